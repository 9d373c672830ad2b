/*
 * Holds five motion values and an id; the constructor sets the defaults 15, 15, 0.2, 15 and 1.2
 * and then overwrites each with its argument, so only id keeps its default of -1.
 */
package com.talmevia.xelorians.main.level;

public final class PhysicsParams {
	public float maxSpeed;
	public float minSpeed;
	public float damping;
	public float range;
	public float multiplier;
	public int id;

	public PhysicsParams(float maxSpeed, float minSpeed, float damping,
			float range, float multiplier) {
		this.maxSpeed = 15.0F;
		this.minSpeed = 15.0F;
		this.damping = 0.2F;
		this.range = 15.0F;
		this.multiplier = 1.2F;
		this.id = -1;
		this.maxSpeed = maxSpeed;
		this.minSpeed = minSpeed;
		this.damping = damping;
		this.range = range;
		this.multiplier = multiplier;
		this.id = -1;
	}
}
