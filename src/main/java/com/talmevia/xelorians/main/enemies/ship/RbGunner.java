/*
 * Builds a gunner enemy whose homing weapon is offset 15 to the left, matched by a behavior point
 * 15 to the right. It sets burstCount 4 and two spawn points. Each time positionEntity runs, it
 * throws two randomly jittered particle bursts on opposite sides of the entity.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.HomingShotAlt;
import com.talmevia.xelorians.main.graphics.SpawnPoint;

import org.anddev.andengine.f.d;

public final class RbGunner extends LevelBase {
    public RbGunner(int layer) {
        // The -15 offset and the addPoint(15, 0) below form a mirrored pair about the centre.
        super(layer, new HomingShotAlt(layer, new Point2D(-15, 0)));
        currentBehavior.addPoint(15, 0);
        this.burstCount = 4;
        this.spriteSize = new Point(64,64);
        this.addWeapon(new SpawnPoint(16, 15));
        this.addWeapon(new SpawnPoint(48, 15));
        particleConfig.size = 0.4f;
        particleConfig.setMotion(0.8f,1.3f,0.8f,1.3f);
        this.initLevel("rb_gunner", true);
        // Any attachment is reset after initLevel and before startLevel; a null attachment is
        // skipped.
        if (this.attachment != null) {
            this.attachment.reset();
        }
        this.startLevel(8);
    }

    @Override
    public final void reset() {
        super.reset();
        this.frameCount = 2;
        setShotCount(2);
        this.visible2 = true;
        this.setUniformScale(1.0f);
        this.maxRange = 80.0f;
        // Health and shield are each 4200 + 1000 = 5200.
        this.setMaxHealth(4200.0f + 1000f);
        this.setMaxShield(4200.0f + 1000f);
        this.applyDifficulty();
        // pathMode is set after applyDifficulty, so it is the final assignment of reset.
        this.pathMode = 2;
    }

    @Override
    public final void positionEntity(Unit entity) {
        super.positionEntity(entity);
        // The base point is entity.M and entity.N plus half of g_() and j().
        float[] particlePos = {entity.M + entity.g_() / 2, entity.N + entity.j() / 2};
        // Each d.a call is separate, so every coordinate gets its own jitter; the first burst is
        // pushed by positive amounts and the second by negative ones.
        MyGame.instance.engineController.particleManager.emitAt(particleConfig, particlePos[0] + d.a(10, 30), particlePos[1] + d.a(10, 30));
        MyGame.instance.engineController.particleManager.emitAt(particleConfig, particlePos[0] - d.a(10, 30), particlePos[1] - d.a(10, 30));
    }
}
