/*
 * Pool of SeekingParticle sprites: a() creates a particle bound to this pool and the texture
 * region and registers it with the registry, while a(Object) and b(Object) are hooks the
 * superclass calls on pooled items. Each particle reads target and emitterConfig from this pool,
 * which is why those two fields are package-visible. The constructor rejects a null texture region
 * with IllegalArgumentException before any field is set.
 */
package com.talmevia.xelorians.main.mainmenu;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b_2;

public final class SpriteParticlePool extends org.anddev.andengine.f.b.a
{		
	a_2 target;
	private mainmenu menu;
	private b_2 registry;
	org.anddev.andengine.c.a.b emitterConfig;
	private org.anddev.andengine.opengl.c.c.b_2 textureRegion;
	
	public SpriteParticlePool(final org.anddev.andengine.opengl.c.c.b_2 pTextureRegion, b_2 registry_, org.anddev.andengine.c.a.b emitConfig, a_2 targetScene, mainmenu m)
	{
		super();
		if(pTextureRegion == null)
		{
			throw new IllegalArgumentException("The texture region must not be NULL");
		}
		else
		{
			target = targetScene;
			menu = m;
			registry = registry_;
			emitterConfig = emitConfig;
			textureRegion = pTextureRegion;
		}
	}
		
	@Override
	protected final Object a()
	{	
		SeekingParticle dot = new SeekingParticle(this, textureRegion);
		// Registration happens only here in a(); neither hook touches the registry.
		this.registry.b((c_2) dot);
		return dot;
	}
	
	@Override
	protected final void a(Object obj)
	{
		org.anddev.andengine.d.f.d sprite = (org.anddev.andengine.d.f.d)obj;
		// The two hooks mirror each other: this one passes true to d and false to a, while
		// b(Object) passes false to d and true to a.
		sprite.d(true);
		sprite.a(false); 
	}
	
	@Override
	protected final void b(Object obj)
	{
		org.anddev.andengine.d.f.d sprite = (org.anddev.andengine.d.f.d)obj;
	    // The superclass hook runs first, before d, b and a are called on the sprite.
	    super.b(sprite);
	    sprite.d(false);
		sprite.b(org.anddev.andengine.f.d.b(0.0F, 360.0F));
		sprite.a(true);
	}	
}
