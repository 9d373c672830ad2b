package com.talmevia.xelorians.main.playership;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.projectile.Weapon;

import org.anddev.andengine.c.b.c.a;
import org.anddev.andengine.c.b.c.b;

/**
 * Timer callback that deselects a weapon once its firing time is over
 */
final class WeaponSelectCallback implements a {
    /**
     * The index is fixed when the timer is scheduled. weapons must still exist when the timer
     * fires.
     */
    private final int weaponIndex;

    /**
     * @param weaponIndex index of the weapon
     */
    WeaponSelectCallback(int weaponIndex) {
        this.weaponIndex = weaponIndex;
    }

    @Override
    public final void a(b pTimerCallbackEvent) {
        ((Weapon) StageManager.weapons.get(this.weaponIndex)).setActive(false);
        ((Weapon) StageManager.weapons.get(this.weaponIndex)).stopFire();
        // This clears the flag that fireWeaponFor set.
        StageManager.isFiring = false;

        // The event is passed to a Runnable instead of being handled inside its own callback.
        MyGame.instance.a(new SelectRunnable(this, pTimerCallbackEvent));
    }
}
