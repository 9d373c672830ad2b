/*
 * Configures a plasma-gun enemy craft, with stats restored on each reset. Both constructors build
 * the same weapon and particle motion and call initLevel before startLevel. They differ only in
 * the value passed to startLevel.
 */
package com.talmevia.xelorians.main.enemies.ship;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;

/**Falcon enemy craft*/
public class Falcon extends LevelBase {
    public Falcon(int layer) {
        super(layer, new PlasmaGunWeapon(layer, 10, new Point2D(0, 0)));
        particleConfig.setMotion(0.7f,2,0.7f,2);
        this.initLevel("falcon", true);
        this.startLevel(20);
    }

    /**
     * Same setup as the one-argument constructor, except startLevel receives 6 instead of 20.
     */
    public Falcon(int layer, byte diff) {
        super(layer, new PlasmaGunWeapon(layer, 10, new Point2D(0, 0)));
        particleConfig.setMotion(0.7f,2,0.7f,2);
        this.initLevel("falcon", true);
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
        setScale(1.2f, 1.5f);
        this.maxRange = 340.0f;
        // Health 600 and shield 400 are assigned before applyDifficulty, which runs last.
        this.setMaxHealth(600f);
        this.setMaxShield(400.0f);
        this.applyDifficulty();
    }

    @Override
    protected final void onEntityPlaced(Unit attachment, float x, float y) {
        super.onEntityPlaced(attachment, x, y);
    }
}
