package com.talmevia.xelorians.main.level;

import com.talmevia.xelorians.main.graphics.ShakingSprite;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.opengl.c.c.b_2;

public final class CloudSpawner extends org.anddev.andengine.d.f.d {
	private float minY = 600.0F;
	private float maxY = 900.0F;
	private org.anddev.andengine.c.b.a.a modifier = new org.anddev.andengine.c.b.a.a(this);

	public CloudSpawner(b_2 textureRegion, c_2 parent) {
		super(0.0F, 0.0F, textureRegion);
		this.a(modifier);
		// d is set to 1250 after the modifier has been attached.
		modifier.d = 1250.0F;
		parent.b(this);
	}

	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// While Level.tintRed is at most 1, I, J and K follow Level's values; above 1 all
		// three are 1.
		if (Level.tintRed <= 1.0F) {
			this.I = Level.tintRed;
			this.J = Level.tintGreen;
			this.K = Level.tintBlue;
		} else {
			this.I = 1.0F;
			this.J = 1.0F;
			this.K = 1.0F;
		}
	}

	@Override
	public final void a(float x, float y) {
		// Respawn the cloud with a randomized appearance and speed while it is beyond the limit
		while (y - Y > ShakingSprite.shakeStrength) {
			this.b(org.anddev.andengine.f.d.a(-90, 90));
			this.g(org.anddev.andengine.f.d.b(0.9F, 1.0F));
			// One random factor scales both U() dimensions, e.g. 1.5 turns 100 by 40 into 150 by
			// 60.
			float scale = org.anddev.andengine.f.d.b(0.8F, 2.0F);
			this.i(U().b() * scale, scale * U().c());
			if (this.M() != null) {
				((org.anddev.andengine.c.b.a.a) this.M()).a(0.0F,
						org.anddev.andengine.f.d.b(this.minY, this.maxY));
			}

			x = org.anddev.andengine.f.d.b(-X, ShakingSprite.shakeY);
			y = ShakingSprite.shakeZ - Y - 40.0F;
		}

		// Always passes the position on, respawned or not.
		super.a(x, y);
	}
}
