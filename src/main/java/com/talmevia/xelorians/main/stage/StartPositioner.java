package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;

final class StartPositioner extends PathSpriteListener {
	
	final OverTheTopStage stage;
	
	StartPositioner(OverTheTopStage stage) {
		this.stage = stage;
	}

	@Override
	public void onSpriteChanged(PathSprite sprite) {
		// Re-applied on every change, so the position tracks the shake: with shakeX 0 the segment
		// ends at x 100, and a shake strength of 10 gives height 5.
		sprite.segment.endX = ShakingSprite.shakeX +100f;
		sprite.segment.endY = ShakingSprite.shakeStrength/2.0f;
	}
}
