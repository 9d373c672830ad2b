package com.talmevia.xelorians.main.weapon.base;

import com.talmevia.xelorians.main.playership.StageManager;

import org.anddev.andengine.opengl.c.c.b_2;

/**
 * Handles bullets for the specified weapon <tt>owner</tt>
 */
public final class BulletPool extends org.anddev.andengine.f.b.a
{
	/** Number of bullets currently obtained from this pool */
	public int count = 0;
	private Weapon owner;
	private org.anddev.andengine.opengl.e.b vertexBuffer;
	private b_2 region;

	public BulletPool(b_2 textureRegion, Weapon _owner) {
		this.owner = _owner;
		// The owner is stored before this check; the vertex buffer is created only for a non-null
		// region.
		if (textureRegion == null)
			throw new IllegalArgumentException("The texture region must not be NULL");
		this.vertexBuffer = new org.anddev.andengine.opengl.e.b(35044);

		this.vertexBuffer.a(textureRegion.b(), 
				textureRegion.c());
		this.region = textureRegion;

	}

	@Override
	protected final Object a() {
		// All bullets of this pool share one vertex buffer and one texture region.
		return new SeekerBullet(this.region, this.owner, this.vertexBuffer);
	}

	@Override
	protected final void a(Object o) {
		Bullet bullet = (Bullet)o;
		// count falls here and rises in b(Object); the effect entity is hidden when it reaches 0.
		this.count--;
		bullet.queued = true;
		StageManager.bullets.remove(bullet);
		// Parks the bullet at (-2000, -2000) and hides it.
		bullet.reset();
		/* Hide the effect entity once no bullet is out */
		if (bullet.weapon.effect.B 
				&& this.count == 0)
			bullet.weapon.effect
					.setActive(false);
	}
	/** Releases the vertex buffer and drops the references of this pool */
	public final void dispose() {
		this.vertexBuffer.f();
		this.region = null;
		this.owner = null;
	}

	@Override
	protected final void b(Object o) {
		Bullet bullet = (Bullet)o;
		super.b(bullet);
		this.count++;
		bullet.queued = false;
		bullet.resetState();
		// An obtained bullet joins StageManager.bullets; the recycle handler removes it again.
		StageManager.bullets.add(bullet);
		bullet.d(false);
		if (!bullet.weapon.effect.B)
			bullet.weapon.effect
					.setActive(true);
		// Restores the full alpha that onHit halves.
		bullet.alpha = 1f;
	}

}
