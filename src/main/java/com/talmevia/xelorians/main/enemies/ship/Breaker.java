/*
 * Builds a large enemy ship that has two extra spawn points, fixed stats set on each reset, and
 * particle bursts where it is hit. The constructor sets the sprite, spawn points and particle
 * settings before initLevel, then resets any attachment and calls startLevel last. Both hit
 * handlers emit the same particleConfig, one at the bullet position and one at the swipe point.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.graphics.SpawnPoint;

public class Breaker extends LevelBase {
    public Breaker(int layer) {
        super(layer, new Blaster(0));
        this.spriteSize = new Point(256,32);
        // The two spawn points share y 16, the last two arguments and mode 2, and differ only in x
        // (44 and 126); the variable is reused, but each call creates a new SpawnPoint.
        SpawnPoint sp = new SpawnPoint(44, 16, 0, 100);
        sp.mode = 2;
        addWeapon(sp);
        sp = new SpawnPoint(126, 16, 0, 100);
        sp.mode = 2;
        addWeapon(sp);
        particleConfig.size = 0.1f;
        particleConfig.setMotion(0.2f,0.3f,0.2f,0.3f);
        this.initLevel("breaker", true);
        // The attachment is checked after initLevel and reset before startLevel; when it is null
        // the reset is skipped.
        if (this.attachment != null) {
            this.attachment.reset();
        }
        this.startLevel(4);
    }

    @Override
    public void reset() {
        super.reset();
        this.frameCount = 2;
        setShotCount(2);
        this.visible2 = true;
        this.setUniformScale(1.1f);
        this.maxRange = 540.0f;
        this.setMaxHealth(54300.0f);
        this.setMaxShield(54300.0f);
        // applyDifficulty runs last, after health and shield are both set to 54300.
        this.applyDifficulty();
    }

    @Override
    public final void onUnitHit(Unit unit, Bullet bullet) {
        MyGame.instance.engineController.particleManager.emitAt(particleConfig, bullet.x(), bullet.y());
    }

    @Override
    public final void onSwipe(float x, float y) {
        MyGame.instance.engineController.particleManager.emitAt(particleConfig, x, y);
    }
}
