/*
 * Configures a targetable blast mine: when one of its units is positioned or hit by a bullet, it
 * shakes the scene, sometimes plays a squash effect, runs the base handling, then scans every unit
 * of each active cached level. Units within triggerRange whose defense is lower than the mine
 * unit's take damage that falls off with distance, and those with a rotation and a zIndex other
 * than 4 are also pushed away. Both handlers end by disabling the player ship's fire; placing a
 * unit does nothing.
 */
package com.talmevia.xelorians.main.mines;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;

public class Mine extends LevelBase {	
	/**
	 * blastRadius is both the damage at zero distance and the divisor for push falloff;
	 * triggerRange bounds which units are hit.
	 */
	public float blastRadius = 2500;
	public float triggerRange = 250;
	
	public Mine(int id){
		super(id, new Blaster(id));
		spriteSize = new Point(32,32);
		particleConfig.setColor(255, 241, 241);
		particleConfig.layer = 1;
		particleConfig.looping = true;
		particleConfig.size = 0.4f;
		particleConfig.setMotion(0.1f, 5f, 0.1f, 5f);
		this.isTargetable = true;
		burstCount = 2;
		initLevel("mine", true);
		startLevel(3);
	}
	
	/**
	 * Dividing by length/pushDistance makes the push velocity pushDistance units long along the
	 * line away from the blast.
	 */
	private float pushDistance = 300;
	
	@Override
	public void reset(){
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
	
	@SuppressWarnings("unchecked")
	@Override 
	protected final void placeEntity(Unit enemy){
	

	}
	
	//ON POSITION ENTITY
	@Override 
	public final void positionEntity(Unit enemy){
		super.positionEntity(enemy);
		MyGame.instance.scene.startShake();
		// nextInt(15) returns 0 to 14, so the squash plays on about one call in 15.
		if(MyGame.instance.random.nextInt(15) == 1f){
			((EffectManager) MyGame.instance.o()).playSquash(0.5f, 1.5f, 0.2f);
		}
		super.positionEntity(enemy);
	
	
		int num = StageManager.cachedItems.size();
		for (int i = 0; i < num; i++) {
			// Only active cached items are scanned.
			LevelBase e = StageManager.cachedItems.get(i);
			if (e.active) {
				
				int esize = e.activeEntities.size();			
				for (int ie = 0; ie < esize; ie++) {
					try{
						Unit itemEnemy = e.activeEntities.get(ie);
						
			
						// Skips the mine's own unit, units whose state is not 0, and
						// non-collidable ones such as placed debris.
						if (itemEnemy != enemy && itemEnemy.state == 0 && itemEnemy.collidable) {
							
							
								float distanceFromEnemy = Geometry.distance(enemy.M, enemy.N,
									itemEnemy.M, itemEnemy.N);
							float distanceFromBomb = Math.abs(distanceFromEnemy);
							if (distanceFromBomb <= triggerRange) {
								
							
								
								// Only a unit with strictly lower defense is stopped, marked
								// pushed and damaged; equal defense leaves it untouched.
								if(enemy.getStats().getDefense() > itemEnemy.getStats().getDefense()){
									itemEnemy.stopMoving();
									itemEnemy.isPushed = true;
									if(itemEnemy.rotation != null && itemEnemy.data.zIndex!=4){
										float deltaX = enemy.M - itemEnemy.M;
								        float deltaY = enemy.N - itemEnemy.N;
								        // Example: dx 60 and dy 80 give length 100 and divisor
								        // 100/300, so velX is 180 and velY 240, a speed of 300
								        // away from the mine.
								        float distance = (float) Math.sqrt(deltaX*deltaX + deltaY*deltaY) / Math.abs(pushDistance);		
								        float velX = (itemEnemy.M - enemy.M) / distance;
								        float velY = (itemEnemy.N - enemy.N) / distance;	
								        float xChange = 100;
								        float yChange = 100;	
								        float rt = org.anddev.andengine.f.d.a(-500, 500);
								  
								        
								        
										itemEnemy.rotation.a();
								
								
										// xChange and yChange take +100 or -100 by the sign of
										// each velocity component and stay 100 when it is zero.
										if(velX > 0){
											xChange = 100;
										}
										if(velX < 0){
											xChange = -100;
										}
										if(velY > 0){
											yChange = 100;
										}
										if(velY < 0){
											yChange = -100;
										}
										// At 100 units, scaleDistance is 1 - 100/2500 = 0.96, so
										// the push above becomes 172.8 and 230.4 and rt is scaled
										// alike.
										float scaleDistance = (1f - distanceFromEnemy/blastRadius);
										itemEnemy.rotation.b(xChange, yChange);
										itemEnemy.rotation.a((velX*scaleDistance), (velY*scaleDistance));
										itemEnemy.rotation.d(rt*scaleDistance);
										itemEnemy.rotation.a(true);									
									}
									// At distance 100, damage is (int)(2500 × 0.6) = 1500 with
									// scale 0.24; at the 250 edge damage is 0 with scale 0.6, so
									// the scale rises as damage falls.
									float dmgScale = (distanceFromEnemy/triggerRange)*0.6f;
									itemEnemy.scheduleDamage(((int)(blastRadius*(1f-distanceFromEnemy/triggerRange))), dmgScale);									
								}
							}
						}
				}catch(Exception e2){}
			}
		}
	}		

		

		StageManager.playerShip.disableFire();
	}
	
	
	
	//ON BULLET COLLISION
	@SuppressWarnings("unchecked")
	@Override 
	public final void positionEntityWith(Unit enemy, Bullet b){
		MyGame.instance.scene.startShake();
		if(MyGame.instance.random.nextInt(15) == 1f){
			((EffectManager) MyGame.instance.o()).playSquash(0.5f, 1.5f, 0.2f);
		}
		super.positionEntityWith(enemy, b);

	
		int num = StageManager.cachedItems.size();
		for (int i = 0; i < num; i++) {
			LevelBase e = StageManager.cachedItems.get(i);
			if (e.active) {
				
				int esize = e.activeEntities.size();			
				for (int ie = 0; ie < esize; ie++) {
					try{
						Unit itemEnemy = e.activeEntities.get(ie);
						
			
						if (itemEnemy != enemy && itemEnemy.state == 0 && itemEnemy.collidable) {
							
							
				
							float distanceFromEnemy = Geometry.distance(enemy.M, enemy.N,
									itemEnemy.M, itemEnemy.N);
							float distanceFromBomb = Math.abs(distanceFromEnemy);
							if (distanceFromBomb <= triggerRange) {
								
							
								
								if(enemy.getStats().getDefense() > itemEnemy.getStats().getDefense()){
									itemEnemy.stopMoving();
									itemEnemy.isPushed = true;
									if(itemEnemy.rotation != null && itemEnemy.data.zIndex!=4){
										float deltaX = enemy.M - itemEnemy.M;
								        float deltaY = enemy.N - itemEnemy.N;
								        float distance = (float) Math.sqrt(deltaX*deltaX + deltaY*deltaY) / Math.abs(pushDistance);		
								        // Unlike positionEntity, the direction here uses x() and
								        // y(), while the divisor still uses M and N.
								        float velX = (itemEnemy.x() - enemy.x()) / distance;
								        float velY = (itemEnemy.y() - enemy.y()) / distance;	
								        float xChange = 100;
								        float yChange = 100;	
								        float rt = org.anddev.andengine.f.d.a(-500, 500);
								  
								        
								        
										itemEnemy.rotation.a();
								
								
										if(velX > 0){
											xChange = 100;
										}
										if(velX < 0){
											xChange = -100;
										}
										if(velY > 0){
											yChange = 100;
										}
										if(velY < 0){
											yChange = -100;
										}
										float scaleDistance = (1f - distanceFromEnemy/blastRadius);
										itemEnemy.rotation.b(xChange, yChange);
										itemEnemy.rotation.a((velX*scaleDistance), (velY*scaleDistance));
										itemEnemy.rotation.d(rt*scaleDistance);
										itemEnemy.rotation.a(true);									
									}
									float dmgScale = (distanceFromEnemy/triggerRange)*0.6f;
									itemEnemy.scheduleDamage(((int)(blastRadius*(1f-distanceFromEnemy/triggerRange))), dmgScale);										
								}
							}
						}				
				}catch(Exception e2){}
			}
		}
	}		
		

		StageManager.playerShip.disableFire();
	}
	

}
