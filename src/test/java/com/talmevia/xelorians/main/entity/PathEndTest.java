package com.talmevia.xelorians.main.entity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.enemies.ship.ShuttleSmallAlt;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.stage.StageRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class PathEndTest {

	/**
	 * Stage 1's first wave ends its paths inside the screen. Three of its units are then stopped
	 * where a path could have left them; the camera shakes and takes its bounds mid-shake, as a
	 * zoom does.
	 */
	@Test
	public void aUnitWhosePathEndedStaysOnlyWithItsCentreInsideTheCameraWhateverTheShake() {
		final StageRun run = new StageRun(0, 0, 0);
		LevelBase wave = null;
		// The wave's units shoot once their paths have ended (ShuttleSmallAlt.onRemove).
		for (int i = 0; i < 40 && (wave == null || !wave.activeEntities.get(2).autoShoot); i++) {
			run.advance(0.5f);
			for (final LevelBase ship : StageManager.cachedItems) {
				if (ship instanceof ShuttleSmallAlt && ship.activeEntities.size() >= 3) {
					wave = ship;
				}
			}
		}
		final Unit inside = wave.activeEntities.get(0), edge = wave.activeEntities.get(1), outside = wave.activeEntities.get(2);
		for (final Unit unit : new Unit[] { inside, edge, outside }) {
			unit.stopMoving();
		}
		edge.a(edge.x(), 800 - edge.Y / 2);
		outside.a(480 - outside.X / 3, outside.y());
		MyGame.instance.scene.startShake();
		run.advance(0.1f);
		MyGame.instance.scene.b(MyGame.instance.scene.u());
		run.advance(0.1f);
		assertFalse("centre outside, a part still showing", outside.isActive());
		// The shake lasts 0.4 s of game time, which a slow motion pickup may stretch.
		for (int i = 0; i < 50 && edge.isActive(); i++) {
			run.advance(0.1f);
		}
		assertTrue("centre inside", inside.isActive());
		assertFalse("centre on the edge, once the shake is over", edge.isActive());
		run.controller.pause().stop().destroy();
	}
}
