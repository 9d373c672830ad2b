/*
 * Runnable that calls c_() on its ToggleScene; each ToggleScene creates one as its updateTask.
 */
package com.talmevia.xelorians.main.scenes;

final class SceneUpdater implements Runnable
{
	final ToggleScene owner;
	SceneUpdater(ToggleScene owner)
	{
		this.owner = owner;
	}
	@Override
	public final void run() {
		owner.c_();
	}
}
