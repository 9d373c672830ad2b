/*
 * Builds a spider enemy that fires a SpiderMotion rocket weapon offset 30 to the left, mirrored by
 * a behavior point 30 to the right. It sets burstCount 5. Each time positionEntity runs, it emits
 * two jittered particle bursts like RbGunner's.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;

import org.anddev.andengine.f.d;

public final class RbSpider extends LevelBase {
    public RbSpider(int layer) {
        // The -30 offset pairs with addPoint(30, 0), giving two points symmetric about the centre.
        super(layer, new SpiderMotion(layer, new Point2D(-30, 0)));
        currentBehavior.addPoint(30, 0);
        this.burstCount = 5;
        this.spriteSize = new Point(64,64);
        particleConfig.size = 0.4f;
        particleConfig.setMotion(0.8f,1.3f,0.8f,1.3f);
        this.initLevel("rb_spider", true);
        // The attachment, when present, is reset between initLevel and startLevel.
        if (this.attachment != null) {
            this.attachment.reset();
        }
        this.startLevel(4);
    }

    @Override
    public final void reset() {
        super.reset();
        // frameCount is 1 here, where most sibling ships use 2 or 3.
        this.frameCount = 1;
        setShotCount(2);
        this.visible2 = true;
        this.setUniformScale(1.3f);
        this.maxRange = 110.0f;
        // Health and shield are each 5200; pathMode 2 is set only after applyDifficulty.
        this.setMaxHealth(4200.0f + 1000f);
        this.setMaxShield(4200.0f + 1000f);
        this.applyDifficulty();
        this.pathMode = 2;
    }

    @Override
    public final void positionEntity(Unit entity) {
        super.positionEntity(entity);
        float[] particlePos = {entity.M + entity.g_() / 2, entity.N + entity.j() / 2};
        // Every offset calls d.a afresh, so the two bursts are jittered independently in opposite
        // directions.
        MyGame.instance.engineController.particleManager.emitAt(particleConfig, particlePos[0] + d.a(10, 30), particlePos[1] + d.a(10, 30));
        MyGame.instance.engineController.particleManager.emitAt(particleConfig, particlePos[0] - d.a(10, 30), particlePos[1] - d.a(10, 30));
    }
}
