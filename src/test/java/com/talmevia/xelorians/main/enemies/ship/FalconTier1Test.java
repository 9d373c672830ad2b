/*
 * Plays stage 1 until a FalconTier1 wave is pending, then checks that unit 5 of that wave has 600
 * maximum health and 400 maximum shield.
 */
package com.talmevia.xelorians.main.enemies.ship;

import static org.junit.Assert.assertEquals;

import com.talmevia.xelorians.main.Ship;
import com.talmevia.xelorians.main.stage.StageRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class FalconTier1Test {

	@Test
	public void stageOnesTierOneFalconHasAFalconsHealthAndShield() {
		final StageRun run = new StageRun(0, 0, 0);
		final Ship stats = run.unitOf(run.playToPending("FalconTier1", 60), 5).getStats();
		assertEquals(600, stats.getMaxHealth(), 0);
		assertEquals(400, stats.getMaxShield(), 0);
		// Destroying the activity keeps it from lingering into the next test.
		run.controller.pause().stop().destroy();
	}
}
