package com.talmevia.xelorians.main.graphics;

import com.talmevia.xelorians.main.MyGame;

import javax.microedition.khronos.opengles.GL10;

/* Sprite that takes its position and rotation from a spawn point on the map. */
public final class PlacedSprite extends org.anddev.andengine.d.f.a {
	
	/**Stores the position and any other property we need*/
	private SpawnPoint spawn;
	
	public PlacedSprite(final org.anddev.andengine.opengl.c.c.c region, SpawnPoint spawn, final org.anddev.andengine.opengl.e.b spriteVertexBufferObject) {
		super(region, spriteVertexBufferObject);
		this.spawn = spawn;
		
		/*additive blending*/
		this.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
	}

	/**
	 * Mode 1 centres on engineSprite's size, mode 2 on electricitySprite's; any other mode leaves
	 * the position but still sets the angle. E.g. x 100, t() 32, C() 2 gives (100 - 16) * 2 = 168.
	 */
	public final void updatePosition(){
		// The delay is applied only to visible spawn points.
		if(spawn.visible)
			this.a((long) spawn.delay);
		
		/*Center the sprite on the spawn point, converted to map space*/
		if(spawn.mode == 1)
			this.a(
				(spawn.getX() - MyGame.instance.engineSprite.t()/2)*this.v().C(),
				(spawn.getY()-MyGame.instance.engineSprite.u()/2)*this.v().C() 
				);
		
		if(spawn.mode == 2)
			this.a(
				(spawn.getX() - MyGame.instance.electricitySprite.t()/2)*this.v().C(),
				(spawn.getY()-MyGame.instance.electricitySprite.u()/2)*this.v().C() 
				);
		
		this.b(spawn.getAngle());
	}

	
	/**
	 * Same visibility gate as the delay in updatePosition.
	 */
	public final void resetIfDelayed(){
		if(this.spawn.visible)
			this.g();
	}
}
