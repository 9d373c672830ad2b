/*
 * Same formula as MidRightPlacer, with shakeStrength divided by 3, so a strength of 3 passes 1.0
 * to d.b. The stage attaches it to the destroyer wave at second 34.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;
import org.anddev.andengine.f.d;

final class MidRightPlacerC extends PathSpriteListener
{
	final FrozenWorldStage owner;
	MidRightPlacerC(FrozenWorldStage owner)
	{
		this.owner = owner;
	}
	@Override
	public final void onSpriteChanged(PathSprite pSprite)
	{
		pSprite.segment.endY = d.b(50.0f + ShakingSprite.shakeZ, ShakingSprite.shakeStrength / 3.0f);
	}
}
