/*
 * Builds a stopper enemy with a homing StopperMotion weapon and burstCount 4, and fixed stats on
 * reset. Each time positionEntity runs, it emits two bursts 10 units either side of a point taken
 * from the entity, without random jitter.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public final class RbStopper extends LevelBase {
    public RbStopper(int layer) {
        super(layer, new StopperMotion(layer, new Point2D(0, 0)));
        this.burstCount = 4;
        particleConfig.size = 0.4f;
        particleConfig.setMotion(1,3,1,3);
        this.spriteSize = new Point(64, 64);
        this.initLevel("rb_stopper", true);
        this.startLevel(8);
    }

    /**
     * Reset properties
     */
    @Override
    public final void reset() {
        super.reset();
        setShotCount(2);
        this.frameCount = 2;
        this.setUniformScale(1.0f);
        this.maxRange = 140.0f;
        // Health and shield are each 4200 + 700 = 4900.
        this.setMaxHealth(4200f + 700f);
        this.setMaxShield(4200f + 700f);
        this.applyDifficulty();
    }

    @Override
    public final void positionEntity(Unit entity) {
        super.positionEntity(entity);
        // If this returns (200, 80), the bursts land at (190, 70) and (210, 90).
        float[] particlePos = entity.g(entity.g_() / 2, entity.j() / 2);
        MyGame.instance.engineController.particleManager.emitAt(particleConfig, particlePos[0] - 10, particlePos[1] - 10);
        MyGame.instance.engineController.particleManager.emitAt(particleConfig, particlePos[0] + 10, particlePos[1] + 10);
    }
}
