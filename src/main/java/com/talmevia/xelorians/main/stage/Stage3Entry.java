/*
 * Listener that Stage3 attaches to its boss. On each sprite change it sets the segment's endX to
 * ShakingSprite.shakeX + 100 and its endY to half of shakeStrength.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;

final class Stage3Entry extends PathSpriteListener
{
	final Stage3 stage;
	
	Stage3Entry(final Stage3 stage)
	{
		this.stage = stage;
	}

	@Override
	public final void onSpriteChanged(PathSprite shakingObj)
	{
		shakingObj.segment.endX = ShakingSprite.shakeX + 100.0F;
		shakingObj.segment.endY = ShakingSprite.shakeStrength / 2.0F;
	}
}
