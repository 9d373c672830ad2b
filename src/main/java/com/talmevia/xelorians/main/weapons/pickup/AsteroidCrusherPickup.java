/*
 * Defines a pickup built on LevelBase rather than HomingShip, so it takes no range. After reset it
 * stays at the origin with no movement, collision or interaction. When spawned it shows the
 * asteroid crusher banner near the player and calls fireAgain on one of two crusher weapons held
 * in StageManager.weapons. It can also play a squash effect through the game's EffectManager. The
 * banner is created once in the constructor, and reset puts the fixed settings back for each
 * reuse.
 */
package com.talmevia.xelorians.main.weapons.pickup;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.StringIds;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.extras.MessageBanner;

public class AsteroidCrusherPickup extends LevelBase {
	
	private MessageBanner label;

	public AsteroidCrusherPickup(int index) {
		super(index, new Blaster(index));
		
		spriteSize = new Point(32,32);
		currentBehavior.setBusy(false);
		
		initLevel("asteroidcrusher", true);
		
		label = new MessageBanner(MyGame.instance.getResources().getString(StringIds.msg_asteroid_crusher),"",MyGame.instance.fontTitle,2f,false,"");
		startLevel(1);
		
	}
	
	@Override
	public final void reset() {
		// This runs first, so the settings below replace whatever the superclass reset assigned.
		super.reset();
		
		setActive(false);
		setLayer(2);
		setUniformScale(1f);
		setInteractive(false);
		
		active = false;
		setEnabled(true);
		setPathMode(0);
		disableRespawn();
		setCollidable(false);
		setFireDelay(1);
		setMoveSpeed(0);
		
		spawnTotal = 100000;
		setAccuracy(300f);
		
		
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

		// pick one of two weapons at random, and sometimes play the effect
		int aWeap = org.anddev.andengine.f.d.a(1, 2);
		int anEffect = org.anddev.andengine.f.d.a(1, 2);
		
		// A result of 1 fires the primary crusher shot. Any other value, such as 2, fires the
		// secondary one.
		if(aWeap == 1){
			((Weapon)StageManager.weapons.get(Weapon.CRUSHER_SHOT_PRIMARY)).fireAgain();
		}else{
			((Weapon)StageManager.weapons.get(Weapon.CRUSHER_SHOT_SECONDARY)).fireAgain();
		}
		
		// Only a result of 2 plays the squash effect. Both this call and the weapon lookup above
		// use casts, so a value of another type would throw ClassCastException.
		if(anEffect == 2)
			((EffectManager)MyGame.instance.o()).playSquash(0.5f, 1.5f, 0.2f);
	}
	
	
}
