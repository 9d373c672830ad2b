/*
 * A MessageBanner with sound on and speed 3. Its s steps use 1.1 where the base uses 0.8, and its
 * timed steps last 0.15, 0.75 and 0.15.
 */
package com.talmevia.xelorians.main.extras;

import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;

import org.anddev.andengine.d.a.s;
import org.anddev.andengine.d.a.t;

public final class LargeBanner extends MessageBanner {
	
	public LargeBanner(final String title, final String subTitle, final org.anddev.andengine.opengl.b.a font, final String fx) {
		super(title, subTitle, font, 3.0f, true, fx);
	}

	@Override
	protected final void createMotion() {
		// Motion setup
		motion = new t(new LargeBannerCallback(this), new DelayedActionModifier(0.001f, new LargeBannerSoundTask(this)),
				new s(this.speed * 0.05f, 1.1f, org.anddev.andengine.f.a.a.a.a()),
				new org.anddev.andengine.d.a.c(0.25f * this.speed), new s(this.speed * 0.05f, 1.1f, 0.0f)
				);

		this.mainText.a(motion);
	}
}
