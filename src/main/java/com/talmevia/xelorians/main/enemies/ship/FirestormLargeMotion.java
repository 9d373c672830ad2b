/*
 * Defines the homing burst weapon used by FirestormLarge. Reset and setIndex both apply a 0.02
 * interval and a 50-shot burst. setIndex adds speed 450, homing and a damage value chosen from the
 * index.
 */
package com.talmevia.xelorians.main.enemies.ship;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.BlasterEnemy;

/**
 * Firestorm Large enemy weapon
 */
final class FirestormLargeMotion extends BlasterEnemy {
    FirestormLargeMotion(int layer, Point2D offset) {
        super(layer, 6, offset);
    }

    @Override
    public final void reset() {
        super.reset();
        this.setInterval(0.02f); this.setBurst(50, 1.2f);
        // This speed field is assigned directly in reset, while setIndex goes through
        // weaponState.setSpeed(450f).
        this.weaponState.speed = 40;
    }

    @Override
    public final void setIndex(int indVal) {
        super.setIndex(indVal);
        this.setInterval(0.02f); this.setBurst(50, 1.2f);
        this.weaponState.setSpeed(450f); this.weaponState.homing = true;
        switch (indVal) {
            // Case -1 has no break and falls into case 0, so indices -1 and 0 both end with damage
            // 15; 1 gives 22, 2 gives 25, and other indices keep the inherited damage.
            case -1:
                this.weaponState.damage = 15;
            case 0:
                this.weaponState.damage = 15;
                break;
            case 1:
                this.weaponState.damage = 22;
                break;
            case 2:
                this.weaponState.damage = 25;
                break;
        }
    }
}
