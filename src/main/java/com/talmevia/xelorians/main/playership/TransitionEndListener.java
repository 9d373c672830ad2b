/*
 * Runs when the LoopTimer created by switchWeapon ends. It hands that timer to
 * MyGame.instance.o().b, clears StageManager.transition, then activates whatever
 * StageManager.selectedWeapon holds at that moment.
 */
package com.talmevia.xelorians.main.playership;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.effects.LoopTimer;
import com.talmevia.xelorians.main.effects.TickListener;

final class TransitionEndListener implements TickListener {
    /**
     * Let the selected weapon fire
     */
    @Override
    public final void onTick(LoopTimer source) {
        // Remove the transition timer
        MyGame.instance.o().b(StageManager.transition);
        StageManager.transition = null;
        StageManager.setActiveWeapon(StageManager.selectedWeapon);
    }
}
