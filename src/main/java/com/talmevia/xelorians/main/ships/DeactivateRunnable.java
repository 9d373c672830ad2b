/*
 * Deferred step, passed by NextButton into a delayed modifier after a ship scene slides out, that
 * calls a(false) and then h(0) on that scene.
 */
package com.talmevia.xelorians.main.ships;

import org.anddev.andengine.d.a_2;

final class DeactivateRunnable implements Runnable {
 
	final ShipCarousel owner;
	private final a_2 target;
	
	DeactivateRunnable(ShipCarousel owner, a_2 ms){
		this.owner = owner;
		this.target = ms;
	}
	
	@Override
	public final void run(){
		target.a(false);
		target.h(0);
	}
	
}
