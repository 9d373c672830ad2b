/*
 * Defines a collectible pickup built on HomingShip. After reset it sits at the origin with zero
 * move speed and no collision or interaction. When spawned it shows the generic weapon-collected
 * banner near the player and passes its range and Weapon.TRIPLE_BLASTER to
 * StageManager.switchWeapon. The constructor loads the level asset and banner once, and reset
 * reapplies the fixed settings whenever the object is reused.
 */
package com.talmevia.xelorians.main.weapons.pickup;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.StringIds;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.entity.HomingShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.extras.MessageBanner;

public final class TripleBlasterPickup extends HomingShip {
	
	private MessageBanner label;

	public TripleBlasterPickup(int index, float range) {
		super(index, new Blaster(index), range);
		
		spriteSize = new Point(32,32);
		currentBehavior.setBusy(false);
		
		initLevel("weaponcollect_btriple", true);
		
		// This uses the generic collected message, as ArcWeaponPickup does, rather than a
		// weapon-specific string.
		label = new MessageBanner(MyGame.instance.getResources().getString(StringIds.msg_weapon_collected),"",MyGame.instance.fontTitle,4f,false,"");
		startLevel(1);
		
	}
	
	@Override
	public final void reset() {
		// This runs first, so the values set below take precedence over those from the superclass
		// reset.
		super.reset();
		
		setActive(false);
		setLayer(2);
		setUniformScale(0.9f);
		setInteractive(false);
		
		active = false;
		setEnabled(true);
		setPathMode(0);
		disableRespawn();
		setCollidable(false);
		setFireDelay(1);
		setMoveSpeed(0);
		
		spawnTotal = 100000;
		
		setAccuracy(200f);
		
		offset.x = 0;
		offset.y = 0;
		position.x = 0;
		position.y = 0;
		
		frameCount = 3;
		
		applyDifficulty();
		applyDifficulty();
	}
	
	@Override
	public final void positionEntity(Unit entity) {}
	
	@Override
	public final void positionEntityWith(final Unit entity, final Bullet laser) {}
	
	@Override
	public final void onSpawn(Unit entity){
		
		label.showNearPlayer();

		StageManager.switchWeapon(range, Weapon.TRIPLE_BLASTER);
	}
	
	
}
