/*
 * Jitters this object's position around a base point for a short time and copies h(), i(), j() and
 * k() into static fields. startShake arms a 0.4 second shake, and a_ plays it out each frame
 * before snapping back to the base. The constructor, b(float) and c() refresh the statics, while
 * a() and c() clear shakeEnabled. killAllEnemies walks StageManager's cached levels.
 */
package com.talmevia.xelorians.main.graphics;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.playership.StageManager;

public final class ShakingSprite extends org.anddev.andengine.c.a.c {
	
	public static boolean shakeEnabled = false;
	
	float duration, elapsed, amplitude;
	boolean active = false;
	/**
	 * Read from p() and q() in the constructor; every jitter is relative to them, and a finished
	 * shake returns here.
	 */
	float baseX, baseY;
	
	public ShakingSprite(float pX, float pY){
		super(pX, pY, 1000.0f, 1000.0f, 0.8f);
		
		ShakingSprite.shakeEnabled = false;
		
        this.baseX = p();
        this.baseY = q();
        
        ShakingSprite.shakeX = h();
        ShakingSprite.shakeY = i();
        ShakingSprite.shakeZ = j();
     	ShakingSprite.shakeStrength = k();
	}
	
	@Override
	protected final void a(){
		ShakingSprite.shakeEnabled = false;
	}
	
    public static float shakeStrength = 0;
    public static float shakeX, shakeY, shakeZ;
	    
    @Override
    public final void a_(final float pSecondsElapsed)
    {
    	super.a_(pSecondsElapsed);
        //only shake while active
        if (active)
        {
            elapsed += pSecondsElapsed;
            // The comparison is strict, so a frame that brings elapsed exactly to duration still
            // jitters.
            if (elapsed > duration)
            {
                //stop and return to the base position
                active = false;
                elapsed = 0;
                a(baseX, baseY);
                // Bounds taken while the camera shook are taken again at rest.
                c();
            }
            else
            {
                int sign1, sign2;
                // Each axis gets its own sign and a magnitude in [0, amplitude), so with amplitude
                // 4 a coordinate lands strictly between base minus 4 and base plus 4.
                sign1 = ((Math.random() < 0.5) ? -1 : 1) ;
                sign2 = ((Math.random() < 0.5) ? -1 : 1) ;

                a((float)(baseX + Math.random() * amplitude * sign1), (float)(baseY + Math.random() * amplitude * sign2));
            }
        }
    }
    
    @Override
    public final void b(final float pScale)
    {    	
        super.b(pScale);
        
        ShakingSprite.shakeX = h();
        ShakingSprite.shakeY = i();
        ShakingSprite.shakeZ = j();
    	ShakingSprite.shakeStrength = k();
    }
    
    @Override
    protected final void c()
    {
        ShakingSprite.shakeEnabled = false;
        
        ShakingSprite.shakeX = h();
        ShakingSprite.shakeY = i();
        ShakingSprite.shakeZ = j();
    	ShakingSprite.shakeStrength = k();
    }
    
    public final void startShake(){
    	active = true;
    	duration = 0.4f;
        amplitude = 4.0f;
        // Resetting elapsed means that a call during a shake restarts the full 0.4 seconds.
        elapsed = 0;
    }
    
    /**
     * Destroys every live unit of the active levels (the red bomb pickup): each takes its whole
     * remaining health and shield as damage, so it dies and scores as a kill.
     */
    public final void killAllEnemies(){
    	final int amount = StageManager.cachedItems.size();
    	for (int i = 0; i < amount; i++) {
    		final LevelBase level = StageManager.cachedItems.get(i);
    		if (!level.active)
    			continue;
    		final int iterAmount = level.activeEntities.size();
    		for (int n = 0; n < iterAmount; n++) {
    			final Unit unit = level.activeEntities.get(n);
    			if (unit.state != 0 || !unit.collidable)
    				continue;
    			// The ceiling keeps a fractional total from rounding down: health 10.2 plus shield
    			// 3 gives 14, not 13.
    			unit.handleDeath((int) Math.ceil(unit.getStats().getHealth() + unit.getStats().getShield()), true);
    		}
    	}
    }
 }
