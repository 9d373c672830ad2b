/*
 * On each sprite-change notification, sets the sprite's segment endY from the shared ShakingSprite
 * shake values.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;

final class EdgeSpawnInitializer extends PathSpriteListener {

	final BehindEnemyLinesLevel level;

	EdgeSpawnInitializer(BehindEnemyLinesLevel level) {
		this.level = level;
	}

	@Override
	public final void onSpriteChanged(PathSprite creature) {
		// The helper takes two arguments: shakeZ plus 50, and half of shakeStrength.
		creature.segment.endY = org.anddev.andengine.f.d
				.b(ShakingSprite.shakeZ + 50.0f, ShakingSprite.shakeStrength / 2.0f);
	}
}
