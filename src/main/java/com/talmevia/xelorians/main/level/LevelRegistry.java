/*
 * Builds the fixed episode list in the order HomeworldEpisode, BonusStage, RedBaronEpisode,
 * creates a HighScoreStore, lets each episode load its levels with the activity, creates a store
 * entry for every episode, level and value, and then calls loadAll.
 */
package com.talmevia.xelorians.main.level;

import com.talmevia.xelorians.main.interfaces.LevelHost;
import com.talmevia.xelorians.main.settings.HighScoreStore;
import com.talmevia.xelorians.main.stage.BonusStage;
import com.talmevia.xelorians.main.stage.HomeworldEpisode;
import com.talmevia.xelorians.main.stage.RedBaronEpisode;

import java.util.ArrayList;

import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class LevelRegistry {
	public ArrayList levels;
	public HighScoreStore resources;

	public LevelRegistry(BaseGameActivity activity) {
		this.levels = new ArrayList();
		if (this.levels == null) {
			this.levels = new ArrayList();
		}

		if (this.levels.size() != 0) {
			return;
		} else {
			this.levels.add(new HomeworldEpisode());
			this.levels.add(new BonusStage());
			this.levels.add(new RedBaronEpisode());
			this.resources = new HighScoreStore(activity);
			int levelCount = this.levels.size();

			for (int levelIndex = 0; levelIndex < levelCount; ++levelIndex) {
				LevelHost level = (LevelHost) this.levels.get(levelIndex);
				level.loadLevels(activity);
				// The count is read after loadLevels, so levels added during that call get
				// entries.
				int sessionCount = level.getLevels().size();

				for (int sessionIndex = 0; sessionIndex < sessionCount; ++sessionIndex) {
					// Each level gets three entries, values 0 to 2; for example, an episode with 4
					// levels gets 12.
					for (int value = 0; value < 3; ++value) {
						this.resources.initLevelEntry(levelIndex, sessionIndex,
								value);
					}
				}
			}

			// loadAll runs after all entries exist, so it can fill every episode, level and value
			// slot.
			this.resources.loadAll();
		}
	}
}
