/*
 * When notified that a path sprite changed, sets the end Y of that sprite's segment from the
 * static ShakingSprite values: shakeZ plus 50, and half of shakeStrength.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;
import com.talmevia.xelorians.main.graphics.ShakingSprite;

final class EnemySpawnPlacer extends PathSpriteListener {
	final Stage1Level stage;
	
	EnemySpawnPlacer(Stage1Level level) {
		this.stage = level;
	}

	@Override
	public final void onSpriteChanged(PathSprite sprite) {
		sprite.segment.endY = org.anddev.andengine.f.d.b(ShakingSprite.shakeZ + 50.0f, ShakingSprite.shakeStrength / 2.0f);
	}
	
}
