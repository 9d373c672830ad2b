/*
 * On each sprite change, stretches the sprite's segment from a point on the owner's target to a
 * point at screen center near the top offset.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.playership.GameConfig;
import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;
import com.talmevia.xelorians.main.graphics.ShakingSprite;

final class BossHudLayout extends PathSpriteListener {
	final TwinTurretBoss owner;

	BossHudLayout(TwinTurretBoss twinTurretBoss) {
		this.owner = twinTurretBoss;
	}

	@Override
	public final void onSpriteChanged(PathSprite sprite) {
		// The start comes from target.g with half of g_() and half of j(), recomputed on every
		// call so it follows the target.
		float[] position = this.owner.target.g(this.owner.target.g_() / 2.0f,
				this.owner.target.j() / 2.0f);
		sprite.segment.startX = position[0];
		sprite.segment.startY = position[1];
		sprite.segment.endX = GameConfig.screenCenterX;
		// endY shifts with ShakingSprite.shakeStrength: a value of 5 gives 45.
		sprite.segment.endY = ShakingSprite.shakeStrength + 40.0f;
	}
}
