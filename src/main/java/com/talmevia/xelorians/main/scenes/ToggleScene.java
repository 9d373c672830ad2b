/*
 * Scene whose four calls a, d, c and e are switched together by setActive. It starts with
 * setActive(false) and exposes updateTask, a runnable that calls c_().
 */
package com.talmevia.xelorians.main.scenes;

import org.anddev.andengine.d.a_2;

public class ToggleScene extends a_2 {
	
	public final Runnable updateTask = new SceneUpdater(this);
	
	public ToggleScene()
	{
		super();
		setActive(false);
	}
	
	public final void setActive(final boolean value)
	{
		// Only change state if different
		if (value)
		{
			// The calls run only when B is false for a true request, or true for a false request.
			// A repeated setActive with the same value, as in ParticleEffect, therefore does
			// nothing.
			if (!B)
			{
				a(true);
				d(false);
				c(true);
				e(false);
			}
		}
		else
		{
			if (B)
			{
				a(false);
				d(true);
				c(false);
				e(true);
			}
		}
	}
}
