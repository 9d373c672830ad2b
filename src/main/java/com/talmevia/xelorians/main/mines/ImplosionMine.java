/*
 * Configures a yellow, targetable mine whose units, when positioned or hit by a bullet, run the
 * base handling and then start a Shockwave chain blast around the unit with this mine's range,
 * power and red particle effect, before the player ship's fire is disabled. Placing a unit does
 * nothing extra.
 */
package com.talmevia.xelorians.main.mines;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Shockwave;
import com.talmevia.xelorians.main.projectile.Bullet;

public final class ImplosionMine extends LevelBase {

	/**
	 * beamRange is public, so other code can change the range of later blasts; beamPower and
	 * beamEffect stay fixed per instance.
	 */
	public float beamRange = 450;
	private float beamPower = 200;
	private ParticleConfig beamEffect;
	
	public ImplosionMine(int id){
		super(id, new Blaster(id));
		spriteSize = new Point(32,32);
		particleConfig.setColor(255, 255, 0);
		particleConfig.setMotion(0f, 7f, 0f, 7f);
		particleConfig.size = 0.3f;
		this.isTargetable = true;
		// This one ParticleConfig is passed to every chain blast this mine starts.
		beamEffect = new ParticleConfig(0.2f, 0f, 9f, 0f, 9f, 0);
		beamEffect.setColor(255, 0, 0);
		initLevel("mine_implosion", true);
		startLevel(3);
	}

	
	@Override
	public final void reset(){
		super.reset();

		this.visible = false;
		this.setEnabled(true);
		this.firstFrame = true;	
		
		this.setLayer(0);
		this.setMaxHealth(2);
		this.setDamageMult(0.8f);
		
		this.setMoveSpeed(0.05f);
		this.setAccuracy(160);
		
		//set bounds offset and bounds
		this.setPositionAndOffset(-10, 10, -10, 10);
		
		
		frameCount = 3;
		
		//distance between the enemy and the player where bullet will be casted
		this.setMaxRange(2200);
		this.setMinRange(1200);
		
		// Color and looping are set again on each reset, so changes made to particleConfig during
		// play do not carry over.
		particleConfig.setColor(255, 255, 0);
		particleConfig.looping = true;
		this.applyDifficulty();
	}
	

	
	//ON BLAST LOCATION
	@SuppressWarnings("unchecked")
	@Override 
	public final void positionEntity(Unit enemy){
		super.positionEntity(enemy);
		Shockwave.chainBlast(enemy, beamRange, beamPower, beamEffect);
		StageManager.playerShip.disableFire();
	}
	
	//ON BULLET COLLISION
	@SuppressWarnings("unchecked")
	@Override 
	public final void positionEntityWith(Unit enemy, Bullet b){
		super.positionEntityWith(enemy, b);
		Shockwave.chainBlast(enemy, beamRange, beamPower, beamEffect);
		StageManager.playerShip.disableFire();
	}
	

	@Override 
	protected final void placeEntity(Unit enemy){

	}
	
}
