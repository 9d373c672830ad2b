package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;
import com.talmevia.xelorians.main.graphics.ShakingSprite;

import org.anddev.andengine.f.d;

/**
 * Places the segment's end 100 units before shakeY and sets its height using half of shakeStrength.
 */
final class LeftHalfHeightPathListener extends PathSpriteListener {
    final Stage4Level stage;

    LeftHalfHeightPathListener(Stage4Level stage) {
        super();
        this.stage = stage;
    }

    @Override
    public void onSpriteChanged(PathSprite sprite){
        // Example: shakeY 40 gives x -60. The Right listener adds 100 to shakeX instead.
        sprite.segment.endX = ShakingSprite.shakeY-100;
        sprite.segment.endY = d.b(ShakingSprite.shakeZ+50,ShakingSprite.shakeStrength/2.0f);
    }
}
