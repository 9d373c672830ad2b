/*
 * Contract for one playable level; BaseLevel.loadLevel calls getValue with the difficulty, then
 * start, then reset, and it also exposes restart, pause, resume, progress, completion, name,
 * camera layer, state and music settings.
 */
package com.talmevia.xelorians.main.interfaces;

import com.talmevia.xelorians.main.graphics.ScrollingLayer;
import com.talmevia.xelorians.main.level.CameraState;
import com.talmevia.xelorians.main.level.MusicManager;

public interface LevelSession {
	int getValue(int key);

	void start();

	void restart(boolean fromCheckpoint);

	int getCount();

	String getName();

	CameraState getState();

	float getProgress();

	void reset();

	void pause();

	void resume();

	ScrollingLayer getCamera();

	MusicManager getSettings();

	boolean isComplete();
}
