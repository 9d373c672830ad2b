/*
 * PathSpriteListener that Stage2 attaches to its boss at second 31. On each sprite change it sets
 * segment.endY to d.b applied to ShakingSprite.shakeZ + 50 and half of shakeStrength.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;

final class Stage2Entry extends PathSpriteListener
{
	final Stage2 stage;
	
	Stage2Entry(final Stage2 stage)
	{
		this.stage = stage;
	}

	@Override
	public final void onSpriteChanged(PathSprite shakingObj)
	{
		shakingObj.segment.endY = org.anddev.andengine.f.d.b(ShakingSprite.shakeZ + 50.0F, ShakingSprite.shakeStrength / 2.0F);
	}
}
