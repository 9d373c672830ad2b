/*
 * Mutable holder of bullet speed, acceleration, lifetime, spread, damping and pool cap (count),
 * read by Bullet and BulletSpawner. The four-argument constructor sets speeds, spread and count,
 * and lifetime becomes 5 instead of 4.
 */
package com.talmevia.xelorians.main.bullets;

public final class BulletSettings {
	public float speedX = 1f;
	public float speedY = 1f;
	public float acceleration = 1f;
	public float lifetime = 4f;
	public float spread = 0.1f;
	public float damping = 1f;
	public int count = 35;
	/** Width of the trail line, 1 as for any line */
	public float width = 1f;

	public BulletSettings() {}

	public BulletSettings(float speedX, float speedY, float spread, int count) {
		this.speedX = speedX;
		this.speedY = speedY;
		acceleration = 1f;
		lifetime = 5f;
		this.spread = spread;
		this.count = count;
		damping = 1f;
	}
}
