/*
 * Runnable that closes its LevelScene; LevelScene keeps one as closeAction.
 */
package com.talmevia.xelorians.main.entity;

final class SceneCloseRunnable implements Runnable
{
	final LevelScene scene;

	SceneCloseRunnable( LevelScene scene_ )
	{
		scene = scene_;
	}

	@Override
	public final void run()
	{
		scene.close();
	}
}
