/*
 * Bonus level with index 1 and its own LevelInfo. It is enabled only when the settings report
 * isUnlocked. Each onUpdate posts a BonusLaunchTask to the UI thread, and loading adds one
 * BehindEnemyLinesLevel.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.level.BaseLevel;
import com.talmevia.xelorians.main.level.LevelInfo;
import com.talmevia.xelorians.main.mainmenu.mainmenu;

import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class BonusStage extends BaseLevel
{
    public BonusStage()
    {	
    	levelIndex = 1;
    	info = new LevelInfo("moon", "A_clouds.png", "entering_level.ogg", true, "Third Moon", "Bonus Episode", "black", false);
    }

    @Override
    public final void loadLevels(final BaseGameActivity base)
    {
    	super.loadLevels(base);
    	
    	// The level is added only if the base load left the list empty. If the list already holds
    	// entries, for example from an earlier call, nothing is added.
    	if (getLevels().size() == 0)
    	{
    		addLevel(new BehindEnemyLinesLevel(this));
    	}
    }
   
    @Override
    public final boolean isEnabled()
    {
    	return mainmenu.instance.settings.isUnlocked();
    }

    @Override
    public final void onUpdate()
    {
    	super.onUpdate();
    	
    	mainmenu.instance.runOnUiThread(new BonusLaunchTask(this));
    }
}
