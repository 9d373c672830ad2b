package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.enemies.ship.Leviathan;

final class ChaserFoe extends Leviathan {

    final Stage1 owner;

    ChaserFoe(final Stage1 gameStage, int diff) {

        super(diff);
        this.owner = gameStage;
    }

    /**
     * Every reset applies the 2400 by 1400 ranges after super.reset(), then calls applyDifficulty().
     */
    @Override
    public final void reset() {

        super.reset();
        setMaxRange(2400);
        setMinRange(1400);
        applyDifficulty();
    }
}
