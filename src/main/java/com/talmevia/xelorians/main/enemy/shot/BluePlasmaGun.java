/*
 * Defines an explosive enemy weapon whose canHit places each bullet and gives it a velocity,
 * cycling through three aim offsets. shotCount persists on the instance between calls, so
 * consecutive bullets take the offsets 0, -50 and +50 in turn. reset fixes the burst and interval,
 * and setIndex picks damage and speed by level.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.SeekerBullet;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.c_2;

public class BluePlasmaGun extends Weapon {
	/**
	 * Runs 1, 2, 0, 1, ... because canHit increments before it wraps, so the first bullet uses the
	 * -50 offset.
	 */
	int shotCount = 0;
	public BluePlasmaGun(int level, int spriteId) {
		super(level, spriteId, new Point2D(0,0));
		weaponName = "plasmagunblue";
		resetDefaults();
		setIndex(level);
	}
	
	@Override
	public void reset(){
		super.reset();
		weaponState.explosive = true;
		burstSize = 2;
		weaponState.aimed = false ;
		weaponState.guided = false ;
		weaponState.setPiercing(false);
		this.setBurst(80, 1f);
		this.setInterval(.015f);
		weaponState.width = 15;
		weaponState.height = 15;
	}
	
	@Override
	public final void setIndex(int i){
		super.setIndex(i);
		switch(i){
		case -1:
			weaponState.damage = 8;
			this.weaponState.setSpeed(350f);
			break;
		case 0:
			weaponState.damage = 10;
			this.weaponState.setSpeed(400f);
			break;
		case 1:
			weaponState.damage = 15;
			this.weaponState.setSpeed(550f);
			break;
		case 2:
			weaponState.damage = 25;
			this.weaponState.setSpeed(600f);
			break;
		}
	}
	
	@Override public final void onBulletHit(ActionHandler h, int hitCount){
		
	}
	@Override public final void onLoaded(c_2 src){	
	}
	@Override public final boolean canHit(SeekerBullet bullet, Unit o){
		shotCount++;
		if(shotCount > 2) shotCount = 0;
		float[] point = new float[]{o.M + (o.X / 2f), o.N +  (o.Y /2f)};
		float[] dist = new float[]{0f,0};
		if(shotCount == 0)
			dist = o.g(o.X / 2f, 100);
		if(shotCount == 1)
			dist = o.g(o.X / 2f - 50, 100);
		if(shotCount == 2)
			dist = o.g(o.X / 2f + 50, 100);
		
		float x = point[0] - dist[0];
		float y = point[1] - dist[1];
	    float hyp = (float) Math.sqrt((x * x) + (y * y));
	    // Dividing by hyp / |getMaxY()| scales the vector from point to dist to length
	    // |getMaxY()|. For an offset of (30, 40) and |getMaxY()| of 400, hyp is 50, invhyp is
	    // 0.125 and the velocity is (240, 320), which has length 400.
	    float invhyp = hyp / Math.abs(this.weaponState.getMaxY());
 
	    float newdx = ((dist[0] - point[0]) / invhyp);
	    float newdy = ((dist[1] - point[1]) / invhyp);
 
	    bullet.a(point[0] - bullet.X /2f, point[1]  - bullet.Y/2f);
	    bullet.b(o.B());
	    bullet.modifier.a(newdx, newdy);
	    
		// Always true, so every bullet is set up by this method.
		return true;
	}
	@Override public final void onExhausted(){
		
	}
	
	
}
