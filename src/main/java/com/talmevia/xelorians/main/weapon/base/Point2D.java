package com.talmevia.xelorians.main.weapon.base;

/** Describes a simple (x, y) offset */
public final class Point2D
{
	/** The offset on the x and y axes */
	public final float offsetX, offsetY;
	
	/**
	 * SeekerBullet adds these to half the firing unit's size, so offsets are measured from its
	 * center.
	 */
	public Point2D(float offsetX, float offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}
}
