/*
 * Sets the changed sprite's segment endY to d.b of 50 plus ShakingSprite.shakeZ, and half of
 * shakeStrength, so a strength of 4 passes 2.0. The stage attaches it to bosses at second 12.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;
import org.anddev.andengine.f.d;

final class TopRightPlacer extends PathSpriteListener
{
	final FrozenWorldStage owner;
	TopRightPlacer(FrozenWorldStage owner)
	{
		this.owner = owner;
	}
	@Override
	public final void onSpriteChanged(PathSprite pSprite)
	{
		pSprite.segment.endY = d.b(50.0f + ShakingSprite.shakeZ, ShakingSprite.shakeStrength / 2.0f);
	}
}
