package com.talmevia.xelorians.main.hud;

import org.anddev.andengine.d.a.j;

/**
 * Finish listener of PauseScene's label slide-out. It makes the same four scene calls as
 * setShown(true), each with the opposite value, so the scene ends hidden.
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
		owner.a(false);
		owner.d(true);
		owner.e(true);
		owner.c(false);
	}

}
