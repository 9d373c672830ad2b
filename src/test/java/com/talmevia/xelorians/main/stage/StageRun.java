package com.talmevia.xelorians.main.stage;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.playership.StageManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * One stage played from MyGame as the menu starts it: the world, stage and difficulty are set as
 * mainmenu.startLevel sets them, "press to continue" is tapped, and the looper clock runs the game.
 * The player's ship is kept repaired (its own Ship.refill) so the script never waits for a respawn,
 * and a wave that holds the level clock is shot down after a while, as a player would.
 */
public final class StageRun {
	/** Seconds a wave may hold the level clock before its units are shot down */
	private static final int HOLD = 1;

	public final ActivityController<MyGame> controller;
	public final MyGame game;
	public final Level level;
	/** Enemy ships whose units have been on screen */
	public final Set<String> shipsSeen = new TreeSet<String>();
	/** The most enemy bullets in flight at once */
	public int mostBullets;

	public StageRun(final int pWorld, final int pStage, final int pDifficulty) {
		MyGame.worldId = pWorld;
		MyGame.timelineId = pStage;
		MyGame.stateIndex = pDifficulty;
		final SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("preferences_main", 0);
		MyGame.sfxEnabled = settings.getBoolean("is_sound", true);
		MyGame.vibrateEnabled = settings.getBoolean("is_music", true);
		MyGame.paused = settings.getBoolean("is_hide_finger", false);
		controller = Robolectric.buildActivity(MyGame.class).setup();
		game = controller.get();
		for (int i = 0; i < 20 && (game.pressPrompt == null || !game.pressPrompt.t()); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertTrue("the stage loads and shows \"press to continue\"", game.pressPrompt.t());
		level = (Level) game.engineController.timeline;
		touch(MotionEvent.ACTION_DOWN, 240, 770);
		touch(MotionEvent.ACTION_UP, 240, 770);
	}

	private void touch(final int pAction, final float pX, final float pY) {
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, pAction, pX, pY, 0);
		final View view = game.getWindow().getDecorView();
		view.dispatchTouchEvent(event);
		event.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the game for the given seconds of looper time. */
	public void advance(final float pSeconds) {
		for (int i = 0; i < Math.round(pSeconds * 10); i++) {
			StageManager.playerShip.getStats().refill();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			for (final LevelBase ship : StageManager.cachedItems) {
				for (final Unit unit : ship.activeEntities) {
					if (unit.isActive() && unit.onScreen) {
						shipsSeen.add(ship.getClass().getSimpleName());
					}
				}
			}
			mostBullets = Math.max(mostBullets, StageManager.bullets.size());
		}
	}

	/**
	 * Plays until the level clock waits on the named ship (the boss), shooting down the waves that
	 * hold the clock; fails when that takes more than pMaxSeconds.
	 */
	public LevelBase playToPending(final String pShip, final int pMaxSeconds) {
		int held = 0;
		for (int second = 0; second < pMaxSeconds; second++) {
			for (final Object pending : level.activeSprites) {
				if (pending.getClass().getSimpleName().equals(pShip)) {
					return (LevelBase) pending;
				}
			}
			advance(1);
			held = Level.timerFrozen ? held + 1 : 0;
			if (held >= HOLD) {
				held = 0;
				shootDownPending();
			}
		}
		fail(pShip + " is not reached within " + pMaxSeconds + " s; the clock stands at " + Level.timerValue
				+ " s, waiting on " + level.activeSprites);
		return null;
	}

	/** Destroys the units of the ships the level clock waits on that the ship could shoot: those inside the camera. */
	public void shootDownPending() {
		for (final Object pending : new ArrayList<Object>(level.activeSprites)) {
			for (final Unit unit : new ArrayList<Unit>(((LevelBase) pending).activeEntities)) {
				if (unit.centreOnScreen()) {
					destroy(unit);
				}
			}
		}
	}

	/** The first unit of the ship once it is on screen, waiting at most pMaxSeconds. */
	public Unit unitOf(final LevelBase pShip, final int pMaxSeconds) {
		for (int i = 0; i < pMaxSeconds * 10; i++) {
			for (final Unit unit : pShip.activeEntities) {
				if (unit.isActive() && unit.onScreen) {
					return unit;
				}
			}
			advance(0.1f);
		}
		fail(pShip.getClass().getSimpleName() + " shows no unit within " + pMaxSeconds + " s");
		return null;
	}

	/** Spends the unit's health and shield, as the hits of the player's weapons do. */
	public static void destroy(final Unit pUnit) {
		pUnit.handleDeath((int) Math.ceil(pUnit.getStats().getHealth() + pUnit.getStats().getShield()), true);
	}
}
