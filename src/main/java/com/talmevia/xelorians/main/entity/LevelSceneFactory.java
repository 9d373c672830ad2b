/*
 * Creates LevelScene objects for one level, all sharing the vertex buffer built once from the
 * texture region's b() and c(). One hook calls d(true) and a(false) on a scene; the other passes
 * it to the superclass, then calls g() when d() holds.
 */
package com.talmevia.xelorians.main.entity;

import org.anddev.andengine.f.b.a;
import org.anddev.andengine.opengl.e.b;

public final class LevelSceneFactory extends a
{
	private LevelBase level;
	private org.anddev.andengine.opengl.c.c.c textureRegion;
	private b vertexBuffer;

	public LevelSceneFactory( org.anddev.andengine.opengl.c.c.c textureRegion, LevelBase level )
	{
		vertexBuffer = new b( 35044 );
		vertexBuffer.a( textureRegion.b(), textureRegion.c() );
		this.level = level;
		this.textureRegion = textureRegion;
	}

	@Override
	protected final Object a()
	{
		// Each new scene gets its own textureRegion.v() but the shared vertexBuffer.
		return new LevelScene( textureRegion.v(), level, vertexBuffer );
	}

	@Override
	protected final void a( Object aGraphics )
	{
		LevelScene graphics = (LevelScene)aGraphics;
		graphics.d( true );
		graphics.a( false );
	}

	@Override
	protected final void b( Object aGraphics )
	{
		LevelScene graphics = (LevelScene)aGraphics;

		super.b( graphics );

		if ( graphics.d() )
		{
			graphics.g();
		}
	}
}
