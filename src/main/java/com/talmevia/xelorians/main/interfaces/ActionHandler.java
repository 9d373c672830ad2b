/*
 * Contract for handlers that take a bullet velocity and a unit and return a boolean; they also
 * expose a result Unit and have start and stop hooks.
 */
package com.talmevia.xelorians.main.interfaces;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.BulletVelocity;

public interface ActionHandler {
	boolean handleAction(BulletVelocity velocity, Unit unit);

	Unit getResult();

	void onStart();

	void onStop();
}
