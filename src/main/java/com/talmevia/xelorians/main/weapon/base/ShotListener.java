/*
 * Listener given to each SeekerBullet's path modifier; its two-argument callback hands the tag to
 * the weapon's onLoaded hook.
 */
package com.talmevia.xelorians.main.weapon.base;

import org.anddev.andengine.d.c_2;

final class ShotListener implements org.anddev.andengine.d.a.j
{
	final SeekerBullet bullet;
	
	ShotListener(SeekerBullet bullet) {
		this.bullet = bullet;
	}
	
	@Override
	public final void a(Object pTag) {
	}

	@Override
	public final void a(org.anddev.andengine.f.a.g pEvent, Object pTag) {
		// A tag that is not a c_2 throws ClassCastException here.
		c_2 tex = (c_2)pTag;
		/* Hand the item over to the weapon */
		this.bullet.weapon.onLoaded(tex);
	}
	
}
