/*
 * Holds the callback that configureBullet attaches when it finds a rocket without a CurveModifier.
 * The two-argument form casts the supplied object to a Bullet and retires it, and the one-argument
 * form does nothing.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.projectile.Bullet;

final class RocketDespawnCallbackAlt implements org.anddev.andengine.f.a.j {
    final RocketWeapon weapon;

    RocketDespawnCallbackAlt(RocketWeapon rocketweapon) {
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
