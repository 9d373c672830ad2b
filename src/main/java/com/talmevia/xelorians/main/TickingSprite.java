/*
 * Text sprite that turns elapsed seconds into an integer tick at rate ticks per second, counting
 * while tick is below the inherited d. Each update calls onTick once when the tick has changed,
 * and drawing emits six vertices per tick. b restarts the count from zero.
 */
package com.talmevia.xelorians.main;

import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.d.g.b;
import org.anddev.andengine.opengl.b.a;

public class TickingSprite extends b {
	private int tick = 0;	
	private int lastTick = 0;
	private float rate;
	private float accumulator = 0.0f;
	private float maxAccumulator;
	private boolean reverse = false;		
	
	/**
	 * Places the text at x 10 and the given y, and fixes maxAccumulator from the current d.
	 */
	public TickingSprite (final float y, final a pFont, final String pText, final org.anddev.andengine.f.c_2 pAlignment, final float rate) {			
		super(10.0f, y, pFont, pText, pAlignment); 
		this.rate = rate;
		// Cap on accumulated seconds, d divided by rate, plus half a tick so truncation gives d.
		this.maxAccumulator = (this.d + 0.5f) / this.rate;
	}

	/**
	 * Example: rate 4 with 0.8 s accumulated gives tick 3. onTick fires once per update whenever
	 * tick differs from the previous update, even after a jump of several steps.
	 */
	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);		
		if (this.reverse == false) {
			if (this.tick < this.d) {
				this.accumulator = Math.min(this.maxAccumulator, this.accumulator + pSecondsElapsed);
				this.tick = (int) (this.accumulator * this.rate);
				if (this.tick != this.lastTick) {
					onTick();					
				}	
			}
		} else {
			if (this.tick < this.d) {
				this.accumulator = Math.max(0.0f, this.accumulator - pSecondsElapsed);
				this.tick = (int) (this.accumulator * this.rate);
				if (this.tick != this.lastTick) {
					onTick();					
				}		
			}
		}		
		// Stored on every update so the next comparison sees only new changes.
		this.lastTick = this.tick;
	}
	
	@Override
	protected final void a(final GL10 pGL) {
        // Draw current tick
        pGL.glDrawArrays(4, 0, tick * 6); 
	}	
	
	public void onTick() {
		Log.i("Tick",""+this.tick);
	}
	
	/**
	 * With tick and lastTick both 0, the first update after this fires no onTick for the reset
	 * itself.
	 */
	@Override
	public final void b() {
		super.b();
		this.tick = 0;
		this.lastTick = 0;
		this.accumulator = 0.0f;
		this.reverse = false;
	}
}
