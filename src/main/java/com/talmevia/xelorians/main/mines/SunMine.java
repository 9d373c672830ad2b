package com.talmevia.xelorians.main.mines;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.weapons.YellowPionWeapon;

/**
 * Mine that fires the shared YellowPionWeapon from the unit's position when placed, positioned or
 * hit by a bullet, each time with a squash effect.
 */
public final class SunMine extends LevelBase {	
	

	public SunMine(int id){
		super(id, new Blaster(id));
		spriteSize = new Point(32,64);
		particleConfig.setColor(255, 255, 0);
		particleConfig.layer = 0;
		particleConfig.size = 0.4f;
		particleConfig.setMotion(0.1f, 5f, 0.1f, 5f);
		this.isTargetable = true;
		burstCount = 4;
		initLevel("mineSUN", true);
		startLevel(3);
	}


	private static void fireSunBeam(float ex, float ey) {
	
		EffectManager manager = (EffectManager) MyGame.instance
				.o();		
		manager.playSquash(0.5f, 1.5f, 0.2f);
		// StageManager.weapons must hold a YellowPionWeapon under YELLOW_PION, or the cast throws.
		// setOffset moves that one shared weapon on every fire.
		YellowPionWeapon w = (YellowPionWeapon) StageManager.weapons.get(Weapon.YELLOW_PION);
		w.setOffset(ex, ey);
		w.fireAgain();

	}
	
	@Override
	public final void reset(){
		super.reset();

		this.visible = false;
		this.setEnabled(true);
		this.firstFrame = true;	
		this.setLayer(0);
		this.setDamageMult(1.5f);
		
		this.setMoveSpeed(0.05f);
		this.setAccuracy(160);
		
		//set bounds offset and bounds
		this.setPositionAndOffset(-10, 10, -10, 10);
		
		frameCount = 3;
		
		//distance between the enemy and the player where bullet will be casted
		this.setMaxRange(3200);
		// Equal bounds make the casting distance a single value, 3200.
		this.setMinRange(3200);
		
		this.applyDifficulty();
	}
	

	
	//ON BLAST LOCATION
	@SuppressWarnings("unchecked")
	@Override 
	public final void positionEntity(Unit enemy){
	
		
		fireSunBeam(enemy.x(), enemy.y());
		super.positionEntity(enemy);
		MyGame.instance.scene.startShake();
		StageManager.playerShip.disableFire();
	}
	
	//ON BULLET COLLISION
	@SuppressWarnings("unchecked")
	@Override 
	public final void positionEntityWith(Unit enemy, Bullet b){
		// Unlike positionEntity, this does not call super.
		fireSunBeam(enemy.x(), enemy.y());

		MyGame.instance.scene.startShake();

		StageManager.playerShip.disableFire();
	}
	
	//ON PLACED SPAWN
	@Override 
	protected final void placeEntity(Unit enemy){
		fireSunBeam(enemy.x(), enemy.y());
		MyGame.instance.scene.startShake();
		StageManager.playerShip.disableFire();
	}

}
