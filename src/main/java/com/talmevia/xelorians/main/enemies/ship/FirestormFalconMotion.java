/*
 * Defines the burst blaster used by FirestormFalcon. On reset it sets projectile speed, width and
 * colour. setIndex fixes fire rate, burst and speed, then chooses damage from the index.
 */
package com.talmevia.xelorians.main.enemies.ship;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.BlasterEnemy;

final class FirestormFalconMotion extends BlasterEnemy {
    FirestormFalconMotion(int layer, Point2D offset) {
        super(layer, 6, offset);
    }

    @Override
    public final void reset() {
        super.reset();
        this.weaponState.speed = 20;
        this.weaponState.width = 20;
        this.weaponState.setColor(0.9f, 0.9f, 0.9f);
    }

    @Override
    public final void setIndex(int indVal) {
        super.setIndex(indVal);
        // Interval, burst and speed are reapplied on every setIndex call, whatever the index.
        this.setInterval(0.03f); this.setBurst(25, 1.1f);
        this.weaponState.setSpeed(350f);
        // Only indices 0, 1 and 2 change damage (25, 30, 45); any other index keeps what
        // super.setIndex left.
        switch (indVal) {
            case 0:
                this.weaponState.damage = 25;
                break;
            case 1:
                this.weaponState.damage = 30;
                break;
            case 2:
                this.weaponState.damage = 45;
                break;
        }
    }
}
