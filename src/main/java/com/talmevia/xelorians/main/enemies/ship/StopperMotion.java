/*
 * Defines the homing burst blaster used by RbStopper. Reset sets a 10-shot burst. setIndex raises
 * the burst to 14, sets speed 350 and chooses damage from the index.
 */
package com.talmevia.xelorians.main.enemies.ship;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.BlasterEnemy;

final class StopperMotion extends BlasterEnemy {
    StopperMotion(int layer, Point2D offset) {
        super(layer, 6, offset);
    }

    @Override
    public final void reset() {
        super.reset();
        // This 10-shot burst lasts only until setIndex runs, which replaces it with 14.
        setInterval(0.08f); this.setBurst(10, 3);
        this.weaponState.homing = true;
    }

    @Override
    public final void setIndex(int indVal) {
        super.setIndex(indVal);
        this.weaponState.setSpeed(350f);
        this.setInterval(0.08f); this.setBurst(14, 3);
        this.weaponState.homing = true;
        // Indices -1 to 2 give damage 4, 5, 10 and 15; any other index keeps the damage from
        // super.setIndex.
        switch (indVal) {
            case -1:
                this.weaponState.damage = 4;
                break;
            case 0:
                this.weaponState.damage = 5;
                break;
            case 1:
                this.weaponState.damage = 10;
                break;
            case 2:
                this.weaponState.damage = 15;
                break;
        }
    }
}
