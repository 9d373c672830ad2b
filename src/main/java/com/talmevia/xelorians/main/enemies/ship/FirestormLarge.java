/*
 * Builds a large, heavily armoured enemy with two spawn points and a FirestormLargeMotion weapon.
 * It spawns sparks from its own sparkConfig on part of the hits and swipes. positionEntity adds
 * nothing of its own, so unlike FirestormFalcon it emits no particles while moving.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.TexturedShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.graphics.SpawnPoint;

import org.anddev.andengine.f.d;

/**
 * Firestorm Large enemy vessel
 */
public class FirestormLarge extends TexturedShip {
    /**
     * Separate from the inherited particleConfig, and shared by both hit handlers, so a change
     * here affects sparks from bullets and swipes alike.
     */
    private ParticleConfig sparkConfig = new ParticleConfig(0.2f, .1f, .5f, .1f, 0.5f, 0);

    public FirestormLarge(int layer) {
        super(layer, new FirestormLargeMotion(layer, new Point2D(0, 0)));
        // Two behavior points at (-40, 20) and (40, 20) lie symmetric about the weapon's zero
        // offset.
        this.currentBehavior.addPoint(-40, 20);
        this.currentBehavior.addPoint(40, 20);
        this.config.enabled = true;
        this.spriteSize = new Point(128, 64);
        this.addWeapon(new SpawnPoint(24, 4, 180, 80));
        this.addWeapon(new SpawnPoint(72, 4, 180, 80));
        this.initLevel("firestorm_large", true);
        this.startLevel(8);
    }

    @Override
    public void reset() {
        super.reset();
        this.firstFrame = false;
        this.visible2 = true;
        setShotCount(2);
        this.frameCount = 2;
        this.setUniformScale(1.6f);
        // Range 80 is the shortest among these ships, equal to RbGunner's.
        this.maxRange = 80.0f;
        // Health is 24900 + 18000 = 42900 and shield 12900, both set before applyDifficulty runs
        // last.
        this.setMaxHealth(24900.0f + 18000f);
        this.setMaxShield(12900.0f);
        this.applyDifficulty();
    }

    @Override
    public final void onUnitHit(Unit unit, Bullet bullet) {
        // Emits sparks on roughly one call in three
        if (d.a(1, 3) == 2) {
            MyGame.instance.engineController.particleManager.emitAt(sparkConfig, bullet.x(), bullet.y());
        }
    }

    @Override
    public final void onSwipe(float x, float y) {
        // Same condition as onUnitHit, but sparks appear at the swipe point instead of the
        // bullet.
        if (d.a(1, 3) == 2) {
            MyGame.instance.engineController.particleManager.emitAt(sparkConfig, x, y);
        }
    }

    @Override
    public final void positionEntity(Unit entity) {
        super.positionEntity(entity);
    }
}
