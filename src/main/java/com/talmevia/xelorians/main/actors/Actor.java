package com.talmevia.xelorians.main.actors;

import com.talmevia.xelorians.main.interfaces.EntityListener;
import com.talmevia.xelorians.main.bullets.BulletSpawner;

/**
 * Base for shooting actors. Holds fire interval, shot limits, range and the flags that gate
 * moving, shooting and dying.
 */
public abstract class Actor implements EntityListener {
	public org.anddev.andengine.c.b.c.b timer;
	public boolean visibleFlag;
	public boolean busy, canMove, canShoot, canDie;
	public BulletSpawner bulletSpawner;
	public com.talmevia.xelorians.main.bullets.BulletSettings stats;

	public float interval;
	public int maxShots;
	public int burstSize;
	public float spreadFactor;
	private boolean active;
	
	private int range;
	
	protected int tileWidth = 16, tileHeight = 16;
	public int index = -1;
	public boolean visible = true;
	public boolean alive = true;

	public Actor() {
		resetDefaults();
	}

	/**
	 * Does not touch index, visible, alive, stats or bulletSpawner, so those survive a reset.
	 */
	private void resetDefaults() {
		interval = 0.2f;
		maxShots = 1000;
		spreadFactor = 1f;
		busy = false;
		burstSize = 2;
		visibleFlag = true;
		this.active = true;
		canMove = true;
		canShoot = true;
		canDie = true;

		range = 70;
		if(timer != null) timer.b();
	}

	public void reset() {
		resetDefaults();
		// Reapplies the current index through setIndex, so an override of setIndex runs again on
		// every reset.
		setIndex(index);
	}

	public final void setInterval(float interval) {
		this.interval = interval;
		// If timer is null, only the field changes.
		if(timer != null) timer.b(this.interval);
	}

	public void setIndex(int i) {
		this.index = i;
	}

	public final void setBurst(int max, float spread) {
		// Stores one less than given, so setBurst(10, s) leaves maxShots at 9.
		this.maxShots = max - 1;
		this.spreadFactor = spread;
	}

	public final synchronized void setBusy(boolean busy) {
		this.busy = busy;
	}

	public void update() {}

	public final void setRange(int range) {
		this.range = range;
	}

	/**
	 * Only reset sets active back to true.
	 */
	public final void deactivate() {
		this.active = false;
	}

	public final boolean isActive() {
		return this.active;
	}

	/**
	 * Switches firing on or off until the next reset, e.g. a boss turret whose weapon waits for
	 * its cue; units fire only an active weapon.
	 */
	public final void setEnabled(boolean enabled) {
		this.active = enabled;
	}
}
