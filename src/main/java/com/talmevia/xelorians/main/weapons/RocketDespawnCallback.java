/*
 * Holds the callback that onBulletCreated attaches to each rocket's CurveModifier. The
 * two-argument form casts the supplied object to a Bullet and calls retire on it. The one-argument
 * form does nothing.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.projectile.Bullet;

final class RocketDespawnCallback implements org.anddev.andengine.f.a.j {
    final RocketWeapon weapon;

    RocketDespawnCallback(RocketWeapon rocketweapon) {
        weapon = rocketweapon;
    }

    @Override
    public void a(Object obj) {
    }

    @Override
    public void a(org.anddev.andengine.f.a.g modifier, Object obj) {
        Bullet bullet = (Bullet)obj;
        bullet.retire();
    }
}
