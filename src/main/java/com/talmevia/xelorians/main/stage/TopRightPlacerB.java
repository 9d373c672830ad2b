package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;
import org.anddev.andengine.f.d;

/**
 * Same formula as TopRightPlacer, divisor 2. Set on rotatingLightBoss for the encounter at second 63.
 */
final class TopRightPlacerB extends PathSpriteListener
{
	final FrozenWorldStage owner;
	TopRightPlacerB(FrozenWorldStage owner)
	{
		this.owner = owner;
	}
	@Override
	public final void onSpriteChanged(PathSprite pSprite)
	{
		// With shakeZ 10 and shakeStrength 4, d.b is given 60 and 2.
		pSprite.segment.endY = d.b(50.0f + ShakingSprite.shakeZ, ShakingSprite.shakeStrength / 2.0f);
	}
}
