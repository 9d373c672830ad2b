/*
 * Defines an explosive enemy weapon, with weaponState.visible off, that fires a ring of bullets,
 * one every stepDegrees around a full turn. The constructor precomputes a velocity for each step
 * angle in ringDirections. canHit then walks angleIndex through those angles, places each bullet
 * with offsetX and offsetY added and gives it the stored velocity. reset sizes the burst to 360 /
 * stepDegrees, so a step of 20 gives 18.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.SeekerBullet;
import com.talmevia.xelorians.main.weapon.base.Weapon;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.render.RenderHelper;

import org.anddev.andengine.d.c_2;

public class OrbitingPlasmaRing extends Weapon {
	private final float baseRadius = 50f ;
	private float radius = 350f;
	/**
	 * Always a multiple of stepDegrees below 360, so it only indexes entries that the constructor
	 * filled.
	 */
	private int angleIndex = 0;
	public int stepDegrees = 20;
	public float offsetX =0f, offsetY=0f;
	
	public OrbitingPlasmaRing(int level, int spriteId, int step, float radiusAdjust) {
		super(level, spriteId,new Point2D(0,0));
		// Stored before resetDefaults and before the loop, because both reset and the loop read
		// stepDegrees. The step must be positive: with zero, w never advances and the loop never
		// ends.
		this.stepDegrees = step;
		if(ringPoints == null){
			ringPoints = new float[360 + 4][3];
		}
		if(ringDirections == null){
			ringDirections = new float[360 + 4][3];
		}
		radius += radiusAdjust;
		weaponName = "plasmaring";
		resetDefaults();
		setIndex(level);
		float cx = 0f, cy = 0f;
		// Precomputes a velocity for each step angle around the ring
		for(int w = 0; w <= 360; w += this.stepDegrees){
			float[] p = Geometry.circlePoint(w);
			ringPoints[w] = p;
			// jd is baseRadius / radius, so dividing by it scales by radius / 50. With
			// radiusAdjust 0 the radius is 350, so each circlePoint result is multiplied by 7. cx
			// and cy are zero, so nothing is subtracted.
			float jd =  baseRadius / radius;
			float[] dirPoint = new float[]{(p[0] - cx) / jd , (p[1] - cy) / jd};
			ringDirections[w] = dirPoint;
		}
	
		
	}
	

	@Override
	public void reset(){
		super.reset();
		weaponState.visible = false;
		burstSize = 2;
		weaponState.aimed = false ;
		weaponState.guided = false ;
		weaponState.setPiercing(false);
		

		weaponState.width = 16;
		weaponState.height = 16;
		this.setBurst((int)(360f / stepDegrees), 3f);
		this.setInterval(.001f);
		weaponState.explosive = true;
		
	}
	@Override
	public final void setIndex(int i){
		super.setIndex(i);
		switch(i){
		case -1:
			weaponState.damage = 30;
			this.weaponState.setSpeed(150f);
			break;
		case 0:
			weaponState.damage = 50;
			this.weaponState.setSpeed(300f);
			break;
		case 1:
			weaponState.damage = 70;
			this.weaponState.setSpeed(400f);
			break;
		case 2:
			weaponState.damage = 90;
			this.weaponState.setSpeed(500f);
			break;
		}
	}

	@Override public final void onBulletHit(ActionHandler h, int hitCount){
		
	}
	@Override public final void onLoaded(c_2 src){	
	}
	float[] p = new float[]{0f, 0f}, dirPoint = new float[]{0f, 0f};
	float[][] ringPoints, ringDirections;
	
	@Override public final boolean canHit(SeekerBullet bullet, Unit o){
		// Runs on the first call and then on the call after the bullet that used angle 0, when
		// sound effects are on and the shooter is visible.
		if(angleIndex == 0 && MyGame.sfxEnabled && shooter.visible){
			RenderHelper.drawSynced(shotSound);
		}
		angleIndex += stepDegrees;
		if(angleIndex >= 360) angleIndex = 0;
		p = o.g(o.g_() / 2f, o.j() / 2f);
	    bullet.a(p[0] - bullet.g_() / 2f + offsetX, p[1] - bullet.j()/2f + offsetY);
	    dirPoint = ringDirections[angleIndex];
	    bullet.modifier.a(dirPoint[0], dirPoint[1]);
		return true;
	}
	@Override public final void onExhausted(){
		
	}
	
	
}
