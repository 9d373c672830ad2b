package com.talmevia.xelorians.main.weapon.base;

import android.util.Log;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.interfaces.ActionHandler;

import org.anddev.andengine.opengl.c.c.b_2;

/** Defines the bullet sprite of a weapon */
public abstract class Bullet extends org.anddev.andengine.d.f.d implements ActionHandler
{
	/** Current and previous positions, used by updateAngle() */
	private float startX;
	private float startY;
	private float prevX;
	private float prevY;
	/** 1 once this bullet has been recycled */
	private int state = 0;
	/**
	 * True while the bullet sits in the pool; stops onStop from returning it twice.
	 */
	public boolean queued = true;
	float alpha = 1f;
	public Weapon weapon;
	public BulletModifier modifier;
	
	/** Creates a new bullet and attaches it to the weapon's effect entity */
	public Bullet(b_2 textureRegion, Weapon weapon, org.anddev.andengine.opengl.e.b vBObject) {
		super(textureRegion.b(), textureRegion.c(), textureRegion, vBObject, (byte)0);
		this.weapon = weapon;
		// weapon must be set first, since BulletModifier copies b.weapon when constructed.
		this.modifier = new BulletModifier(this);
		a(this.modifier);
		// A new bullet counts as out, so its first onStop returns it to the pool.
		queued = false;
		weapon.effect.b(this);
		Q();
	}

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
	}

	@Override
	public void a(float pX, float pY) {
		super.a(pX, pY);
	}

	/** Resets the alpha and the recycle state */
	@Override
	public final void b() {
		super.b();
		this.alpha = 1f;
		this.state = 0;
	}
	/** Clears the modifiers and drops the references of this bullet */
	public void dispose() {
		N().f();
		this.weapon = null;
		this.modifier = null;
	}

	/** Moves the bullet out of the scene to (-2000, -2000) and hides it */
	public final void reset() {
		this.a(-2000f, -2000f);
		d(true);
		a(false);
		modifier.b();
	}

	/** Turns the bullet to its direction of movement */
	public final void updateAngle() {
		this.startX = M;
		this.startY = N;
		// The prev fields start at 0, so the first call measures from the origin.
		this.b(Geometry.angleBetween(-this.prevX,
				this.prevY, -this.startX, this.startY) + 180f);
		this.prevX = M;
		this.prevY = N;
	}
	/** Clears the recycle state */
	public final void resetState() {
		this.state = 0;
	}
	/** Tints the bullet and halves its alpha */
	@Override
	public final void onStart() {
		this.b(0.80784315f, 0.7921569f, 0.99215686f);
		this.alpha = .5f;
	}
	/** Returns the bullet to its pool once; a repeated request is logged */
	public final void recycle() {
		if (state != 1) {
			state = 1;
			onStop();
		} 
		else {
			// A repeated recycle is only logged, and only when defaultMode is not NONE.
			boolean isPhysEnabled = MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE; 
			if (isPhysEnabled)
				Log.i("Xelorians", "Cannot recycle bullet when bullet status == STATUS_DESTROYING");
		}
	}
	/** Returns the bullet to the weapon's pool if it is not queued yet */
	@Override
	public final void onStop() {
		if (!queued) {
			queued = true;
			weapon.bulletPool.c(this);
		}
	}
	
}
