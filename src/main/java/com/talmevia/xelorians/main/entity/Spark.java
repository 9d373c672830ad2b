/*
 * A sprite that launch flings with a random velocity and spin, counted against a three-second
 * lifetime while active, after which the owning UnitGrid gets onSparkExpired. It carries an Orbit
 * child built from the same texture region and passes dispose and the two-int a_ call on to it.
 * Drawing happens only while MyGame.instance.scene.x is above 0.51.
 */
package com.talmevia.xelorians.main.entity;

import com.talmevia.xelorians.main.MyGame;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.c.a.b;
import org.anddev.andengine.c.b.a.a;

/**
 * Sprite that is flung away from its owner with a random velocity and spin,
 * and notifies the owner once its lifetime is over
 */
public final class Spark extends org.anddev.andengine.d.f.e {

	final float speed;
	private final float halfWidth, halfHeight;
	private final float scaleX, scaleY;
	final float lifetime = 3.0f;
	boolean active = false;
	UnitGrid owner;
	private a mover;
	Orbit ring;
	float elapsed = 0.0f;

	public Spark(UnitGrid owner, float pWidth, float pHeight, org.anddev.andengine.opengl.c.c.c textureRegion) {
		super(pWidth, pHeight, textureRegion);

		this.owner = owner;
		speed = 80f;
		halfWidth = textureRegion.b()/2;
		halfHeight = textureRegion.c()/2;
		e(halfWidth, halfHeight);

		// Direction factors of the launch, relative to the half size
		scaleX = (pWidth-halfWidth)/halfWidth;
		scaleY = (pHeight-halfHeight)/halfHeight;

		mover = new a(this);
		a(mover);

		ring = new Orbit(textureRegion);
		b(ring);
		ring.c(1);
	}

	public void dispose() {
		N().f();

		ring.dispose();
		ring = null;
		mover = null;
	}

	@Override
	protected void a(float dt) {
		super.a(dt);

		if (active) {
			elapsed += dt;

			// elapsed is cleared only in b(), which launch calls, so every relaunch counts from
			// zero.
			if (elapsed > lifetime) {
				owner.onSparkExpired();
				active = false;
				d(true);
				a(false);
				e(true);
				c(false);
			}
		}
	}

	@Override
	public void a_(int camWidth, int camHeight) {
		super.a_(camWidth, camHeight);
		ring.a_(camWidth, camHeight);
	}

	@Override
	public void b() {
		elapsed = 0.0f;
		mover.b();
		super.b();
		ring.b(0.0f, 0.0f, 0.0f);
		ring.g(0.4f);
	}

	@Override
	protected void b(GL10 gl, b camera) {
		if (MyGame.instance.scene.x > 0.51f) {
			super.b(gl, camera);
		}
	}

	public void launch() {
		// A call while the spark is still active is ignored.
		if (!active) {
			b();
			active = true;

			// Each axis gets 80 times its direction factor times its own random factor between 2
			// and 5, so with scaleX 2 speedX lies between 320 and 800.
			float speedX = speed*scaleX*org.anddev.andengine.f.d.b(2.0f, 5.0f);
			float speedY = speed*scaleY*org.anddev.andengine.f.d.b(2.0f, 5.0f);
			mover.d(org.anddev.andengine.f.d.a(360, 720)*org.anddev.andengine.f.d.a());
			// The same pair divided by 8 goes to mover.a, and the full pair to mover.b.
			mover.a(speedX/8f, speedY/8f);
			mover.b(speedX, speedY);
			mover.a(true);
		}
	}
}
