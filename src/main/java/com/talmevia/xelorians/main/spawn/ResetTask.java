/*
 * A Runnable that SpritePool's a method schedules through MyGame.instance.a, so c_ runs on the
 * sprite later rather than during that call.
 */
package com.talmevia.xelorians.main.spawn;

final class ResetTask implements Runnable {
 private final PlayerSprite sprite;
 final SpritePool pool;
 ResetTask(SpritePool pool, PlayerSprite sprite)
 {
	 this.pool = pool;
	 this.sprite = sprite;	 
 }
 
	
	@Override
	public final void run() {
		sprite.c_();
		
	}

}
