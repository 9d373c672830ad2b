/*
 * Builds a small shuttle that carries other units: placed units stop shooting and colliding until
 * removal restores them and starts a rotation on them. It uses behavior mode 1, range 400 and a
 * hidden second visual.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.BlasterEnemy;

public final class ShuttleSmallAlt extends LevelBase {
    public ShuttleSmallAlt(int layer) {
        super(layer, new BlasterEnemy(layer, 9, new Point2D(0, 0)));
        this.spriteSize = new Point(32,32);
        particleConfig.shape = 1;
        particleConfig.setMotion(0.1f,1.5f,0.1f,1.6f);
        // Behavior mode 1 is set before initLevel, unlike ShuttleSmall, which leaves it alone.
        currentBehavior.mode = 1;
        this.initLevel("shuttle_small", true);
        this.startLevel(12);
    }

    @Override
    public final void reset() {
        super.reset();
        setShotCount(2);
        setUniformScale(1.0f);
        this.maxRange = 400.0f;
        this.frameCount = 2;
        this.visible2 = false;
        this.setMaxHealth(100.0f);
        this.setMaxShield(100.0f);
        this.applyDifficulty();
    }

    @Override
    protected final void onEntityPlaced(Unit attachment, float x, float y) {
        super.onEntityPlaced(attachment, x, y);
        // Placed units neither fire nor collide while attached; onRemove switches both back on.
        attachment.autoShoot = false;
        attachment.collidable = false;
    }

    @Override
    public final void onRemove(Unit enemy) {
        enemy.autoShoot = true;
        enemy.collidable = true;
        enemy.direction = 1;
        // The rotation object is created and registered through enemy.a only on the first removal;
        // later removals reuse it through rotation.a(true) rather than adding another.
        if (enemy.rotation == null) {
            enemy.rotation = new org.anddev.andengine.c.b.a.a(enemy);
            enemy.a(enemy.rotation);
        } else enemy.rotation.a(true);
        // Runs on both branches, so the rotation is reconfigured on every removal.
        enemy.rotation.a(0.0f, 30.0f);
    }
}
