/*
 * Configures the smallest shuttle enemy, with a Blaster on its own layer and 100 health and
 * shield. Both constructors share setupVisuals and differ only in the level length passed to
 * startLevel.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.enemy.shot.Blaster;

/**Small shuttle enemy*/
public final class ShuttleSmall extends LevelBase {
    public ShuttleSmall(int layer) {
        super(layer, new Blaster(layer));
        setupVisuals();
        this.startLevel(12);
    }

    public ShuttleSmall(int layer, byte diff) {
        super(layer, new Blaster(layer));
        // setupVisuals must run before startLevel, since it holds the initLevel call.
        setupVisuals();
        // Passes 30 to startLevel, where the one-argument constructor passes 12.
        this.startLevel(30);
    }

    private void setupVisuals() {
        // The sprite size is set before initLevel, keeping the order used by the sibling ships.
        spriteSize = new Point(32,32);
        particleConfig.shape = 1;
        particleConfig.setMotion(0.1f,0.7f,0.1f,0.8f);
        this.initLevel("shuttle_small", true);
    }

    @Override
    public final void reset() {
        super.reset();
        setShotCount(2);
        setUniformScale(1.0f);
        this.maxRange = 200.0f;
        this.frameCount = 2;
        this.setMaxHealth(100.0f);
        this.setMaxShield(100.0f);
        this.applyDifficulty();
    }
}
