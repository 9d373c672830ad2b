package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;

final class PositionResetter extends PathSpriteListener
{
	private final TimeMakerStage owner;

	PositionResetter(TimeMakerStage owner)
	{
		this.owner = owner;
	}

	/**
	 * Sets the segment's end from the current shake values: 50 is added to shakeZ, and
	 * strength is halved, so 8 gives 4.
	 */
	@Override
	public void onSpriteChanged(PathSprite sprite)
	{
		sprite.segment.endY = org.anddev.andengine.f.d.b(ShakingSprite.shakeZ + 50.0f, ShakingSprite.shakeStrength / 2.0f);
	}

}
