/*
 * A pool of PlayerSprite objects. a() creates a new sprite. b(Object) counts the sprite as active,
 * clears hidden and adds it to the menu scene if u() is false. a(Object) undoes that: it counts
 * the sprite down, moves it, hides it, clears its target and schedules a ResetTask.
 */
package com.talmevia.xelorians.main.spawn;

import com.talmevia.xelorians.main.MyGame;

public final class SpritePool extends org.anddev.andengine.f.b.a {
	@Override
	protected final Object a() {
		return new PlayerSprite();
	}

	@Override
	protected final void b(Object pPoolItem) 
	{
		PlayerSprite sprite = (PlayerSprite) pPoolItem;
			super.b(sprite);
			sprite.b();
			PoolHolder.activeCount++;
			sprite.d(false);
			sprite.e(false);
			sprite.a(true);
			sprite.hidden = false;
			// The sprite is added to menuScene only when u() returns false for it.
			if (!sprite.u()) {
				MyGame.instance.menuScene.b(sprite);
			}

	}

	@Override
	protected final void a(Object pPoolItem) 
	{
		PlayerSprite sprite =  (PlayerSprite)pPoolItem;
		PoolHolder.activeCount--;
		org.anddev.andengine.d.b.a.c pBase = (org.anddev.andengine.d.b.a.c) sprite.d();
		// The sprite's base is moved to (-50000, -50000) before the other flags are changed.
		pBase.a(-50000.0f, -50000.0f);
		sprite.deactivate();
		sprite.d(true);
		sprite.a(false);
		sprite.e(true);
		sprite.hidden = true;
		sprite.b(false);
		// The target is cleared, so PlayerSprite's update stops following the old unit until
		// setTarget is called again.
		sprite.target = null;
		MyGame.instance.a(new ResetTask(this, sprite));	
	}
}
