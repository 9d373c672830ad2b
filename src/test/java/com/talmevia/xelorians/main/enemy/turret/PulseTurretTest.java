/*
 * Checks stage 1's PulseTurret: after a short advance it has 6200 of 8000 health, and its green
 * bar's size relative to its white bar shows that ratio. Damage of health plus maximum shield
 * minus one leaves it active; one more point deactivates it.
 */
package com.talmevia.xelorians.main.enemy.turret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmevia.xelorians.main.Ship;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.stage.StageRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class PulseTurretTest {

	/** The width of the unit's bar of the given class. */
	private static float bar(final Unit pUnit, final String pBar) {
		for (final Object child : pUnit.getChildren()) {
			if (child.getClass().getSimpleName().equals(pBar)) {
				return ((org.anddev.andengine.d.e.b) child).g_();
			}
		}
		// A missing bar fails here with its name instead of causing a later cast or arithmetic
		// error.
		throw new AssertionError(pBar + " is missing");
	}

	@Test
	public void stageOnesPulseTurretStartsAt6200Of8000AndFallsToThatDamage() {
		final StageRun run = new StageRun(0, 0, 0);
		final Unit unit = run.unitOf(run.playToPending("PulseTurret", 120), 5);
		run.advance(0.1f);
		final Ship stats = unit.getStats();
		assertEquals(6200, stats.getHealth(), 0);
		assertEquals(8000, stats.getMaxHealth(), 0);
		// 6200 / 8000 = 0.775, so the bar ratio must lie within 0.001 of that.
		assertEquals(6200f / 8000f, bar(unit, "GreenBarSprite") / bar(unit, "WhiteBarSprite"), 0.001f);

		// Beside its health, a turret keeps only the base shield of every ship.
		unit.handleDeath((int) (6200 + stats.getMaxShield()) - 1, true);
		assertTrue(unit.isActive());
		// The point left over after the first hit is the last one, so this single point ends the
		// unit.
		unit.handleDeath(1, true);
		assertFalse(unit.isActive());
		run.controller.pause().stop().destroy();
	}
}
