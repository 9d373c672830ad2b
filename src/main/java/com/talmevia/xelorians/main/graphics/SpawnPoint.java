package com.talmevia.xelorians.main.graphics;

/**
 * World point at which a unit should appear.
 * Defines the coordinates of an entity to be placed in the level
 * and provides accessors for placing the entity on the map.
 */
public final class SpawnPoint{
	private float x;
	private float y;
	private float angle;
	
	//selects the sprite used for centering on this point: 1 or 2
	public int mode = 1;
	
	/**
	 * Also decides whether PlacedSprite applies delay and whether resetIfDelayed acts.
	 */
	public boolean visible = true;
	/**
	 * Default 200; only the four-argument constructor sets another value.
	 */
	public int delay = 200;

	/** Spawn point given by x only; starts invisible. */
	public SpawnPoint(float borderX){
		this.x = borderX;
		this.y = 0;
		// Both shorter constructors start at angle 180.
		this.angle = 180;
		
		this.visible = false;
	}
	
	public SpawnPoint(float setX, float setY){
		this.x = setX;
		this.y = setY;
		this.angle = 180;
	}
	
	/**
	 * Keeps visible true, unlike the x-only constructor.
	 */
	public SpawnPoint(float setX, float setY, float rotation, int setDelay){
		this.x = setX;
		this.y = setY;
		this.angle = rotation;
		this.delay = setDelay;
	}
	
	/**
	 * Read only angle
	 */
	public float getAngle(){
		return this.angle;
	}
	
	/**
	 * Read only  y
	 */
	public float getY() {
		return this.y;
	}
	/**
	 * Read only  X
	 */
	public float getX() {
		return this.x;
	}
}
