/*
 * Holds one ship's combat stats, flags, scale, weapon spawn points and texture regions. reset sets
 * default stats. The max setters also fill their value. applyDamage, repair and rechargeShield
 * change health and shield during play, with repair and recharge capped at the maxima.
 * loadTextures must run after shipName is set, and before getBodyRegion or getShieldRegion can
 * return a region. clone gives a shallow copy, so copies share the weapons list and the
 * scaleVector array.
 */
package com.talmevia.xelorians.main;

import com.talmevia.xelorians.main.graphics.SpawnPoint;
import com.talmevia.xelorians.main.entity.Unit;

import java.util.ArrayList;

import org.anddev.andengine.opengl.c.a.a.c;
import org.anddev.andengine.opengl.c.f;

public class Ship implements Cloneable {
	public boolean finished, active, visible;
	/**
	 * The percent getters divide by maxHealth and maxShield, so a maximum of 0 gives NaN or
	 * infinity instead of a percentage.
	 */
	private float attackPower, defense, health, maxHealth, shield, maxShield;   	
	private boolean controllable, canFire;	
	/**
	 * Set only by setShotCount and read by getAmmo; nothing in this class decrements it.
	 */
	private int ammo = 0;
	private float scaleFactor;
	private boolean scaleChanged, respawnable = true, collidable = true, interactive = true;
	public int zIndex = 15;
	public boolean healthBarVisible = true;
	/** Variant of the arrow that a unit's sprite shows; 0 shows none */
	public int arrowMode = 0;
	private float score = 0;
	/**
	 * Raw list of SpawnPoint entries added by addWeapon. getWeapons returns this same list, so
	 * changes a caller makes show up on the ship.
	 */
	private ArrayList weapons = new ArrayList();
	public String shipName = "falcon";
	private int level = 0;	
	public float speed = 0.0f;		
	public boolean selected = false;
	// Per-axis scale
	public float scaleVector[] = { 1.0f, 1.0f };		
	private org.anddev.andengine.opengl.c.a.a.a_2 bodyTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 shieldTexture;
	private org.anddev.andengine.opengl.c.c.b_2 bodyRegion;
	private org.anddev.andengine.opengl.c.c.b_2 shieldRegion;
	
	
	/**
	 * Example: health 30, shield 50, damage 50 sets health to -20. The shield then takes the -20
	 * and drops to 30, health is set to 0, and 30 is returned.
	 */
	public float applyDamage(final float damage, final Unit unit) {
		// Ships have both shield and health!
		
		// Health takes the damage first, any overflow goes to the shield
		if (this.health == 0.0f) {
			this.shield -= damage; 		
		} else if (this.health < 0.0f) {
			this.shield -= this.health;	
			this.health = 0.0f;
		} else {
			if (this.health > 0.0f) {
				this.health -= damage;
				if (this.health < 0.0f) {
					this.shield += this.health;					
					this.health = 0.0f;
				}
			}
			
			// These floors run only on the branch where health started above zero.
			if (this.shield < 0.0f) { this.shield = 0.0f; }
			if (this.health < 0.0f) { this.health = 0.0f; }
		}
		
		return this.shield;
	}
	
	/**
	 * Attack, defense and both maxima become 100, but health and shield become 0, so the ship
	 * needs refill or the max setters before it has any health. Weapons, name, level, score, ammo,
	 * scaleVector and the collidable, respawnable and interactive flags are left unchanged.
	 */
	public void reset() {


				this.attackPower = 100.0f;
				this.defense = 100.0f;
				this.maxHealth = 100.0f;
				this.health = 0.0f;
				this.maxShield = 100.0f;
				this.shield = 0.0f;

				this.controllable = true;
				this.canFire = true;
				this.active = true;
				this.visible = true;
				
				this.speed = 0.0f;

				this.scaleFactor = 1.0f;

				this.finished = false;
			}
	
	/**
	 * This also fills health to the new maximum, so call it before any setHealth that should start
	 * below full.
	 */
	public final void setMaxHealth(final float health) {
		this.maxHealth = health;
		this.health = this.maxHealth;
	}
	
	public final void setHealth(final float health) {
		this.health = health;
	}
	
	/**
	 * Per-axis scale, kept apart from the uniform scaleFactor, which this leaves unchanged.
	 */
	public final void setScale(final float x, final float y) {
		this.scaleChanged = true;
		this.scaleVector[0] = x;
		this.scaleVector[1] = y;		
	}
	
	public void setLevel(final int level) {
		this.level = level;
	}
	
	
	public final void addWeapon(final SpawnPoint weaponPoint) {
		this.weapons.add(weaponPoint);
	}
	
	public final void setShipName(final String shipname) {
		this.shipName = shipname;
	}	
	
	public final void setControllable(final boolean controllable) {
		this.controllable = controllable;
	}
	
	public final void refill() {
		this.health = this.maxHealth;
		this.shield = this.maxShield;
	}
	
	/**
	 * Health rises only while it is below the maximum and is clipped there. For example, 90 of 100
	 * plus 25 ends at 100.
	 */
	public final void repair(final float health) {
		if (this.health < this.maxHealth) {
			this.health += health;
			if (this.health > this.maxHealth) {
				this.health = this.maxHealth;
			}
		}		
	}
	
	public final void setShotCount(final int amount) {		
		this.ammo = amount;
	}
	
	public final void setCollidable(final boolean collidable) {
		this.collidable = collidable;
	}
	
    /**
     * MyGame.instance must be set before this runs. The folder ships/<name>/gfx/ is passed to c.a
     * before each of the two loads. The body image goes into a 32 by 32 texture and the shield
     * image into a 64 by 128 texture. The regions c.a returns are stored, and each texture is
     * handed to MyGame.instance.o().j().a.
     */
    public final void loadTextures() {
        c.a("ships/" + this.shipName + "/gfx/");           
        this.bodyTexture = new org.anddev.andengine.opengl.c.a.a.a_2(32, 32, f.f);        
        this.bodyRegion = c.a(this.bodyTexture, MyGame.instance, "ship_" + this.shipName + ".png", 0);
        MyGame.instance.o().j().a(this.bodyTexture);
        c.a("ships/" + this.shipName + "/gfx/");           
        this.shieldTexture = new org.anddev.andengine.opengl.c.a.a.a_2(64, 128, f.f);        
        this.shieldRegion = c.a(this.shieldTexture, MyGame.instance, "ship_" + this.shipName + "_shield.png", 0);
        MyGame.instance.o().j().a(this.shieldTexture);
    }
	
	/**
	 * Same clamp rule as repair, applied to shield against maxShield.
	 */
	public final void rechargeShield(final float amount) {
		if (this.shield < this.maxShield) {
			this.shield += amount;
			if (this.shield > this.maxShield) {
				this.shield = this.maxShield;
			}
		}		
	}
	
	public final void setInteractive(final boolean interactive) {
		this.interactive = interactive;
	}
	
	/**
	 * Shallow copy: both ships share weapons, scaleVector and the texture objects, so setScale on
	 * either one changes both.
	 */
	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();			
		} catch (CloneNotSupportedException e) {
			// Cannot happen, this class implements Cloneable
		}	
		return o;
	}
	
	public final void disableFire() {
		this.canFire = false;
	}
	
	/**
	 * Like setMaxHealth, this also fills the shield to the new maximum.
	 */
	public final void setMaxShield(final float maxShield) {
		this.maxShield = maxShield;
		this.shield = this.maxShield;
	}
	
	public final org.anddev.andengine.opengl.c.c.b_2 getBodyRegion() {
		return this.bodyRegion;
	}
	
	public final void setUniformScale(float scale) {
		this.scaleChanged = true;
		this.scaleFactor = scale;
	}
	
	public final org.anddev.andengine.opengl.c.c.b_2 getShieldRegion() {
		return this.shieldRegion;
	}
	
	public final void setAttackPower(final float attackPower) {
		this.attackPower = attackPower;
	}
	
	public final float getMaxHealth() {
		return this.maxHealth;
	}
	
	public final void setDefense(final float defense) {
		this.defense = defense;
	}
	
	public final float getHealth() {
		return this.health;
	}
	
	/**
	 * Example: health 25 with maxHealth 50 gives 50.0.
	 */
	public final float getHealthPercent() {
		return ((this.health / this.maxHealth) * 100.0f);
	}
	
	public final float getMaxShield() {
		return this.maxShield;
	}
	
	public final float getShield() {
		return this.shield;
	}
	
	public final float getShieldPercent() {
		return ((this.shield / this.maxShield) * 100.0f);
	}	
	
	public final int getLevel() {
		return this.level;
	}
	
	public final int getAmmo() {
		return this.ammo;
	}
	
	public final float getScaleFactor() {
		return this.scaleFactor;
	}
	
	public final boolean isRespawnable() {
		return this.respawnable;
	}	
	
	public final void disableRespawn() {
		this.respawnable = false;
	}	
	
	public final boolean isCollidable() {
		return this.collidable;
	}
	
	public final boolean isInteractive() {
		return this.interactive;
	}
	
	public final ArrayList getWeapons() {
		return this.weapons;
	}
	
	public final float getAttackPower() {
		return this.attackPower;
	}
	
	public final float getDefense() {
		return this.defense;
	}

	public final void setHealthBarVisible(final boolean visible) {
		this.healthBarVisible = visible;
	}

	/**
	 * Any nonzero arrowMode counts as having an arrow.
	 */
	public final boolean hasArrow() {
		return this.arrowMode != 0;
	}

	/**
	 * Points a kill of this ship is worth.
	 */
	public final float getScore() {
		return this.score;
	}

	public final void setScore(final float score) {
		this.score = score;
	}
}
