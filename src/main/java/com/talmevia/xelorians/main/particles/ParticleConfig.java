/*
 * Describes one kind of particle: size, origin and velocity pairs, RGB colour, layer, shape and a
 * looping flag. It is the key for ParticleManager's maps. equals and hashCode use only size,
 * layer, shape and the four motion fields, so configs that differ only in colour or looping share
 * one pool and one ParticleEffect.
 */
package com.talmevia.xelorians.main.particles;

public final class ParticleConfig {
	public float size;
	public float velocityX;
	public float velocityY;
	public float originX;
	public float originY;
	public float blue;
	public float green;
	public float red;
	public int layer;
	public int shape;
	public boolean looping;
	
	public ParticleConfig(float size, float originX, float originY, float velocityX, float velocityY, int layer) 
	{
		// Defaults are set first, and size, velocities and layer are then replaced by the
		// arguments. Colour stays 1,1,1, shape stays 0 and looping stays false until changed.
		this.size = 0.3f;
		this.velocityX = 0.1f;
		this.velocityY = 1f;
		blue = 1f;
		green = 1f;
		red = 1f;
		this.layer = 0;
		shape = 0;
		looping = false;
		
		this.size = size;
		this.originX = originX;
		this.velocityX = velocityX;
		this.originY = originY;
		this.velocityY = velocityY;
		this.layer = layer;
	}
	
	/**
	 * Channels are given on a 0–255 scale. For example, 255, 128, 0 become red 1.0, green about
	 * 0.502 and blue 0.
	 */
	public final void setColor(float r, float g, float b)
	{
		blue = b / 255f;
		green = g / 255f;
		red = r / 255f;
	}
	
	/**
	 * These fields feed hashCode. Changing them after the config has been used as a map key leaves
	 * its entries under the old hash, so obtain will not find them and creates a new pool and
	 * scene.
	 */
	public final void setMotion(float originX, float originY, float velocityX, float velocityY)
	{
		this.originX = originX;
		this.originY = originY;
		this.velocityX = velocityX;
		this.velocityY = velocityY;
	}
	
	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ParticleConfig other = (ParticleConfig) obj;
		// Comparing bit patterns treats NaN as equal to NaN and 0.0 as different from -0.0, which
		// matches how hashCode hashes these fields.
		if (Float.floatToIntBits(size) != Float.floatToIntBits(other.size))
			return false;
		if (layer != other.layer)
			return false;
		if (shape != other.shape)
			return false;
		if (Float.floatToIntBits(originX) != Float.floatToIntBits(other.originX))
			return false;
		if (Float.floatToIntBits(originY) != Float.floatToIntBits(other.originY))
			return false;
		if (Float.floatToIntBits(velocityX) != Float.floatToIntBits(other.velocityX))
			return false;
		if (Float.floatToIntBits(velocityY) != Float.floatToIntBits(other.velocityY))
			return false;
		return true;
	}
	
	@Override
	public final int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + Float.floatToIntBits(size);
		result = prime * result + layer;
		result = prime * result + shape;
		result = prime * result + Float.floatToIntBits(originX);
		result = prime * result + Float.floatToIntBits(originY);
		result = prime * result + Float.floatToIntBits(velocityX);
		result = prime * result + Float.floatToIntBits(velocityY);
		return result;
	}
	
}
