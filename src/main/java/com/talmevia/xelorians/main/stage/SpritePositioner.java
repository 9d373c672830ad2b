/*
 * Path-sprite listener that, on each sprite change, sets the segment's endY from the shared
 * ShakingSprite values. Stage5 attaches it to the boss controller as an end listener.
 */
package com.talmevia.xelorians.main.stage;

final class SpritePositioner extends com.talmevia.xelorians.main.path.segment.PathSpriteListener {
	
			final Stage5 stage;
			SpritePositioner(final Stage5 level) {
				this.stage = level;
			}

			@Override
			public final void onSpriteChanged(final com.talmevia.xelorians.main.path.segment.PathSprite sprite) {
			    final float z = com.talmevia.xelorians.main.graphics.ShakingSprite.shakeZ + 50.0F;
			    // Half the current shake strength, so a strength of 10 gives 5, paired with shakeZ
			    // offset by 50.
			    final float x = com.talmevia.xelorians.main.graphics.ShakingSprite.shakeStrength / 2.0F;
				sprite.segment.endY = org.anddev.andengine.f.d.b(z, x);
			}
	}
