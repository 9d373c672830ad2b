/*
 * Scripted timeline for one stage. The constructor sets the background, titles, a sound and
 * physics parameters. start builds one instance of each enemy, mine and pickup. setElapsedTime
 * turns whole seconds into events: mostly resetting a shared instance, giving it a path mode, guns
 * and spawn parameters, and adding it to the scene. Because the objects are created only in start,
 * every case from second 5 on dereferences fields that are null until start has run. The run ends
 * with the boss controller at second 47 and finishLevel at second 48.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.mines.DebrisMine;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.enemies.ship.Breaker;
import com.talmevia.xelorians.main.enemies.ship.Chopper;
import com.talmevia.xelorians.main.enemies.ship.Destroyer;
import com.talmevia.xelorians.main.enemies.ship.DestroyerVertical;
import com.talmevia.xelorians.main.enemies.ship.Disc;
import com.talmevia.xelorians.main.enemies.ship.Falcon;
import com.talmevia.xelorians.main.enemies.ship.FalconElectro;
import com.talmevia.xelorians.main.enemies.ship.FalconX;
import com.talmevia.xelorians.main.enemies.ship.FalconY;
import com.talmevia.xelorians.main.enemies.ship.Leviathan;
import com.talmevia.xelorians.main.enemies.ship.Shuttle;
import com.talmevia.xelorians.main.enemies.ship.ShuttleSmall;
import com.talmevia.xelorians.main.enemy.turret.LargeTurret;
import com.talmevia.xelorians.main.enemy.turret.SpiralTurret;
import com.talmevia.xelorians.main.weapons.pickup.ArcWeaponPickup;
import com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup;
import com.talmevia.xelorians.main.weapons.pickup.FireballPickup;
import com.talmevia.xelorians.main.weapons.pickup.RocketsPickup;
import com.talmevia.xelorians.main.weapons.pickup.StreamerPickup;

public final class Stage5 extends com.talmevia.xelorians.main.level.Level {

	/**
	 * One shared Falcon instance, set up again at a dozen different seconds (6, 8, 9, 10, 11, 14,
	 * 17, 25, 29, 31, 33 and 44), so each new setup replaces the previous one on the same object.
	 */
	private Falcon d;
	private Disc disc;
	private Breaker breaker;
	private Leviathan arrow;
	private Chopper chopper;
	private Destroyer boss;
	private com.talmevia.xelorians.main.boss.BossController bossController;
	private Mine explosion;
	private ArcWeaponPickup plasmaPickup;
	private DebrisMine debrisMine;
	private DestroyerVertical de;
	private ShuttleSmall smallShuttle;
	private LargeTurret turret;
	private StreamerPickup diamondPU;
	private SpiralTurret spirals;
	private FireballPickup firePU;
	private FalconX d2;
	private Shuttle shuttle;
	/**
	 * left and right are separate FalconY objects, so a pair can fly at once; seconds 22 and 38
	 * give them different secondary gun numbers.
	 */
	private FalconY left;
	private FalconY right;
	private RocketsPickup rocketPU;
	private AsteroidCrusherPickup beamPU;
	private FalconElectro electro;
	
	
	/**
	 * Runs when the episode's loadLevels builds its stage list, so playSound(5) fires at
	 * construction rather than at start.
	 */
	public Stage5(final com.talmevia.xelorians.main.interfaces.LevelHost level) {
		super(level, "stageE.jpg", "Stage 5", "Only One");
		
		playSound(5);
		
		transition = new com.talmevia.xelorians.main.level.PhysicsParams(10, 45, 0.9f, 45, 0.4f);
	}
	
	@Override
	public final void start() {
		// The base start runs before any object is built. Each object is then given the difficulty
		// that is current at this moment.
		super.start();
	    de = new DestroyerVertical(this.getCurrentDifficulty());
		this.boss = new com.talmevia.xelorians.main.enemies.ship.Destroyer(this.getCurrentDifficulty());
		// Pickup lifetime in the same units the pickups take. The arc weapon gets double, 10 × 2 =
		// 20, while the streamer, arc and crusher pickups take 0 in place of a difficulty.
		final float lifeTimer = 10;
		this.rocketPU = new com.talmevia.xelorians.main.weapons.pickup.RocketsPickup(this.getCurrentDifficulty(), lifeTimer);
		this.diamondPU = new com.talmevia.xelorians.main.weapons.pickup.StreamerPickup(0, lifeTimer);
		float lifeTimerDoubled = lifeTimer * 2;
		this.plasmaPickup = new com.talmevia.xelorians.main.weapons.pickup.ArcWeaponPickup(0, lifeTimerDoubled);
		this.beamPU = new com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup(0);
		this.firePU = new com.talmevia.xelorians.main.weapons.pickup.FireballPickup(this.getCurrentDifficulty(), lifeTimer);
		this.spirals = new com.talmevia.xelorians.main.enemy.turret.SpiralTurret(this.getCurrentDifficulty());
		this.explosion = new Mine(this.getCurrentDifficulty());
		this.debrisMine = new DebrisMine(this.getCurrentDifficulty());
		this.d = new Falcon(this.getCurrentDifficulty());
		this.d2 = new FalconX(this.getCurrentDifficulty());
		this.left = new FalconY(this.getCurrentDifficulty());
		this.right = new FalconY(this.getCurrentDifficulty());
		this.smallShuttle = new ShuttleSmall(this.getCurrentDifficulty());
		this.arrow = new Leviathan(this.getCurrentDifficulty());
		this.disc = new Disc(this.getCurrentDifficulty());
		this.breaker = new Breaker(this.getCurrentDifficulty());
		this.chopper = new Chopper(this.getCurrentDifficulty());
	    this.electro = new FalconElectro(this.getCurrentDifficulty());
		this.shuttle = new Shuttle(this.getCurrentDifficulty());
		this.turret = new LargeTurret(this.getCurrentDifficulty());
		// The boss controller is created here but only configured and added at second 47.
		this.bossController = new com.talmevia.xelorians.main.boss.BossController(this.getCurrentDifficulty());
	}
	
	@Override
	public final void setElapsedTime(final float time) {
		// The base class updates first; the switch then truncates to whole seconds, so 6.0 through
		// 6.99 all select case 6. Seconds with no case, such as 0, 2, 3, 7, 26, 27 and anything
		// past 48, do nothing beyond the base update.
		super.setElapsedTime(time);
		switch((int) time) {
		case 1:
			// The HUD intro receives this stage and the number 4.
			com.talmevia.xelorians.main.MyGame.instance.gameHud.showLevelIntro(4, this);
			break;
		case 4: 
			// The crash ending runs before the soundtrack switches to track 0.
			this.endWithCrash();
			setSoundTrack(0);
			break;
		case 5:
			// The HUD shown at second 1 is hidden here. Debris mines then begin with their spawn
			// parameters.
			com.talmevia.xelorians.main.MyGame.instance.gameHud.hide();
			this.debrisMine.setSpawnParams(180, 5, 0.05f);
			break;
		case 6:
			// Second 6 opens the first wave at slow speed. The vertical destroyer gets nine gun
			// mounts, 15 through 22 plus 23, and setup takes four arguments where the others take
			// three spawn parameters.
			setSlowSpeed();
			de.reset();
			de.setPathMode(7);
			de.addGunMount(15);
			de.addGunMount(16);
			de.addGunMount(17);
			de.addGunMount(18);
			de.addGunMount(19);
			de.addGunMount(20);
			de.addGunMount(21);
			de.addGunMount(22);
			de.addGunMount(23);
			de.setup(230, 5, 1, 1);
			// This disc uses the flagged spawn call with false; second 15 passes true.
			disc.reset();
			disc.setPathMode(1);
			disc.addPathRange(15, 40);
			disc.setSpawnParamsWithFlag(100, 20, 0.1f, false);
			rocketPU.setSpawnParams(2, 1, 0.1f);
			firePU.setSpawnParams(2, 1, 1);
			this.d.reset();
			this.d.addPathPairs(1, 2, 3, 4);
			this.d.setTargetPos(-30, 30);
			this.d.setSpawnParams(40, 4, 0.1f);
			// Of the objects configured at second 6, only d is passed to addSprite. The others get
			// spawn parameters only, as the mines and pickups do throughout.
			this.addSprite(this.d);
		break;
		case 8:
			this.explosion.setSpawnParams(3, 1, 0.6f);
			plasmaPickup.setSpawnParams(1, 1, 1);
			beamPU.setSpawnParams(3, 1, 1);
			// d is reset again and switched from the path pairs of second 6 to path mode 6 with
			// gun mounts 8 and 9.
			this.d.reset();
			this.d.setPathMode(6);
			this.d.addGunMount(8);
			this.d.addGunMount(9);
			this.d.setTargetPos(-30, 30);
			this.d.setSpawnParams(40, 8, 0.1f);
			this.smallShuttle.reset();
			this.smallShuttle.setPathMode(6);
			this.smallShuttle.addGunMount(2);
			this.smallShuttle.addGunMount(3);
			// The small shuttle uses setup rather than setSpawnParams, with four values.
			this.smallShuttle.setup(200, 60, 8, 0.1f);
			this.addSprite(this.d);
			this.addSprite(this.smallShuttle);
			break;
		case 9:
			chopper.reset();
			chopper.addPathPair(2, 3);
			chopper.setTargetPos(-180, 180);
			chopper.setSpawnParams(150, 2, 0.1f);
			this.d.reset();
			this.d.setPathMode(6);
			this.d.setTargetPos(0, 70);
			this.d.addGunMount(1);
			// From here d is mostly driven through setup with four values instead of
			// setSpawnParams with three.
			this.d.setup(450, 10, 8, 0.1f);
			this.addSprite(this.d);
			break;
		case 10:
			// Existing crusher pickups are cleared first. New spawn parameters are set only after
			// d has been added.
			this.beamPU.clearAll();
			this.d.reset();
			this.d.setPathMode(6);
			this.d.addGunMount(2);
			this.d.setTargetPos(-70, 70);
			this.d.setup(450, 10, 8, 0.1f);
			this.addSprite(this.d);
			this.beamPU.setSpawnParams(1, 1, 1);
			break;
		case 11:
			this.d.reset();
			this.d.setPathMode(6);
			this.d.addGunMount(3);
			this.d.setTargetPos(-70, 70);
			this.d.setup(450, 10, 8, 0.1f);
			this.addSprite(this.d);
			break;
		case 12:
			// The mine rate rises to (12, 3, 1) for this second.
			this.explosion.setSpawnParams(12, 3, 1);
			this.d2.reset();
			this.d2.setPathMode(6);
			this.d2.addGunMount(2);
			this.d2.setTargetPos(-90, 130);
			this.d2.setup(350, 20, 8, 0.1f);
			this.addSprite(this.d2);
			break;
		case 13:
			// Speed returns to normal for the electro falcon; second 14 slows it again.
			setNormalSpeed();
			this.firePU.setSpawnParams(2, 1, 1);
			this.electro.reset();
			this.electro.setPathMode(2);
			this.electro.addPathPair(19, 20);
			this.electro.setup(100, 2, 2, 0.1f);
			this.addSprite(this.electro);
			this.diamondPU.setSpawnParams(1, 1, 1);
			break;
		case 14:
			this.setSlowSpeed();
			this.d.reset();
			this.d.setPathMode(6);
			this.d.addGunMount(4);
			this.d.setTargetPos(-130, 0);
			this.d.setup(450, 10, 8, 0.1f);
			this.addSprite(this.d);
		break;
		case 15:
			this.disc.reset();
			this.disc.addPathPair(29, 30);
			this.disc.setTargetPos(-80, 80);
			// Flag true here, against false at seconds 6 and 32.
			this.disc.setSpawnParamsWithFlag(50, 20, 0.1f, true);
			this.addSprite(disc);
			break;
		case 16:
			this.d2.reset();
			this.d2.addPathPair(29, 30);
			this.d2.setTargetPos(-80, 80);
			this.d2.setup(300, 50, 10, 0.1f);
			this.addSprite(d2);
			break;
		case 17:
			this.rocketPU.setSpawnParams(1, 1, 0.1f);
			this.d.reset();
			// Four path numbers given as two pairs, with no path mode set after the reset.
			this.d.addPathPairs(76, 77, 78, 79);
			this.d.setSpawnParams(20, 4, 0.1f);
			this.addSprite(d);
			break;
		case 18:
			this.disc.reset();
			this.disc.addPathPair(17, 18);
			this.disc.setTargetPos(-200, 200);
			this.disc.setSpawnParams(40, 10, 0.1f);
			this.addSprite(disc);
			break;
		case 19:
			this.explosion.setSpawnParams(6, 1, 0.4f);
			this.firePU.setSpawnParams(1, 1, 1);
			// The breaker gets five gun mounts, 1 to 5, under path mode 7.
			breaker.reset();
			breaker.setPathMode(7);
			breaker.addGunMount(1);
			breaker.addGunMount(2);
			breaker.addGunMount(3);
			breaker.addGunMount(4);
			breaker.addGunMount(5);
			breaker.setup(260, 15, 5, 0.1f);
			this.addSprite(breaker);
			break;
		case 20:
			// Mines are cleared before they get new spawn parameters, (4, 1, 1).
			this.explosion.clearAll();
			setAudioLevels(0.9f, 0.9f);
			this.disc.reset();
			this.beamPU.setSpawnParams(2, 1, 0.1f);
			this.explosion.setSpawnParams(4, 1, 1);
			// This disc is set up on path node 47 but is not passed to addSprite here.
			this.disc.addPathNode(47);
			this.disc.setup(500, 40, 5, 0.1f);
			this.d2.reset();
			this.d2.addPathNode(4);
			this.d2.setSpawnParams(10, 5, 0.1f);
			this.addSprite(d2);
			break;
		case 21:
		    // Audio levels change over the second half: 0.9/0.9 at 20, 0.8/0.9 at 21, 1/0.99 at
		    // 22, 1/0.9 at 25, and so on, down to 1/0.1 for the boss.
		    setAudioLevels(0.8f, 0.9f);
			this.arrow.reset();
			this.arrow.addPathPair(37, 38);
			this.arrow.setSpawnParams(40, 4, 0.1f);
			this.addSprite(arrow);
			this.d2.reset();
			this.d2.addPathPair(4, 2);
			this.d2.setSpawnParams(10, 5, 0.1f);
			this.addSprite(d2);
		break;
		case 22:
			this.explosion.setSpawnParams(2, 1, 1);
            setAudioLevels(1, 0.99f);
			// Both FalconY objects are reset and configured the same way except for their
			// secondary gun number, 15 or 16.
			this.left.reset();
			this.left.setPathMode(8);
			this.left.addSecondaryGun(15);
			this.left.setSpawnParams(20, 6, 0.1f);
			this.right.reset();
			this.right.setPathMode(8);
			this.right.addSecondaryGun(16);
			this.right.setSpawnParams(20, 6, 0.1f);
			this.addSprite(left);
			this.addSprite(right);
			break;
		case 23:
			this.electro.reset();
			this.electro.setPathMode(2);
			this.electro.addPathNode(19);
			this.electro.setSpawnParams(1, 1, 0.1f);
			this.addSprite(electro);
			break;
		case 24:
			this.explosion.setSpawnParams(2, 1, 1);
			this.plasmaPickup.setSpawnParams(2, 1, 1);
			this.firePU.setSpawnParams(1, 1, 1);
			break;
		case 25:
            setAudioLevels(1, 0.9f);
			com.talmevia.xelorians.main.MyGame.instance.gameHud.hide();
			// d is configured here but only added to the scene at second 28, together with arrow.
			this.d.reset();
			this.d.setPathMode(6);
			this.d.addGunMount(1);
			this.d.addGunMount(2);
			this.d.addGunMount(3);
			this.d.addGunMount(4);
			this.d.addGunMount(5);
			this.d.setup(230, 24, 8, 0.1f);
			break;
		case 28:
			this.arrow.reset();
			this.arrow.addPathPair(25, 26);
			this.arrow.setSpawnParams(30, 4, 0.1f);
			this.addSprite(d);
			this.addSprite(arrow);
			break;
		case 29:
			// From this second on, d is cleared with clearAll before reset, where earlier seconds
			// only reset it.
			this.d.clearAll();
			this.d.reset();
			this.d.setPathMode(8);
			this.d.addSecondaryGun(13);
			this.d.setSpawnParams(30, 30, 0.1f);
			this.addSprite(d);
			break;
		case 30:
            setAudioLevels(0.9f, 0.9f);
			this.firePU.setSpawnParams(1, 1, 0.1f);
			this.breaker.reset();
			this.breaker.setPathMode(8);
			this.breaker.addSecondaryGun(17);
			this.breaker.setSpawnParams(15, 15, 0.1f);
			this.addSprite(breaker);
			// The vertical destroyer is cleared and given a new mount set, 1, 16, 22, 4 and 5,
			// without a reset call, then added for the first time.
			this.de.clearAll();
			this.de.setPathMode(7);
			this.de.addGunMount(1);
			this.de.addGunMount(16);
			this.de.addGunMount(22);
			this.de.addGunMount(4);
			this.de.addGunMount(5);
			this.de.setup(230, 5, 3, 1);
			this.addSprite(de);
			break;
		case 31:
			this.d.clearAll();
			this.d.reset();
			this.d.setPathMode(8);
			// Two secondary guns, 5 and 6, are given in one call here.
			this.d.addSecondaryGuns(5, 6);
			this.d.setSpawnParams(50, 30, 0.1f);
			// The disc is cleared and loaded with eight path numbers as four pairs, but only d is
			// added at this second.
			this.disc.clearAll();
			this.disc.setPathMode(1);
			this.disc.addPathPairs(27, 28, 39, 40);
			this.disc.addPathPairs(21, 17, 43, 44);
			this.disc.setSpawnParams(30, 30, 0.1f);
			this.addSprite(d);
			break;
		case 32:
			setAudioLevels(1, 0.9f);
			this.disc.clearAll();
			this.disc.setPathMode(1);
			this.disc.addPathNode(3);
			this.disc.addPathNode(4);
			this.disc.setSpawnParamsWithFlag(444430, 30, 0.1f, false);
			// The large turret uses path mode 2 on node 9. Second 37 repeats this with node 6.
			this.turret.reset();
			this.turret.setPathMode(2);
			this.turret.addPathNode(9);
			this.turret.setSpawnParams(1, 1, 1);
			this.addSprite(turret);
			break;
		case 33:
			this.explosion.setSpawnParams(5, 1, 1);
			// d moves to path mode 1 over path range 15 to 46.
			this.d.clearAll();
			this.d.reset();
			this.d.setPathMode(1);
			this.d.addPathRange(15, 46);
			this.d.setSpawnParams(30, 30, 0.1f);
			this.addSprite(d);
			break;
		case 34:
			setAudioLevels(0.9f, 0.9f);
			break;
		case 35:
			this.breaker.reset();
			this.breaker.setPathMode(8);
			this.breaker.addSecondaryGun(18);
			this.breaker.setSpawnParams(15, 15, 0.1f);
			this.addSprite(breaker);
			break;
		case 36:
			((com.talmevia.xelorians.main.effects.EffectManager) com.talmevia.xelorians.main.MyGame.instance.o()).playBurst();
			// A burst effect plays through the game instance's effect manager before the shuttle
			// wave is added.
			this.shuttle.reset();
			this.shuttle.setPathMode(1);
			this.shuttle.addPathPairs(1, 2, 3, 4);
			this.shuttle.setTargetPos(-90, 90);
			this.shuttle.setSpawnParams(6, 4, 0.8f);
			this.addSprite(shuttle);
			break;
		case 37:
			setNormalSpeed();
			// Normal speed returns while discs are cleared. Second 38 slows the game again for the
			// FalconY pair.
			this.disc.clearAll();
			this.turret.reset();
			this.turret.setPathMode(2);
			this.turret.addPathNode(6);
			this.turret.setSpawnParams(1, 1, 1);
			this.addSprite(turret);
			break;
		case 38:
			setSlowSpeed();
			this.left.reset();
			this.left.setPathMode(8);
			this.left.addSecondaryGun(18);
			this.left.setSpawnParams(20, 6, 0.1f);
			this.right.reset();
			this.right.setPathMode(8);
			this.right.addSecondaryGun( 17);
			this.right.setSpawnParams(20, 6, 0.1f);
			this.addSprite(left);
			this.addSprite(right);
			break;
		case 39:
			this.breaker.reset();
			this.breaker.setPathMode(8);
			// Two secondary guns here, added one by one.
			this.breaker.addSecondaryGun(3);
			this.breaker.addSecondaryGun(4);
			this.breaker.setSpawnParams(15, 15, 0.1f);
			this.addSprite(breaker);
			break;
		case 40:
			// The boss is configured at second 40 but only added at 41, in the same second as a
			// new disc.
			this.boss.reset();
			this.boss.setPathMode(2);
			this.boss.addPathPairs(77, 78, 45, 46);
			this.boss.setup(150, 4, 4, 1);
			break;
		case 41:
			setAudioLevels(0.9f, 0.9f);
			this.disc.reset();
			this.disc.setPathMode(9);
			this.disc.addSecondaryGun(9);
			this.disc.setSpawnParams(40, 10, 0.1f);
			this.addSprite(disc);
			this.addSprite(boss);
			break;
		case 42:
			setAudioLevels(0.85f, 0.9f);
			// The spiral turret gets three gun mounts, 11 to 13, and three spawns.
			this.spirals.reset();
			this.spirals.setPathMode(6);
			this.spirals.addGunMount(11);
			this.spirals.addGunMount(12);
			this.spirals.addGunMount(13);
			this.spirals.setSpawnParams(3, 3, 0.1f);
			this.addSprite(spirals);
			break;
		case 43:
			this.arrow.reset();
			// Here the path pair is set before the path mode, the reverse of most cases.
			this.arrow.addPathPair(31, 32);
			this.arrow.setPathMode(2);
			this.arrow.setSpawnParams(4, 6, 0.1f);
			this.addSprite(arrow);
			break;
		case 44:
			setAudioLevels(1, 0.9f);
			this.d.reset();
			this.d.setPathMode(6);
			this.d.addGunMount(1);
			this.d.addGunMount(2);
			this.d.addGunMount(3);
			this.d.addGunMount(4);
			this.d.addGunMount(5);
			this.d.setSpawnParams(30, 4, 0.1f);
			break;
		case 45:
			// The vertical destroyer is reconfigured with mounts 1 to 5 for its second appearance.
			this.de.clearAll();
			this.de.setPathMode(7);
			this.de.addGunMount(1);
			this.de.addGunMount(2);
			this.de.addGunMount(3);
			this.de.addGunMount(4);
			this.de.addGunMount(5);
			this.de.setup(230, 5, 3, 1);
			this.addSprite(de);
		break;
		case 46: 
			// recordRunOnce is called at second 46, ahead of the boss phase.
			this.recordRunOnce();
			break;
		case 47:
			this.setSlowSpeed();
            setAudioLevels(1, 0.1f);
			com.talmevia.xelorians.main.MyGame.instance.gameHud.hide();
			// Unlike the other objects, the boss controller is not reset before it is configured.
			// A SpritePositioner bound to this stage is attached as its end listener.
			this.bossController.setPathMode(6);
			this.bossController.addGunMount(3);
			this.bossController.addEndListener(new SpritePositioner(this));
			this.bossController.setSpawnParams(1, 1, 1);
			this.addSprite(bossController);
			break;
		case 48:
			// The last scripted event. Nothing is handled for any later second.
			finishLevel();
			break;
		}
	}
}
