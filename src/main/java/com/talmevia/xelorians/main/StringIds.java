/*
 * Holds no logic: each field copies the id of the like-named string from the generated R class of
 * the lite package, so callers name the strings through StringIds and turn the int into text, when
 * shown, with Context.getString or a view's setText. Renaming a field here leaves its resource as
 * it is, and removing a resource breaks the build at its line.
 */
package com.talmevia.xelorians.main;

import com.talmevia.xelorians.lite.R;

/** Contains the string resource ids that the menus, the help carousel and the pickups show. */
public final class StringIds {
	/**
	 * Menu prompts; only the id is held here, so the text and its translations stay in the string
	 * resources.
	 */
	public static final int buyPrompt = R.string.buyPrompt;
	public static final int leaderboardPrompt = R.string.leaderboardPrompt;
	public static final int levelLocked = R.string.levelLocked;

	/**
	 * Short labels for pickups, written in capitals. The msg_ ids after them are weapon-pickup
	 * messages: one general message, then one per weapon.
	 */
	public static final int COIN = R.string.COIN;
	public static final int ENERGY = R.string.ENERGY;
	public static final int SHIELD = R.string.SHIELD;
	public static final int LIFE = R.string.LIFE;
	public static final int BOMB = R.string.BOMB;
	public static final int SLOW_MOTION = R.string.SLOW_MOTION;
	public static final int msg_weapon_collected = R.string.msg_weapon_collected;
	public static final int msg_asteroid_crusher = R.string.msg_asteroid_crusher;
	public static final int msg_fireball = R.string.msg_fireball;
	public static final int msg_plasma_gun = R.string.msg_plasma_gun;
	public static final int msg_rockets = R.string.msg_rockets;
	public static final int msg_side_plasma = R.string.msg_side_plasma;
	public static final int msg_streamer = R.string.msg_streamer;
	public static final int msg_volt_gun = R.string.msg_volt_gun;

	/**
	 * Name and description ids come in pairs, Name first, one pair per item. A new item needs both
	 * ids, added side by side so the pairs stay easy to read.
	 */
	public static final int shipCoinName = R.string.shipCoinName;
	public static final int shipCoinDescription = R.string.shipCoinDescription;
	public static final int shipEnergyName = R.string.shipEnergyName;
	public static final int shipEnergyDescription = R.string.shipEnergyDescription;
	public static final int shipShieldName = R.string.shipShieldName;
	public static final int shipShieldDescription = R.string.shipShieldDescription;
	/**
	 * Three mine variants, each with its own pair, so they can be told apart wherever their text
	 * is shown.
	 */
	public static final int shipMineName = R.string.shipMineName;
	public static final int shipMineDescription = R.string.shipMineDescription;
	public static final int shipMineAcName = R.string.shipMineAcName;
	public static final int shipMineAcDescription = R.string.shipMineAcDescription;
	public static final int shipMineSlowName = R.string.shipMineSlowName;
	public static final int shipMineSlowDescription = R.string.shipMineSlowDescription;
	/**
	 * The life and slow-motion pairs sit beside the LIFE and SLOW_MOTION labels above; keep them
	 * in step when a pickup's text changes.
	 */
	public static final int shipLifeName = R.string.shipLifeName;
	public static final int shipLifeDescription = R.string.shipLifeDescription;
	public static final int shipSlowMotionName = R.string.shipSlowMotionName;
	public static final int shipSlowMotionDescription = R.string.shipSlowMotionDescription;
	public static final int shipRedBombName = R.string.shipRedBombName;
	public static final int shipRedBombDescription = R.string.shipRedBombDescription;
	public static final int shipArcName = R.string.shipArcName;
	public static final int shipArcDescription = R.string.shipArcDescription;
	public static final int shipFireballName = R.string.shipFireballName;
	public static final int shipFireballDescription = R.string.shipFireballDescription;
	public static final int shipAsteroidCrusherName = R.string.shipAsteroidCrusherName;
	public static final int shipAsteroidCrusherDescription = R.string.shipAsteroidCrusherDescription;
	public static final int shipPlasmaGunName = R.string.shipPlasmaGunName;
	public static final int shipPlasmaGunDescription = R.string.shipPlasmaGunDescription;
	public static final int shipRocketsName = R.string.shipRocketsName;
	public static final int shipRocketsDescription = R.string.shipRocketsDescription;
	public static final int shipStreamerName = R.string.shipStreamerName;
	public static final int shipStreamerDescription = R.string.shipStreamerDescription;
	public static final int shipVoltGunName = R.string.shipVoltGunName;
	public static final int shipVoltGunDescription = R.string.shipVoltGunDescription;
}
