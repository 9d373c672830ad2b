/*
 * Configures a plasma-gun enemy with tinted particles and one added spawn point. Its reset values
 * match Falcon's.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;
import com.talmevia.xelorians.main.graphics.SpawnPoint;

/**"Falcon Y" enemy*/
public final class FalconY extends LevelBase {
    public FalconY(int layer) {
        // The gun gets 6 as its second argument, where the other Falcon variants pass 10.
        super(layer, new PlasmaGunWeapon(layer, 6, new Point2D(0, 0)));
        particleConfig.setMotion(1,2,1,2);
        particleConfig.setColor(250,255,210);
        // One extra spawn point sits at (18.5, -4) beside the main gun.
        this.addWeapon(new SpawnPoint(18.5f, -4));
        this.spriteSize = new Point(64,64);
        this.initLevel("falcon_Y", true);
        this.startLevel(15);
    }

    /**
     * Reset properties
     */
    @Override
    public final void reset() {
        super.reset();
        setShotCount(3);
        this.frameCount = 2;
        setScale(1.2f, 1.5f);
        this.maxRange = 340.0f;
        this.setMaxHealth(600f);
        this.setMaxShield(400.0f);
        this.applyDifficulty();
    }

}
