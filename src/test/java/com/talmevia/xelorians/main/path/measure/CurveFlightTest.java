package com.talmevia.xelorians.main.path.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Play;
import com.talmevia.xelorians.main.enemies.ship.Falcon;
import com.talmevia.xelorians.main.enemies.ship.Shuttle;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.level.StageOne;
import com.talmevia.xelorians.main.playership.StageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class CurveFlightTest {

	/**
	 * Seconds of game time (a slow motion pickup may slow it) that a unit of the Stage 1 ship of
	 * class pShip, spawned on the PathTable curve pId, takes until its curve ends.
	 */
	private static float flight(final Play pHost, final Class<?> pShip, final int pId) {
		LevelBase ship = null;
		for (final LevelBase group : StageManager.cachedItems) {
			if (group.getClass() == pShip) {
				ship = group;
			}
		}
		final PathModifier[] placed = new PathModifier[1];
		ship.addPathListener(new PathListener() {
			@Override
			public void onPointReached(final PathModifier pModifier) {
				if (placed[0] == null) {
					placed[0] = pModifier;
				}
			}
		});
		ship.spawnAt(0, 0).launchOnPath(MyGame.instance.engineController.particleSystem.getShape(pId), 0, 0);
		for (int i = 0; i < 1200 && !placed[0].isFinished(); i++) {
			pHost.command("wait 0.017");
		}
		return placed[0].isFinished() ? placed[0].getElapsed() : -1;
	}

	@Test
	public void aCurveTakesLongerAtASmallerSpeedScaleAndForASlowerShip() {
		final Play host = StageOne.play(StageOne.NORMAL);
		// Curve 1 dives at x 96 (speed scale 0.1), curve 5 ends at (96, 160) (0.01); both keep
		// clear of the column that the player's ship fires up. A Shuttle flies at speed 1, a
		// Falcon at 1.2 to 1.5.
		assertEquals(1f, flight(host, Shuttle.class, 1), 0.05f);
		final float dive = flight(host, Falcon.class, 1);
		assertTrue(dive + " s", dive > 1 / 1.5f - 0.05f && dive < 1 / 1.2f + 0.05f);
		final float curve = flight(host, Falcon.class, 5);
		assertTrue(curve + " s", curve > 10 / 1.5f - 0.05f && curve < 10 / 1.2f + 0.05f);
	}
}
