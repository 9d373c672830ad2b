/*
 * TwinTurretBoss variant that Stage4Level uses as its left wave spawner. reset() runs the base
 * reset first and then applies a uniform scale of 1.4, so this scale replaces any scale the base
 * reset set.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.boss.TwinTurretBoss;

final class ScaledWaveSpawner extends TwinTurretBoss {
    final Stage4Level stage;

    ScaledWaveSpawner(Stage4Level stage, int difficulty) {
        super(difficulty);
        this.stage = stage;
    }
    
    @Override
    public void reset(){
        super.reset();
        setUniformScale(1.4f);
    }
}
