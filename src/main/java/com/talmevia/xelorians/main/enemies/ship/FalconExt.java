/*
 * Configures a wider plasma-gun craft with a 64x32 sprite and faster particle motion than Falcon.
 * It also has tougher stats on reset. Both constructors share the same setup and differ only in
 * the startLevel argument.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;

public class FalconExt extends LevelBase {
    public FalconExt(int layer) {
        super(layer, new PlasmaGunWeapon(layer, 10, new Point2D(0, 0)));
        particleConfig.setMotion(0.7f,2.4f,0.7f,2.4f);
        this.spriteSize = new Point(64,32);
        this.initLevel("falcon_ext", true);
        this.startLevel(20);
    }

    /**
     * Identical to the one-argument constructor apart from calling startLevel(6) rather than 20.
     */
    public FalconExt(int layer, byte diff) {
        super(layer, new PlasmaGunWeapon(layer, 10, new Point2D(0, 0)));
        particleConfig.setMotion(0.7f,2.4f,0.7f,2.4f);
        this.spriteSize = new Point(64,32);
        this.initLevel("falcon_ext", true);
        this.startLevel(6);
    }

    /**
     * Reset properties
     */
    @Override
    public void reset() {
        super.reset();
        setShotCount(3);
        this.frameCount = 2;
        // Scales 0.8 by 1.5 and uses range 390, health 800 and shield 500 before applyDifficulty.
        setScale(0.8f, 1.5f);
        this.maxRange = 390.0f;
        this.setMaxHealth(800f);
        this.setMaxShield(500.0f);
        this.applyDifficulty();
    }
}
