package com.talmevia.xelorians.main.hud;

import org.anddev.andengine.d.a.j;

/**
 * Finish listener of PauseScene's label slide-out. It makes the same four scene calls as
 * setShown(true).
 */
final class ResumeListener implements j {
	final PauseScene owner;
	
	ResumeListener(PauseScene owner)
	{
	this.owner = owner;
	}

	@Override
	public final void a(Object pData) {
	}
	
	@Override
	public final void a(org.anddev.andengine.f.a.g pModifier, Object pItem) {
		owner.a(true);
		owner.d(false);
		owner.e(false);
		owner.c(true);
	}

}
