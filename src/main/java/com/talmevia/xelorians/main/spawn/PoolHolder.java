/*
 * Holds one shared SpritePool and hands sprites back to it through release. activeCount is static
 * and is changed only by SpritePool, up by one in b and down by one in a.
 */
package com.talmevia.xelorians.main.spawn;

public final class PoolHolder {
public SpritePool pool = new SpritePool();
public static int activeCount = 0;



	public final void release(PlayerSprite sprite) {
		pool.c(sprite);
		
	}

}
