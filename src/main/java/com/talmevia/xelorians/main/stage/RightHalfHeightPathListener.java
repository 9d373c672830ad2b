package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;
import com.talmevia.xelorians.main.graphics.ShakingSprite;

import org.anddev.andengine.f.d;

/**
 * Places the segment's end 100 units past shakeX and sets its height using half of shakeStrength.
 */
final class RightHalfHeightPathListener extends PathSpriteListener {
    final Stage4Level stage;

    RightHalfHeightPathListener(Stage4Level stage) {
        super();
        this.stage = stage;
    }

    @Override
    public void onSpriteChanged(PathSprite sprite){
        // Example: shakeX 40 gives x 140. The Left listener subtracts 100 from shakeY instead.
        sprite.segment.endX = ShakingSprite.shakeX+100;
        sprite.segment.endY = d.b(ShakingSprite.shakeZ+50,ShakingSprite.shakeStrength/2.0f);
    }
}
