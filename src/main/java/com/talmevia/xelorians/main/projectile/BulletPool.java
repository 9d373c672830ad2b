/*
 * Pool of Bullets for one Weapon. Every Bullet it creates shares one vertex buffer and texture
 * region, and activeCount tracks how many are handed out. The obtain hook b adds the bullet to
 * StageManager.explosions and calls weapon.setActive(true). The recycle hook a reverses this,
 * hides the bullet and passes false to setActive once activeCount drops to 0.
 */
package com.talmevia.xelorians.main.projectile;

import android.util.Log;

import com.talmevia.xelorians.main.playership.StageManager;

import org.anddev.andengine.opengl.c.c.b_2;

public final class BulletPool extends org.anddev.andengine.f.b.a {
	public int activeCount = 0;
	private Weapon weapon;
	private b_2 textureRegion;
	private org.anddev.andengine.opengl.e.b vertexBuffer;

	public BulletPool(b_2 textureRegion,
			Weapon weapon) {
		if (textureRegion == null)
			throw new IllegalArgumentException("The texture region must not be NULL");
		this.weapon = weapon;

		// GL_STATIC_DRAW
		this.vertexBuffer = new org.anddev.andengine.opengl.e.b(35044);
		// The buffer is sized once from the region's b() and c() and reused by every bullet.
		this.vertexBuffer.a(textureRegion.b(), textureRegion.c());
		this.textureRegion = textureRegion;
	}

	@Override
	protected final Object a() {
		return new Bullet(this.textureRegion, this.vertexBuffer, weapon);
	}

	@Override
	protected final void a(Object pItem) {
		Bullet bullet = (Bullet)pItem;
		activeCount--;
		bullet.H();
		synchronized (StageManager.explosions) {
			if(!StageManager.explosions.remove(bullet))
				Log.e("XELORIANS", "Nie udalo sie usunac kuli z listy, nie znaleziono takiego elementu");
		}
		bullet.damage = 0;
		bullet.d(true);
		bullet.behaviour.a(false);
		bullet.a(false);
		// With two bullets out, returning the first leaves activeCount at 1 and the body active;
		// returning the second makes it 0 and deactivates it.
		bullet.weapon.setActive(activeCount == 0 ? false : true);
	}	

	/**
	 * After this the pool must not create bullets, since a() would pass null region, buffer and
	 * weapon to Bullet; Weapon.update calls it just before dropping the pool.
	 */
	public final void release() {
		this.weapon = null;
		this.textureRegion = null;
		this.vertexBuffer = null;
	}

	@Override
	protected final void b(Object pItem) {
		Bullet shot = (Bullet)pItem;
		super.b(shot);
		activeCount++;
		shot.markIdle();
		shot.refreshBounds();
		StageManager.explosions.add(shot);
		shot.weapon.setActive(true);
	}
}
