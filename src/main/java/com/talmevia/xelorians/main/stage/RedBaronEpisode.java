/*
 * Sets the episode's levelIndex, enabled flag and LevelInfo at construction. loadLevels() adds its
 * three stages after the base loading.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.level.BaseLevel;
import com.talmevia.xelorians.main.level.LevelInfo;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Episode II: "Red Baron".
 */
public final class RedBaronEpisode extends BaseLevel {
	
	public RedBaronEpisode() {	
		super();
		super.levelIndex = 4;
		super.enabled = false;
		this.info = new LevelInfo("redbaron", "A_clouds.png", "entering_level.ogg", true, "Red Baron", "Episode II", "white", true);	
	}
	
	
	
	@Override
	public void loadLevels(BaseGameActivity activity) {		
		super.loadLevels(activity);
		// The three stages are added only while getLevels() is empty, so a later call does not add
		// them twice.
		if(getLevels().size()==0) {			
			addLevel(new Stage1Level(this));
			addLevel(new Stage2(this));
			addLevel(new Stage3(this));		
		}
	}

}
