/*
 * Configures a basic blaster shuttle with a 32x32 sprite, particle shape 1 and a fixed level
 * length of 12. Reset gives health and shield 180, range 200 and two shots before applyDifficulty.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.BlasterEnemy;

public final class Shuttle extends LevelBase {
    public Shuttle(int layer) {
        super(layer, new BlasterEnemy(layer, 12, new Point2D(0, 0)));
        this.spriteSize = new Point(32,32);
        particleConfig.shape = 1;
        // This particle motion (0.4 to 0.9) and the fixed startLevel(12) are the only differences
        // from RbShuttle.
        particleConfig.setMotion(0.4f,0.9f,0.4f,0.9f);
        this.initLevel("shuttle", true);
        this.startLevel(12);
    }

    @Override
    public final void reset() {
        super.reset();
        setShotCount(2);
        setUniformScale(1.0f);
        this.frameCount = 2;
        this.maxRange = 200.0f;
        this.setMaxHealth(180);
        this.setMaxShield(180);
        this.applyDifficulty();
    }
}
