/*
 * Pool of Volley objects: a() builds each one from the launcher's template lists, and the
 * a(Object) and b(Object) hooks change the volley's active state and idle flag around the base
 * calls. Every projectile's release uses gaugeConfig for its particle burst.
 */
package com.talmevia.xelorians.shooter;

import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.scenes.ToggleScene;

import org.anddev.andengine.opengl.c.c.b_2;

public final class VolleyPool extends org.anddev.andengine.f.b.a {

	public Launcher launcher;
	private b_2 bitmapA;
	private b_2 bitmapB;
	public ToggleScene entity;

	ParticleConfig gaugeConfig = new ParticleConfig(0.3f, 0.4f, 1.4f, 0.4f, 1.4f, 0);

	//> INIT ------------------------------------------------------------------------------------------
	public VolleyPool(ToggleScene pEntity, b_2 pBitmapA, b_2 pBitmapB, Launcher pLauncher) {
		gaugeConfig.setColor(255, 111, 111);
		gaugeConfig.shape = 1;
		gaugeConfig.setMotion(0.4f, 0.9f, 0.4f, 0.9f);

		launcher = pLauncher;
		bitmapA = pBitmapA;
		bitmapB = pBitmapB;
		entity = pEntity;
	}

	//> FACTORY ------------------------------------------------------------------------------------------
	@Override
	protected Object a() {
		// bitmapA becomes each projectile's texture and bitmapB its trail particle region,
		// matching the mRegion and trailRegion that Launcher passes in.
		return new Volley(bitmapA, bitmapB, this, launcher.templateList, launcher.extraTemplateList);
	}
	
	//> CENTRALE ------------------------------------------------------------------------------------------
	@Override
	protected void a(Object item) {
		Volley i = (Volley)item;
		i.setActive(false);
		super.a(i);
		i.idle = true;
	}
	@Override
	protected void b(Object item) {
		Volley i = (Volley)item;
		super.b(i);
		i.idle = false;
		i.setActive(true);
	}
}
