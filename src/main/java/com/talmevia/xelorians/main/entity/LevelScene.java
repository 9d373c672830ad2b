/*
 * Scene bound to one LevelBase. The constructor builds a background sprite from the level's
 * attachment duration and range, with a LevelCallback attached, creates closeAction and registers
 * the scene with menuScene. close lowers ShipBase.shipCount and hands the scene back to the
 * level's sceneFactory.
 */
package com.talmevia.xelorians.main.entity;

import android.util.Log;

import com.talmevia.xelorians.main.MyGame;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.opengl.e.b;

public final class LevelScene extends a
{
	Runnable closeAction;
	private org.anddev.andengine.d.a.s backgroundSprite;
	private LevelBase level;

	public LevelScene( org.anddev.andengine.opengl.c.c.c _gameTextureRegion, LevelBase PlayGameLevel, b _vertexBufferB )
	{
		super( _gameTextureRegion, _vertexBufferB );

		if ( MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE )
		{
			// Logs the level's class name only when defaultMode is not NONE.
			Log.i( "Xelorians.Constructor", PlayGameLevel.getClass().getSimpleName() );
		}

		closeAction = new SceneCloseRunnable( this );

		backgroundSprite = new org.anddev.andengine.d.a.s( PlayGameLevel.attachment.duration, PlayGameLevel.attachment.getFrom(), PlayGameLevel.attachment.getTo(),
				new LevelCallback( this ) );

		backgroundSprite.a( false );
		d( true );
		a( backgroundSprite );
		level = PlayGameLevel;

		MyGame.instance.menuScene.b( (c_2)this );
		c( 1100 );
	}

	public final void close()
	{
		// Each call lowers shipCount by one, so closing the same scene twice lowers it twice.
		--ShipBase.shipCount;

		d( true );
		a( false );

		level.sceneFactory.c( this );
	}

}
