/*
 * Defines an enemy weapon on sprite 40 whose canHit sends bullets out in four directions in turn,
 * offset by 100 along -y, +y, +x or -x from the point returned by o.g. shotCount persists between
 * calls. reset fixes the burst and interval, and setIndex picks damage and speed by level.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.SeekerBullet;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.c_2;

public class PlasmaRing extends Weapon {
	/**
	 * Runs 1, 2, 3, 0 because canHit increments before it wraps, so the first bullet goes +y, then
	 * +x, -x and -y.
	 */
	int shotCount = 0;
	public PlasmaRing(int level) {
		super(level, 40, new Point2D(0,0));
		weaponName = "plasmaring";
		resetDefaults();
		setIndex(level);
	}
	
	@Override
	public void reset(){
		super.reset();
		burstSize = 2;
		weaponState.aimed = false ;
		weaponState.guided = false ;
		weaponState.setPiercing(false);
		this.setBurst(40, 2f);
		this.setInterval(.01f);
		weaponState.width = 15;
		weaponState.height = 15;
		
	}
	@Override
	public final void setIndex(int i){
		super.setIndex(i);
		switch(i){
		case -1:
			weaponState.damage = 3;
			this.weaponState.setSpeed(300f);
			break;
		case 0:
			weaponState.damage = 5;
			this.weaponState.setSpeed(300f);
			break;
		case 1:
			weaponState.damage = 10;
			this.weaponState.setSpeed(350f);
			break;
		case 2:
			weaponState.damage = 15;
			this.weaponState.setSpeed(400f);
			break;
		}
	}

	@Override public final void onBulletHit(ActionHandler h, int hitCount){
		
	}
	@Override public final void onLoaded(c_2 src){	
	}
	@Override public final boolean canHit(SeekerBullet bullet, Unit o){
		shotCount++;
		if(shotCount > 3) shotCount = 0;
		float[] point = o.g(o.X / 2f, o.Y / 2f);
		float[] dist = new float[]{0,0};
		if(shotCount == 0){
			dist[0] = point[0];
			dist[1] = point[1] - 100f;
		}
		
		if(shotCount == 1){
			dist[0] = point[0];
			dist[1] = point[1] + 100f;
		}
		if(shotCount == 2){
			dist[0] = point[0] + 100f;
			dist[1] = point[1];
		}
		if(shotCount == 3){
			dist[0] = point[0] - 100f;
			dist[1] = point[1];
		}
		
		float x = point[0] - dist[0];
		float y = point[1] - dist[1];
	    float hyp = (float) Math.sqrt((x * x) + (y * y));
	    // Scales the 100-unit offset to length |getMaxY()|. invhyp is 100 / |getMaxY()|, so with
	    // |getMaxY()| of 400, shotCount 2 gives a velocity of (400, 0).
	    float invhyp = hyp / Math.abs(this.weaponState.getMaxY());
 
	    float newdx = ((dist[0] - point[0]) / invhyp);
	    float newdy = ((dist[1] - point[1]) / invhyp);
 
	    bullet.a(point[0] - bullet.X /2f, point[1]  - bullet.Y/2f);
	    bullet.modifier.a(newdx, newdy);
		// Always true, so every bullet is placed by this method.
		return true;
	}
	@Override public final void onExhausted(){
		
	}
	
	
}
