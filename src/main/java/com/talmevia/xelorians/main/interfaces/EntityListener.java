/*
 * Callbacks that receive a Bullet when it is added or removed.
 */
package com.talmevia.xelorians.main.interfaces;

import com.talmevia.xelorians.main.projectile.Bullet;

public interface EntityListener {
	void onAdded(Bullet bullet);

	void onRemoved(Bullet bullet);
}
