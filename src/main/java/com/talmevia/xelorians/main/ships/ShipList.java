/*
 * Creates the ship entries in carousel order, each with a name and description looked up through
 * the activity's string resources, a texture path and an unlocked flag. Textures are not loaded
 * here, so loadTexture has to run on each entry before its scene is built. List order is the index
 * that ShipCarousel and NextButton use, and the list size sets where NextButton wraps back to 0.
 */
package com.talmevia.xelorians.main.ships;

import com.talmevia.xelorians.main.StringIds;

import java.util.ArrayList;

import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Builds the list of ship items shown in the ship carousel.
 */
public final class ShipList{
	/**
	 * Declared raw, but ShipCarousel and NextButton cast it to ArrayList<ShipItem>, so only
	 * ShipItem objects belong in it.
	 */
	public ArrayList ships;

    /** Constructor that creates all ship items from the string resources. */
    public ShipList(final BaseGameActivity mContext){
    	// Each constructor call creates a new list, so every ShipList has its own ShipItem objects
    	// and cached scenes.
    	this.ships = new ArrayList<ShipItem>();
		
    	/*This is a list of all the elements to be rendered on the Ship Carousel*/
		ShipItem ship;
		
		// First entry, so index 0 is the scene ShipCarousel shows when it opens.
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipCoinName),
				"ships/coin/gfx/ship_coin.png",				
				mContext.getResources().getString(StringIds.shipCoinDescription),
				true);
		this.ships.add(ship);		
				
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipEnergyName),
				"ships/energy/gfx/ship_energy.png",
				mContext.getResources().getString(StringIds.shipEnergyDescription),
				true);
		this.ships.add(ship);
				
				
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipShieldName),
				"ships/shield/gfx/ship_shield.png",
				mContext.getResources().getString(StringIds.shipShieldDescription),
				true);
		this.ships.add(ship);
		
		
		// The three mine entries are the only ones created locked, so their scenes keep the
		// "Destroy to activate" label; every other entry here passes true.
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipMineName),
				"ships/mine/gfx/ship_mine.png",
				mContext.getResources().getString(StringIds.shipMineDescription),
				false);
		this.ships.add(ship);
		
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipMineAcName),
				"ships/mineAC/gfx/ship_mineAC.png",
				mContext.getResources().getString(StringIds.shipMineAcDescription),
				false);
		this.ships.add(ship);
		
		
		// texturePath is stored as given and later handed unchanged to the region factory in
		// loadTexture.
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipMineSlowName),
				"ships/mineslow/gfx/ship_mineslow.png",
				mContext.getResources().getString(StringIds.shipMineSlowDescription),
				false);
		this.ships.add(ship);		
		
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipLifeName),
				"ships/life/gfx/ship_life.png",
				mContext.getResources().getString(StringIds.shipLifeDescription),
				true);
		this.ships.add(ship);		
		
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipSlowMotionName),
				"ships/slowmotion/gfx/ship_slowmotion.png",
				mContext.getResources().getString(StringIds.shipSlowMotionDescription),
				true);
		this.ships.add(ship);	
		
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipRedBombName),
				"ships/itemcollect_redbomb/gfx/ship_itemcollect_redbomb.png",
				mContext.getResources().getString(StringIds.shipRedBombDescription),
				true);
		this.ships.add(ship);
		
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipArcName),
				"ships/weaponcollect_arc/gfx/ship_weaponcollect_arc.png",
				mContext.getResources().getString(StringIds.shipArcDescription),
				true);
		this.ships.add(ship);
		
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipFireballName),
				"ships/weaponcollect_fireball/gfx/ship_weaponcollect_fireball.png",
				mContext.getResources().getString(StringIds.shipFireballDescription),
				true);
		this.ships.add(ship);
		
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipAsteroidCrusherName),
				"ships/asteroidcrusher/gfx/ship_asteroidcrusher.png",
				mContext.getResources().getString(StringIds.shipAsteroidCrusherDescription),
				true);
		this.ships.add(ship);
		
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipPlasmaGunName),
				"ships/weaponcollect_plasmagun/gfx/ship_weaponcollect_plasmagun.png",
				mContext.getResources().getString(StringIds.shipPlasmaGunDescription),
				true);
		this.ships.add(ship);
		
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipRocketsName),
				"ships/weaponcollect_rockets/gfx/ship_weaponcollect_rockets.png",
				mContext.getResources().getString(StringIds.shipRocketsDescription),
				true);
		this.ships.add(ship);
		
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipStreamerName),
				"ships/weaponcollect_streamer/gfx/ship_weaponcollect_streamer.png",
				mContext.getResources().getString(StringIds.shipStreamerDescription),
				true);
		this.ships.add(ship);
		
		// Sixteenth and last entry, at index 15; NextButton steps from here back to index 0.
		ship = new ShipItem(
				mContext.getResources().getString(StringIds.shipVoltGunName),
				"ships/weaponcollect_voltgun/gfx/ship_weaponcollect_voltgun.png",
				mContext.getResources().getString(StringIds.shipVoltGunDescription),
				true);
		// A new ship needs only another ShipItem appended here, since the carousel builds one
		// scene per element and NextButton's wrap follows the list size.
		this.ships.add(ship);
    }
}
