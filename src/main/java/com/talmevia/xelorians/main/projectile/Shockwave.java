/*
 * Applies area effects around a point. explodeWithOptions sometimes calls playSquash, then pushes
 * and damages collidable units of active levels within range, and can disable the player's fire;
 * explode is a preset of it. chainBlast collects and immediately pushes units around a unit, then
 * queues a PushTask and a BlastTask with their own delays. pushTargets holds the shared push math:
 * the offset from the center, divided by distance over |power|.
 */
package com.talmevia.xelorians.main.projectile;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.playership.StageManager;

import java.util.ArrayList;

import org.anddev.andengine.d.a.t;

public final class Shockwave {

	private static ArrayList collectTargets(final float centerX, final float centerY, final float range, final float power) {
		MyGame.refreshState();
		Unit unit;
		final int amount = StageManager.cachedItems.size();
		final ArrayList<Unit> targets = new ArrayList<Unit>();
		for (int i = 0; i < amount; i++) {
			final LevelBase level = StageManager.cachedItems.get(i);
			// Only levels that are active and not stopped are scanned, while explodeWithOptions
			// checks active alone.
			if (level.active && !level.stopped) {
				final int iterAmount = level.activeEntities.size();
				for (int n = 0; n < iterAmount; n++) {
					unit = null;
					try {
						unit = level.activeEntities.get(n);
						if (unit.state == 0) {
							final float distance = Math.abs(Geometry.distance(centerX, centerY, unit.M, unit.N));
							if (distance <= range) {
								// Every unit in range is flagged here, even one then skipped for a
								// null rotation or zIndex 4; only the remaining units enter
								// targets and are pushed.
								unit.H();
								unit.collidable = false;
								unit.isPushed = true;

								if(unit.rotation == null || unit.data.zIndex == 4)
									continue;

								targets.add(unit);
								float xD = centerX - unit.M;
								float yD = centerY - unit.N;
								xD = (float) Math.sqrt(xD * xD + yD * yD);

								// Example: distance 50 with power 10 gives a divisor of 5, so if
								// x() and y() match M and N, the velocity is the offset divided by
								// 5, with length 10.
								xD /= Math.abs(power);
								float xV = (unit.x() - centerX) / xD;
								float yV = (unit.y() - centerY) / xD;
								float pushTorque = org.anddev.andengine.f.d.a(-500, 500);
								pushTorque *= 1.0f;

								// Set speed for both axes
								unit.rotation.a();
								unit.rotation.a(xV * 1.0f * 1.0f, yV * 1.0f * 1.0f);
								unit.rotation.d(pushTorque);

								unit.rotation.a(true);
							}
						}
					}
					catch(final Exception e) {}
				}
			}
		}
		return targets;
	}

	/**
	 * Trzesie ekranem, odpycha obiekty i zada danych obrazen przeciwnikom
	 * @param centerX Wspolrzedna X
	 * @param centerY Wspolrzedna Y
	 * @param damage Obrazenia absorbowane przez przeciwnikow
	 * @param range Zasieg
	 * @param power Sila odpychania
	 */
	public static void explode(final float centerX, final float centerY, final float damage, final float range, final float power, final boolean hits, final boolean ultro) {
		// The preset fixes useFalloff true, maxDelay 0.6 and applyShake true.
		explodeWithOptions(centerX, centerY, damage, range, power, hits, true, 0.6f, true, ultro);
	}

	/**
	 * Trzesie ekranem, odpycha obiekty i zada danych obrazen przeciwnikom
	 * @param centerX Wspolrzedna X
	 * @param centerY Wspolrzedna Y
	 * @param damage Obrazenia absorbowane przez przeciwnikow
	 * @param range Zasieg
	 * @param power Sila odpychania
	 * @param useFalloff Czy odejmowac odleglosc
	 * @param maxDelay Maksymalne opoznienie efektow wybuchu
	 * @param applyShake Czy trzas ekranem
	 */
	public static void explodeWithOptions(final float centerX, final float centerY, final float damage, final float range, final float power, final boolean hit,
			final boolean useFalloff, final float maxDelay, final boolean applyShake, final boolean ultro) {
		// //////////////////////////////////////////////
		// First: Deal something damage to enemies
		// //////////////////////////////////////////////

		float rand;
		if (applyShake) {
			// nextInt(15) returns 0 to 14, so playSquash runs on about one call in 15.
			rand = MyGame.instance.random.nextInt(15);
			if (rand == 1) {
				((EffectManager)MyGame.instance.o()).playSquash(0.5f, 1.5f, 0.2f);
			}
		}

		Unit unit;
		final int amount = StageManager.cachedItems.size();
		for (int i = 0; i < amount; i++) {
			final LevelBase level = StageManager.cachedItems.get(i);
			if (level.active) {
				final int iterAmount = level.activeEntities.size();
				for (int n = 0; n < iterAmount; n++) {
					unit = level.activeEntities.get(n);
					// Units skipped here include those collectTargets or pushTargets have already
					// made non-collidable.
					if (unit.state != 0 || !unit.collidable || unit.data.isEnabled())
						continue;

					// Distance is measured from the point g returns for half g_() and half j(),
					// not from M and N as the other methods do.
					final float[] unitXY = unit.g(unit.g_() / 2, unit.j() / 2);
					final float distance = Geometry.distance(centerX, centerY, unitXY[0], unitXY[1]);
					if (Math.abs(distance) <= range) {
						if(power != 0 && unit.data.firstFrame) {
							unit.H();
							unit.isPushed = true;
						}

						if(power != 0 && unit.rotation != null && unit.data.zIndex != 4 && unit.data.firstFrame) {
							float xD = centerX - unitXY[0];
							float yD = centerY - unitXY[1];
							xD = (float) Math.sqrt(xD * xD + yD * yD);

							xD /= Math.abs(power);
							float xV = (unitXY[0] - centerX) / xD;
							float yV = (unitXY[1] - centerY) / xD;
							float pushTorque = org.anddev.andengine.f.d.a(-500, 500);
							unit.rotation.a();

							// Each bounce component is ±100 by the sign of its velocity component;
							// a zero component keeps +100.
							float xBounce = 100.0f;
							float yBounce = 100.0f;
							if(xV > 0) xBounce = 100.0f;
							if(xV < 0) xBounce = -100.0f;
							if(yV > 0) yBounce = 100.0f;
							if(yV < 0) yBounce = -100.0f;

							// pushStrength divides by damage, not range: distance 30 with damage
							// 100 gives 0.7, and a distance above damage makes it negative,
							// reversing push and torque.
							final float pushStrength = 1f - (distance / damage);
							// Set speed for both axes
							unit.rotation.b(xBounce, yBounce);
							unit.rotation.a(xV * pushStrength, yV * pushStrength);
							unit.rotation.d(pushTorque * pushStrength);

							unit.rotation.a(true);
						}

						// Example: range 100, damage 50 and distance 40 give (int)(0.6 * 50) = 30
						// damage, and with maxDelay 0.6 a delay of 0.4 * 0.6 = 0.24.
						if (useFalloff)
							unit.scheduleDamage((int) ((1.0f - (distance / range)) * damage), distance / range * maxDelay);
						else {
							unit.handleDeath((int) damage, ultro);
						}
					}
				}
			}
		}

		// disableFire runs once, after every level has been processed.
		if (hit) {
			StageManager.playerShip.disableFire();
		}
	}

	public static void chainBlast(final Unit u, final float range, final float power, final ParticleConfig pe) {
		final float positionX = u.M;
		final float positionY = u.N;

		final float delay1 = 0.3f;
		// collectTargets already pushes the units outward with power; both tasks later act on this
		// same list.
		final ArrayList targets = collectTargets(positionX, positionY, range, power);
		final PushTask r1 = new PushTask(targets, positionX, positionY, power);
		// + first wave
		final DelayedActionModifier dm1 = new DelayedActionModifier(delay1, r1);
		// dm1 holds the pull with 0.3 and dm2 the blast with 0.25; they are passed to t in that
		// order and the result is registered on menuScene.
		final DelayedActionModifier dm2 = new DelayedActionModifier(0.25f, new BlastTask(targets, positionX, positionY, power, pe));
		final t set = new t(dm1, dm2);
		MyGame.instance.menuScene.a(set);
	}

	public static void pushTargets(final ArrayList targets, final float posX, final float posY, final float power,
			final int direction) {
		final int iterAmount = targets.size();
		for (int n = 0; n < iterAmount; n++) {
			final Unit unit = (Unit) targets.get(n);
			// Units whose state is no longer 0 when this runs are skipped; the rest get the same
			// flags as in collectTargets.
			if (unit.state == 0) {
				unit.H();
				unit.collidable = false;
				unit.isPushed = true;

				if(unit.rotation == null || unit.data.zIndex == 4)
					continue;

				float xD = posX - unit.M;
				float yD = posY - unit.N;
				xD = (float) Math.sqrt(xD * xD + yD * yD);

				xD /= Math.abs(power);
				float xV = (unit.x() - posX) / xD;
				float yV = (unit.y() - posY) / xD;
				float pushTorque = org.anddev.andengine.f.d.a(-500, 500);
				pushTorque *= 1.0f;

				// Set speed for both axes
				unit.rotation.a();
				// direction multiplies both components, so 1 keeps the sign of the offset from
				// (posX, posY) and -1 reverses it; a unit exactly at the center gives a zero
				// divisor.
				unit.rotation.a(xV * direction * 1.0f, yV * direction * 1.0f);
				unit.rotation.d(pushTorque);
				unit.rotation.a(true);
			}
		}
	}
}
