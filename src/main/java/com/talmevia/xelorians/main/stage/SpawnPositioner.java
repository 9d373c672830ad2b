/*
 * Listener that, each time a path sprite changes, sets that sprite's segment endY from d.b called
 * with ShakingSprite.shakeZ plus 150 and half of ShakingSprite.shakeStrength; Stage1 registers it
 * on the final boss.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;

import org.anddev.andengine.f.d;

final class SpawnPositioner extends PathSpriteListener {

    final Stage1 owner;

    SpawnPositioner(final Stage1 stage1) {
        this.owner = stage1;
    }

    @Override
    public final void onSpriteChanged(final PathSprite pathSprite) {

        pathSprite.segment.endY = d.b((ShakingSprite.shakeZ + 150), ShakingSprite.shakeStrength / 2f);
    }
}
