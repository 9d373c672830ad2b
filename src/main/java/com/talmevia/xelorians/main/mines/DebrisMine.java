/*
 * Configures a small, non-targetable debris level whose placed units are made non-collidable, so
 * the blast scans in Mine, which only touch collidable units, pass over them.
 */
package com.talmevia.xelorians.main.mines;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;

public class DebrisMine extends LevelBase {
	public DebrisMine(int id) {
		super(id, new Blaster(id));
		spriteSize = new Point(16, 16);
		particleConfig.setColor(131, 186, 131);
		particleConfig.size = 0.1f;
		particleConfig.setMotion(0.1f, 0.4f, 0.1f, 0.4f);
		this.isTargetable = false;
		initLevel("debris_onplanet", true);
		startLevel(20);
	}
	@Override
	public void reset(){
		super.reset();
		this.setEnabled(true);
		this.firstFrame = false;	
		// The level starts inactive and skips the first-frame step, unlike the mines, which set
		// firstFrame true.
		this.active = false;
		this.setLayer(0);
		this.setMaxHealth(3);
		
		this.setScale(0.8f, 1.2f);
		this.setMoveSpeed(0.03f);
		this.setAccuracy(210);
		
		//set bounds offset
		this.offset.x = -30;
		this.offset.y = 130;
		
		//set bounds
		this.position.x = -30;
		this.position.y = 30;	
		
		frameCount = 3;
		
		//distance between the enemy and the player where bullet will be casted
		this.setMaxRange(2.0f);
		this.setMinRange(2.0f);
		

		this.applyDifficulty();
	}
	@Override 
	protected final void onEntityPlaced(Unit enemy, float posX, float posY){
		super.onEntityPlaced(enemy, posX, posY);
		// Set after the base placement, so this value holds whatever super did to the flag.
		enemy.collidable = false;
	}
}
