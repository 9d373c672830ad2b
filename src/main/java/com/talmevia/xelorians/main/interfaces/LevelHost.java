/*
 * Contract that BaseLevel implements for a group of level sessions: choose and start one by index
 * and difficulty, prepare and release music, dispose, and read back the music, info, current
 * session, list, index, activity and enabled flag.
 */
package com.talmevia.xelorians.main.interfaces;

import java.util.ArrayList;

import com.talmevia.xelorians.main.level.LevelInfo;

import org.anddev.andengine.ui.activity.BaseGameActivity;

public interface LevelHost {
	LevelSession loadLevel(int levelIndex, int difficultyIndex);

	void prepare();

	void loadLevels(BaseGameActivity activity);

	void release();

	void dispose();

	org.anddev.andengine.a.b.a getMusic();

	LevelInfo getLevelInfo();

	LevelSession getSession();

	ArrayList getLevels();

	int getLevelIndex();

	boolean isEnabled();

	void onUpdate();

	BaseGameActivity getActivity();
}
