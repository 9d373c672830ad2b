/*
 * Listener that Stage4Level adds to its Chopper group at second 37. On each sprite change it sets
 * only the segment's endY, from ShakingSprite's static shakeZ plus 50 and half of shakeStrength;
 * for example, a strength of 90 passes 45.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;
import com.talmevia.xelorians.main.graphics.ShakingSprite;

import org.anddev.andengine.f.d;

final class HalfHeightPathListener extends PathSpriteListener {
    final Stage4Level stage;

    HalfHeightPathListener(Stage4Level stage) {
        super();
        this.stage = stage;
    }

    @Override
    public void onSpriteChanged(PathSprite sprite){
        sprite.segment.endY = d.b(ShakingSprite.shakeZ+50,ShakingSprite.shakeStrength/2.0f);
    }
}
