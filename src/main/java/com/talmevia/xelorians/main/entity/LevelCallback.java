/*
 * Callback for LevelScene's background sprite. Its two-argument a passes the scene's closeAction
 * to MyGame.instance; the one-argument a does nothing.
 */
package com.talmevia.xelorians.main.entity;

import com.talmevia.xelorians.main.MyGame;

final class LevelCallback implements org.anddev.andengine.d.a.j
{
	final LevelScene scene;

	LevelCallback( LevelScene scene_ )
	{
		scene = scene_;
	}

	@Override
	public final void a( Object _callbackType )
	{
	}

	@Override
	public final void a( org.anddev.andengine.f.a.g _touchEvent, Object _updateHandler )
	{
		MyGame.instance.a( scene.closeAction );
	}
}
