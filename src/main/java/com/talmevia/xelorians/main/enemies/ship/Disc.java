/*
 * Sets up a small disc-shaped enemy that uses a Blaster on its own layer, a 64x64 sprite and level
 * length 12, and fixes its stats on each reset.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.enemy.shot.Blaster;

/**Disc*/
public final class Disc extends LevelBase {
    public Disc(int layer) {
        super(layer, new Blaster(layer));
        this.spriteSize = new Point(64,64);
        particleConfig.setMotion(0.8f,2,0.8f,2);
        this.initLevel("disc", true);
        this.startLevel(12);
    }

    @Override
    public final void reset() {
        super.reset();
        this.frameCount = 3;
        setShotCount(3);
        // Scales unevenly at 0.9 by 1.2, where several sibling ships use setUniformScale.
        this.setScale(0.9f, 1.2f);
        this.maxRange = 260.0f;
        this.setMaxHealth(250.0f);
        this.setMaxShield(250.0f);
        this.applyDifficulty();
    }
}
