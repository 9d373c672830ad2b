/*
 * Configures a targetable slowing mine: when one of its units is positioned or hit by a bullet,
 * slowNearby applies slowFactor as the speed scale of every other state-0 unit of each active
 * cached level within slowRange, then calls onStart on each entry in StageManager.bullets.
 * Positioning slows before the base handling, a bullet hit after it; placing a unit does nothing.
 */
package com.talmevia.xelorians.main.mines;

import android.graphics.Point;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;


public class SlowMine extends LevelBase {	
	
	/**
	 * Range here is measured with x() and y(), and unlike Mine the scan does not require units to
	 * be collidable.
	 */
	float slowFactor = 0.15f;
	float slowRange = 300;
	
	public SlowMine(int id){
		super(id, new Blaster(id));
		spriteSize = new Point(32,32);
		particleConfig.setColor(153, 153, 255);
		particleConfig.setMotion(0f, 7f, 0f, 7f);
		particleConfig.size = 0.6f;
		particleConfig.looping = true;
		this.isTargetable = true;
		initLevel("mineslow", true);
		startLevel(2);
	}
	
	@SuppressWarnings("unchecked")
	private final void slowNearby(Unit enemy){
		int num = StageManager.cachedItems.size();
		for (int i = 0; i < num; i++) {
			LevelBase e = StageManager.cachedItems.get(i);
			if (e.active) {
				
				for (Unit itemEnemy : e.activeEntities) {
					if (itemEnemy != enemy && itemEnemy.state == 0) {
						float distanceFromEnemy = Geometry.distance(enemy.x(), enemy.y(), itemEnemy.x(), itemEnemy.y());
						
						if(Math.abs(distanceFromEnemy) <= slowRange){
							itemEnemy.setSpeedScale(slowFactor);
						}
					}
				}
			}
		}
	
		

		//slow bullets			
		synchronized (StageManager.bullets) {
			// The bullets list stays locked for the whole scan; each entry is cast to
			// ActionHandler, and any exception, a failed cast included, skips only that entry.
			if(StageManager.bullets != null && StageManager.bullets.size() != 0){
				int maxCount = StageManager.bullets.size();
				for (int i = 0; i < maxCount; i++) {
					try{
						ActionHandler b = (ActionHandler) StageManager.bullets.get(i);
						b.onStart();
					}catch(Exception r){}
				}
			}
		}			
	}
	
	@Override
	public void reset(){
		super.reset();

		this.visible = false;
		// Unlike the other mines, this reset leaves the level disabled and sets no ranges.
		this.setEnabled(false);
		this.firstFrame = true;	
		
		this.setLayer(0);
		this.setDamageMult(3.0f);
		
		this.setMoveSpeed(0.05f);
		
		this.zIndex = 1;
		
		this.setAccuracy(180);
		
		//set bounds offset
		this.offset.x = -10;
		this.offset.y = 10;
		
		//set bounds
		this.position.x = -10;
		this.position.y = 10;	
		
		frameCount = 3;
		
		this.applyDifficulty();
	}
	

	
	//ON BLAST LOCATION
	@SuppressWarnings("unchecked")
	@Override 
	public final void positionEntity(Unit enemy){
		slowNearby(enemy);
		super.positionEntity(enemy);
	}
	
	//ON BULLET COLLISION
	@SuppressWarnings("unchecked")
	@Override 
	public final void positionEntityWith(Unit enemy, Bullet b){
		super.positionEntityWith(enemy, b);
		slowNearby(enemy);
	}

	//ON SPAWN
	@Override 
	protected final void placeEntity(Unit enemy){

	}

}
