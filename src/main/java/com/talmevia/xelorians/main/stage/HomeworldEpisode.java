/*
 * Registers the six stages of the first episode, in play order, on top of whatever the base level
 * loader provides. The constructor sets index zero and the episode's display info.
 */
package com.talmevia.xelorians.main.stage;

public final class HomeworldEpisode extends com.talmevia.xelorians.main.level.BaseLevel {
	
	public HomeworldEpisode() {
		levelIndex = 0;
		info = new com.talmevia.xelorians.main.level.LevelInfo("earth", "cloudsA.png", "entering_level.ogg", true, "Homeworld", "Episode I", "black", true);
	}
	
	@Override
	public final void loadLevels(final org.anddev.andengine.ui.activity.BaseGameActivity engine) {
		super.loadLevels(engine);
		// The list is filled only when empty, so repeated loadLevels calls keep exactly six stages
		// and never append duplicates.
		if (getLevels().size() == 0) {
			addLevel(new Stage1(this));
			addLevel(new TimeMakerStage(this));
			addLevel(new FrozenWorldStage(this));
			addLevel(new Stage4Level(this));
			addLevel(new Stage5(this));
			addLevel(new OverTheTopStage(this));
		}
	}
}
