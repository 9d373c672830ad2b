/*
 * Builds a twin-gun heavy enemy whose weapon is a FirestormFalconMotion offset 40 to the right,
 * mirrored by a behavior point at -40. Each time positionEntity runs, it emits two particle bursts
 * on opposite sides of the entity.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.graphics.SpawnPoint;

public final class FirestormFalcon extends LevelBase {
    public FirestormFalcon(int layer) {
        super(layer, new FirestormFalconMotion(layer, new Point2D(40, 0)));
        this.config.enabled = true;
        // Pairs with the weapon's Point2D(40, 0) offset, so the two points sit symmetrically at x
        // 40 and x -40.
        this.currentBehavior.addPoint(-40, 0);
        this.firstFrame = false;
        particleConfig.size = 0.4f;
        particleConfig.setMotion(1,3,1,3);
        this.spriteSize = new Point(128, 64);
        this.addWeapon(new SpawnPoint(6, 0,180,80));
        this.addWeapon(new SpawnPoint(82, 0,180,80));
        this.initLevel("firestorm_falcon", true);
        this.startLevel(8);
    }

    @Override
    public final void reset() {
        super.reset();
        // Cleared again after super.reset, so firstFrame stays false after every reset, whatever
        // the base reset assigns.
        this.firstFrame = false;
        setShotCount(2);
        this.frameCount = 2;
        this.setUniformScale(1.5f);
        this.maxRange = 140.0f;
        // Health and shield are each 10000 + 7000 = 17000 before applyDifficulty.
        this.setMaxHealth(10000.0f + 7000f);
        this.setMaxShield(10000f + 7000f);
        this.applyDifficulty();
    }

    @Override
    public final void positionEntity(Unit entity) {
        super.positionEntity(entity);
        // If this returns (100, 50), the two bursts land at (60, 40) and (140, 60).
        float[] particlePos = entity.g(entity.g_() / 2, entity.j() / 2);
        MyGame.instance.engineController.particleManager.emitAt(particleConfig, particlePos[0] - 40, particlePos[1] - 10);
        MyGame.instance.engineController.particleManager.emitAt(particleConfig, particlePos[0] + 40, particlePos[1] + 10);
    }
}
