/*
 * Tests the touch control in stage 1. A drag moves the ship so that it is centred on the finger
 * and sits above it, with a smaller gap near the bottom when MyGame.paused is set. Lifting the
 * finger sets gameState to 0, shows the pause labels and freezes both the stage clock and every
 * enemy position. A new touch on the control resumes play and the enemies move again.
 */
package com.talmevia.xelorians.main.hud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Play;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.level.StageOne;
import com.talmevia.xelorians.main.playership.CombatTest;
import com.talmevia.xelorians.main.playership.PlayerShip;
import com.talmevia.xelorians.main.playership.StageManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class ShipControlTest {

	@Test
	public void aDragOnTheControlMovesTheShipAboveTheFinger() {
		final Play host = StageOne.play(StageOne.NORMAL);
		final PlayerShip ship = StageManager.playerShip;
		host.command("drag 240 700 100 600");
		// The ship's x centres it on the finger: for a finger at 100 the left edge is 100 minus
		// half the width.
		assertEquals(100 - ship.width / 2, ship.x(), 0.01);
		// At y 600 the gap is 90, so the ship's y is 510 minus its halfHeight.
		assertEquals(600 - 90 - ship.halfHeight, ship.y(), 0.01);

		// With Autohide the ship comes closer to a finger near the bottom, 20 at the least.
		MyGame.paused = true;
		host.command("drag 100 600 200 760");
		assertEquals(200 - ship.width / 2, ship.x(), 0.01);
		// At y 760 the gap drops to 20, so the ship's y is 740 minus its halfHeight.
		assertEquals(760 - 20 - ship.halfHeight, ship.y(), 0.01);
	}

	private static float[] positions(final List<Unit> pUnits) {
		// Coordinates are interleaved as x0, y0, x1, y1, so two snapshots can be compared as one
		// array.
		final float[] xy = new float[pUnits.size() * 2];
		for (int i = 0; i < pUnits.size(); i++) {
			xy[2 * i] = pUnits.get(i).x();
			xy[2 * i + 1] = pUnits.get(i).y();
		}
		return xy;
	}

	@Test
	public void liftingTheFingerFreezesPlayUntilTheControlIsTouchedAgain() {
		final Play host = StageOne.play(StageOne.NORMAL);
		host.command("wait 1");
		// Lifting the finger alone pauses play, with no menu involved.
		host.command("up 240 700");
		assertEquals(0, MyGame.gameState);
		final String paused = host.show();
		assertTrue(paused.contains("\"PAUSED\"") && paused.contains("\"Touch pointer to resume\""));
		final List<Unit> enemies = CombatTest.enemies();
		final float[] frozen = positions(enemies);
		final float clock = Level.timerValue;
		host.command("wait 3");
		assertEquals(clock, Level.timerValue, 0);
		// Enemy positions may drift by less than half a unit over three seconds, while the clock
		// must not change at all.
		assertArrayEquals(frozen, positions(enemies), 0.5f);

		host.command("down 240 700");
		assertEquals(1, MyGame.gameState);
		host.command("wait 0.3");
		assertFalse(host.show().contains("\"PAUSED\""));
		// After 0.3 s of resumed play, at least one enemy coordinate differs from the frozen
		// snapshot.
		assertFalse(Arrays.equals(frozen, positions(enemies)));
	}
}
