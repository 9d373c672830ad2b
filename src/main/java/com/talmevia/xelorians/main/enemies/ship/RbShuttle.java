/*
 * Configures a small blaster shuttle whose level length comes from the caller. Apart from that and
 * its particle motion, it matches Shuttle, with the same reset stats.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.BlasterEnemy;

public class RbShuttle extends LevelBase {
    public RbShuttle(int layer, int length) {
        super(layer, new BlasterEnemy(layer, 12, new Point2D(0, 0)));
        this.spriteSize = new Point(32,32);
        particleConfig.shape = 1;
        particleConfig.setMotion(0.4f,1.1f,0.4f,1.1f);
        this.initLevel("rb_shuttle", true);
        // The caller's length goes straight to startLevel, where Shuttle always passes 12.
        this.startLevel(length);
    }

    @Override
    public void reset() {
        super.reset();
        setShotCount(2);
        setUniformScale(1.0f);
        this.frameCount = 2;
        this.maxRange = 200.0f;
        // Health and shield are both 180 before applyDifficulty.
        this.setMaxHealth(180);
        this.setMaxShield(180);
        this.applyDifficulty();
    }
}
