/*
 * Base for an episode that keeps an ordered list of Level sessions and one music object shared by
 * all of them. addLevel fills the list, loadLevels records the activity, and prepare loads the
 * music named by info.music once, until release or dispose clears loaded. loadLevel picks a
 * session by index, passes it the difficulty, then starts and resets it. dispose calls b on
 * o().h() and o().i() and nulls the list, info, session and activity, so loadLevel and addLevel
 * throw NullPointerException afterwards.
 */
package com.talmevia.xelorians.main.level;

import android.util.Log;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.interfaces.LevelHost;
import com.talmevia.xelorians.main.interfaces.LevelSession;

import java.io.IOException;
import java.util.ArrayList;

import org.anddev.andengine.f.a_2;
import org.anddev.andengine.f.b_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public abstract class BaseLevel implements LevelHost {
	public int levelIndex;
	public org.anddev.andengine.a.b.a music;
	public LevelSession currentLevel;
	protected LevelInfo info;
	private BaseGameActivity activity;
	public boolean enabled = true;
	private boolean loaded = false;
	private ArrayList levelList = new ArrayList();

	@Override
	public final LevelSession loadLevel(int levelIndex, int difficultyIndex) {
		// An index outside the list throws IndexOutOfBoundsException before currentLevel changes.
		this.currentLevel = (LevelSession) this.levelList.get(levelIndex);
		// The return value is discarded; the call is made for its effect on the session before
		// start.
		this.currentLevel.getValue(difficultyIndex);
		this.currentLevel.start();

		// An IllegalArgumentException from reset goes to a_2.a instead of propagating, so the
		// started session is still returned.
		try {
			this.currentLevel.reset();
		} catch (IllegalArgumentException ex) {
			a_2.a(ex);
		}

		return this.currentLevel;
	}

	@Override
	public final void prepare() {
		// The loaded flag stops a second load; release and dispose reset it to false.
		if (!this.loaded) {
			org.anddev.andengine.a.b.b.a("mfx/");

			try {
				this.music = org.anddev.andengine.a.b.b.a(MyGame.instance.o().h(),
						MyGame.instance, this.info.music);
			} catch (IOException ex) {
				a_2.a(ex);
			}

			this.loaded = true;
			// The log line appears only when MyGame.defaultMode is not b_2.NONE.
			if (MyGame.defaultMode != b_2.NONE) {
				Log.i("Loader", "LoadResources Level (mfx) - finish");
			}

		}
	}

	public final void addLevel(Level level) {
		this.levelList.add(level);
	}

	@Override
	public void loadLevels(BaseGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void release() {
		// The music reference is dropped without calling anything on it, and clearing loaded lets
		// the next prepare load again.
		this.music = null;
		this.loaded = false;
	}

	@Override
	public final void dispose() {
		try {
			// The two calls are wrapped separately, so an exception from the first does not skip
			// the second.
			MyGame.instance.o().h().b();
		} catch (Exception e) {}
		try {
			MyGame.instance.o().i().b();
		} catch (Exception e) {
		}

		this.loaded = false;
		this.levelList = null;
		this.info = null;
		this.currentLevel = null;
		this.activity = null;
	}

	@Override
	public final org.anddev.andengine.a.b.a getMusic() {
		return this.music;
	}

	@Override
	public final LevelInfo getLevelInfo() {
		return this.info;
	}

	@Override
	public final LevelSession getSession() {
		return this.currentLevel;
	}

	@Override
	public final ArrayList getLevels() {
		return this.levelList;
	}

	@Override
	public final int getLevelIndex() {
		return this.levelIndex;
	}

	@Override
	public boolean isEnabled() {
		// isEnabled and onUpdate are not final, so subclasses can override them.
		return this.enabled;
	}

	@Override
	public void onUpdate() {
	}

	@Override
	public final BaseGameActivity getActivity() {
		return this.activity;
	}
}
