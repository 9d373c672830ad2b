package com.talmevia.xelorians.main.playership;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Ship;

/**
 * Player character class to set the rule of the character
 */
final class PlayerEntity extends Ship {
    final StageManager owner;

    /**
     * @param stageManager
     */
    PlayerEntity(StageManager stageManager) {
        owner = stageManager;
    }

    /**
     * Reset the player entity
     */
    @Override
    public final void reset() {
        super.reset();
        /**
         * Set the entity attribute based on difficulty level
         */
        if (MyGame.stateIndex == -1) {
            this.setDefense(250f);
            this.setAttackPower(300f);
            speed = 5f;
        }
        if (MyGame.stateIndex == 0) {
            this.setDefense(250f);
            this.setAttackPower(250f);
            speed = 4f;
        }
        if (MyGame.stateIndex == 1) {
            this.setDefense(150f);
            this.setAttackPower(150f);
            speed = 3f;
        }
        if (MyGame.stateIndex == 2) {
            this.setDefense(100f);
            this.setAttackPower(100f);
            speed = 2f;
        }

        // Maximum shield comes from defense and maximum health from attack power. For example,
        // stateIndex 2 gives 100 and 100.
        this.setMaxShield(this.getDefense());
        this.setMaxHealth(this.getAttackPower());

        // Switch on the ship
        this.setControllable(true);

        // refill runs after the maximums are set, so it fills to the new limits.
        this.refill();
    }
}
