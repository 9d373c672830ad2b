/*
 * Defines the rocket weapon used by RbSpider. On reset it sets a three-shot burst, damage 50, zero
 * x velocity and speed 350.
 */
package com.talmevia.xelorians.main.enemies.ship;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.RocketEnemySimple;

final class SpiderMotion extends RocketEnemySimple {
    SpiderMotion(int layer, Point2D offset) {
        super(layer, 12, offset);
    }

    @Override
    public final void reset() {
        super.reset();
        setInterval(0.25f); this.setBurst(3, 1.0f);
        this.weaponState.damage = 50;
        // Zero x velocity is assigned before the speed, overriding whatever super.reset left.
        this.weaponState.setVelocityX(0.0f);
        this.weaponState.setSpeed(350f);
    }
}
