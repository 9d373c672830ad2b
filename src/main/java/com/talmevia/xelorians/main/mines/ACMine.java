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
import com.talmevia.xelorians.main.weapons.RedPionWeapon;

/**
 * Mine that fires the shared RedPionWeapon from the unit's position when placed, when positioned
 * and when hit by a bullet.
 */
public final class ACMine extends LevelBase {	

	public ACMine(int id){
		super(id, new Blaster(id));
		spriteSize = new Point(32,32);
		particleConfig.setColor(255, 111, 111);
		particleConfig.layer = 0;
		particleConfig.size = 0.4f;
		particleConfig.setMotion(0.1f, 5f, 0.1f, 5f);
		this.isTargetable = true;
		burstCount = 4;
		initLevel("mineAC", true);
		startLevel(3);
	}

	
	private static void fireLaser(float ex, float ey) {
	

	
		int laserRnd = MyGame.instance.random.nextInt(1);
		if(laserRnd == 1f){
			((EffectManager) MyGame.instance.o()).playSquash(0.5f, 1.5f, 0.2f);
		}
	

		// StageManager.weapons must hold a RedPionWeapon under RED_PION, or the cast throws.
		// setOffset moves that one shared weapon object on every fire.
		RedPionWeapon w = (RedPionWeapon) StageManager.weapons.get(Weapon.RED_PION);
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
		this.setMaxRange(2200);
		this.setMinRange(1200);
		
		this.applyDifficulty();
	}
	

	
	//ON BLAST LOCATION
	@SuppressWarnings("unchecked")
	@Override 
	public final void positionEntity(Unit enemy){
		// The laser is fired before super.positionEntity runs.
		fireLaser(enemy.x(), enemy.y());
		super.positionEntity(enemy);
		MyGame.instance.scene.startShake();
		StageManager.playerShip.disableFire();
	}
	
	//ON BULLET COLLISION
	@SuppressWarnings("unchecked")
	@Override 
	public final void positionEntityWith(Unit enemy, Bullet b){
		// Unlike positionEntity, this does not call super.
		fireLaser(enemy.x(), enemy.y());
		MyGame.instance.scene.startShake();
		StageManager.playerShip.disableFire();
	}
	
	//ON PLACED
	@Override 
	protected final void placeEntity(Unit enemy){
		fireLaser(enemy.x(), enemy.y());
		MyGame.instance.scene.startShake();
		StageManager.playerShip.disableFire();
	}

}
