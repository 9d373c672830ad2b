/*
 * Runs one level as a timeline keyed to whole seconds of elapsed time. The constructor sets
 * images, titles, sounds and transition physics, start() builds one reusable instance of each
 * enemy, mine and pickup group, and setElapsedTime() reconfigures and adds those groups at chosen
 * seconds. The same group objects are reused for many waves, so a group that already had paths is
 * usually given clearAll(), sometimes with detachHandle(), before new paths, entry points or
 * secondary guns and spawn parameters. Many waves choose spawn parameters by testing the current
 * difficulty against -1, 0, 1 and 2. The timeline ends with the final boss at second 69 and
 * finishLevel() at second 70.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.boss.Boss;
import com.talmevia.xelorians.main.enemies.ship.Destroyer;
import com.talmevia.xelorians.main.enemies.ship.Disc;
import com.talmevia.xelorians.main.enemies.ship.Falcon;
import com.talmevia.xelorians.main.enemies.ship.FalconTier1;
import com.talmevia.xelorians.main.enemies.ship.FalconTier2;
import com.talmevia.xelorians.main.enemies.ship.FirestormLarge;
import com.talmevia.xelorians.main.enemies.ship.Gladiator;
import com.talmevia.xelorians.main.enemies.ship.Leviathan;
import com.talmevia.xelorians.main.enemies.ship.Shuttle;
import com.talmevia.xelorians.main.enemies.ship.ShuttleSmall;
import com.talmevia.xelorians.main.enemies.ship.ShuttleSmallAlt;
import com.talmevia.xelorians.main.enemies.ship.Turret;
import com.talmevia.xelorians.main.enemy.turret.ArcTurret;
import com.talmevia.xelorians.main.enemy.turret.PulseTurret;
import com.talmevia.xelorians.main.enemy.turret.SpinningTurretRing;
import com.talmevia.xelorians.main.enemy.turret.TurretRing;
import com.talmevia.xelorians.main.mines.ACMine;
import com.talmevia.xelorians.main.mines.DebrisMine;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.pickup.BombPickup;
import com.talmevia.xelorians.main.weapons.pickup.ArcWeaponPickup;
import com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup;
import com.talmevia.xelorians.main.weapons.pickup.RocketsPickup;
import com.talmevia.xelorians.main.weapons.pickup.TripleBlasterPickup;
import com.talmevia.xelorians.main.weapons.pickup.VoltGunPickup;
import com.talmevia.xelorians.main.interfaces.LevelHost;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.level.PhysicsParams;

import org.anddev.andengine.f.d;

/**
 * Overrides start() and setElapsedTime(), and each calls the Level version before its own work, so
 * base setup and time handling happen first.
 */
public final class Stage1 extends Level {

    /**
     * Every group field below is null until start() assigns it, and setElapsedTime() dereferences
     * them without null checks, so start() must have run before the timeline reaches any second
     * that touches a group.
     */
    private ShuttleSmall burstEmitter;
    private Shuttle laserGun;
    private Shuttle spreadGun;
    private Falcon waveGun;
    private FalconTier1 sweepGun;
    private FalconTier2 beamGun;
    private Destroyer chargeGun;
    private PulseTurret bossCannon;
    private TurretRing turret;
    private AsteroidCrusherPickup cannonMount;
    /**
     * Two separate instances of one type, so second 5 can give each its own path set (four pairs
     * plus node 57 for A, the range 58 to 66 for B) and add both.
     */
    private ShuttleSmallAlt rapidGunA;
    private ShuttleSmallAlt rapidGunB;
    private Disc ringGun;
    private Turret homingGun;
    private FirestormLarge firestormGun;
    private BombPickup mineLayer;
    private Mine debrisSpawner;
    private ACMine gemSpawner;
    private RocketsPickup rocketsPickup;
    private VoltGunPickup voltGunPickup;
    private ArcWeaponPickup arcWeaponPickup;
    private TripleBlasterPickup flashEffect;
    /**
     * Declared as DebrisMine but holds the ShieldSprite built in start(); the timeline only sets
     * its spawn parameters at 5 and 16, clears it at 9 and detaches it at 69.
     */
    private DebrisMine waveSpawner;
    private Gladiator spiralGun;
    /**
     * Configured only at seconds 34 and 42, each time with a single path node and the same spawn
     * parameters.
     */
    private SpinningTurretRing mineField;
    /**
     * Holds a ChaserFoe, which keeps a reference to this stage and reapplies its fixed ranges and
     * difficulty on reset; the timeline reconfigures it at seconds 28, 48, 59 and 65.
     */
    private Leviathan chaserFoe;
    /**
     * Used only at second 69, where it is configured, given a SpawnPositioner and added.
     */
    private Boss finalBoss;

    /**
     * Passes two image names and two title strings to Level, plays sounds 0 and 5 at construction
     * rather than when the timeline starts, and assigns this stage's own transition PhysicsParams.
     */
    public Stage1(final LevelHost host) {

        super(host, "stageA.jpg", "stageAL2.png", "Stage 1", "First in line");

        playSound(0);
        playSound(5);

        // setup the defaults
        this.transition = new PhysicsParams(10, 45, 1.7f, 45, 0.4f);
    }

    /**
     * Calls Level.start() first, then builds every group with the difficulty read at that moment;
     * the group constructors are not rerun later, while the timeline reads the difficulty again
     * each time it chooses spawn parameters.
     */
    @Override
    public final void start() {

        super.start();

        homingGun = new Turret(getCurrentDifficulty());
        firestormGun = new FirestormLarge(getCurrentDifficulty());

        debrisSpawner = new Mine(getCurrentDifficulty());
        gemSpawner = new ACMine(getCurrentDifficulty());

        burstEmitter = new ShuttleSmall(getCurrentDifficulty());

        rapidGunA = new ShuttleSmallAlt(getCurrentDifficulty());
        rapidGunB = new ShuttleSmallAlt(getCurrentDifficulty());

        laserGun = new Shuttle(getCurrentDifficulty());
        spreadGun = new Shuttle(getCurrentDifficulty());

        waveGun = new Falcon(getCurrentDifficulty());
        sweepGun = new FalconTier1(getCurrentDifficulty());
        beamGun = new FalconTier2(getCurrentDifficulty());
        chargeGun = new Destroyer(getCurrentDifficulty());

        bossCannon = new PulseTurret(getCurrentDifficulty());
        turret = new TurretRing(getCurrentDifficulty());
        new ArcTurret(getCurrentDifficulty());
        mineField = new SpinningTurretRing(getCurrentDifficulty());
        spiralGun = new Gladiator(getCurrentDifficulty());
        ringGun = new Disc(getCurrentDifficulty());

        cannonMount = new AsteroidCrusherPickup(getCurrentDifficulty());
        mineLayer = new BombPickup(getCurrentDifficulty());

        rocketsPickup = new RocketsPickup(0, 8f);
        voltGunPickup = new VoltGunPickup(getCurrentDifficulty(), 8f);
        arcWeaponPickup = new ArcWeaponPickup(getCurrentDifficulty(), 8f);
        flashEffect = new TripleBlasterPickup(getCurrentDifficulty(), 12f);

        finalBoss = new Boss(getCurrentDifficulty());

        chaserFoe = new ChaserFoe(this, getCurrentDifficulty());
        // ChaserFoe and ShieldSprite are the only groups that also receive this stage.
        waveSpawner = new ShieldSprite(this, getCurrentDifficulty());
    }

    /**
     * Forwards the time to Level, then runs the block for the whole second the time falls in; a
     * block runs again on every call whose time falls in its second.
     */
    @Override
    public final void setElapsedTime(final float time) {

        // Once checkedOnce or hasFailed is set, the call returns before super.setElapsedTime(), so
        // neither the base class nor the timeline sees later times.
        if (this.checkedOnce || this.hasFailed) {
            return;
        }

        super.setElapsedTime(time);

        // The int cast truncates toward zero, so 5.0 through 5.999 all select case 5 and any time
        // below 1 selects nothing; seconds 2, 3, 18 to 20, 26, 27, 29, 33, 35, 37, 41, 49, 56 and
        // anything above 70 have no block.
        switch ((int) time) {

            case 1:

                MyGame.instance.gameHud.showLevelIntro(3, this);
                break;

            case 4:

                this.endWithCrash();
                break;

            case 5:

                // Soundtrack 0 begins here; second 69 switches to soundtrack 1.
                this.setSoundTrack(0);

                // waveSpawner gets these parameters here, is cleared at second 9, gets new
                // parameters at 16 and is detached at 69.
                waveSpawner.setSpawnParams(120, 5, 0.1f);

                // Reconfigurations in this switch start with clearAll() and then add paths or
                // entries. Keep that order when giving a new wave to a group that was already used
                // earlier.
                rapidGunA.clearAll();
                rapidGunA.addPathPair(49, 50);
                rapidGunA.addPathPair(51, 52);
                rapidGunA.addPathPair(53, 54);
                rapidGunA.addPathPair(55, 56);
                // The single node 57 follows the four pairs as the last path in rapidGunA's set.
                rapidGunA.addPathNode(57);
                rapidGunA.setPathMode(2);
                rapidGunA.setSpawnParams(9, 9, 0.001f);

                cannonMount.setSpawnParams(1, 1, 3.0f);

                rapidGunB.clearAll();
                rapidGunB.addPathRange(58, 66);
                rapidGunB.setPathMode(2);
                rapidGunB.setSpawnParams(9, 9, 0.01f);

                // Both groups are added only after their paths and spawn parameters are in place.
                addSprite(rapidGunA);
                addSprite(rapidGunB);
                break;

            case 6:

                // laserGun is not added in this second; second 8 clears this setup and adds the
                // group with new paths.
                laserGun.clearAll();
                laserGun.addPathNode(39);
                laserGun.setPathMode(2);
                laserGun.setup(500, 10, 10, 0.5f);
                break;

            case 7:

                burstEmitter.clearAll();
                burstEmitter.addPathNode(1);
                burstEmitter.addPathNode(2);
                burstEmitter.addPathNode(3);
                burstEmitter.addPathNode(4);

                // Here the group is added before its path mode and spawn parameters are set, the
                // reverse of second 5; both orders occur in this timeline.
                addSprite(burstEmitter);

                burstEmitter.setPathMode(2);
                burstEmitter.setSpawnParams(30, 30, 0.2f);
                break;

            case 8:

                // flashEffect receives these same parameters again at seconds 15 and 48 and is
                // never cleared or added in this method.
                flashEffect.setSpawnParams(1, 1, 0.1f);

                // mineLayer is retuned at 14, detached at 16 and given parameters again at 54
                // without another addSprite call.
                mineLayer.setSpawnParams(2, 1, 1.0f);

                waveGun.clearAll();
                waveGun.addPathNode(2);
                waveGun.addPathNode(3);
                waveGun.setSpawnParams(10, 10, 0.2f);

                laserGun.clearAll();
                laserGun.addPathPair(39, 1);

                laserGun.setPathMode(2);
                laserGun.setSpawnParams(10, 10, 0.2f);

                addSprite(laserGun);
                addSprite(waveGun);
                break;

            case 9:

                // setSlowSpeed() runs at seconds 9 and 17, and setNormalSpeed() follows at second 40.
                setSlowSpeed();

                // Only cleared here; its next call is new spawn parameters at second 16.
                waveSpawner.clearAll();

                waveGun.clearAll();
                waveGun.addPathPairs(30, 31, 32, 33);
                waveGun.setSpawnParams(10, 10, 0.2f);
                break;

            case 10:

                spreadGun.clearAll();
                spreadGun.addPathNode(40);
                addSprite(spreadGun);

                spreadGun.setPathMode(2);

                // The four ifs are independent checks, so a difficulty outside -1 to 2 matches
                // none and spreadGun gets no spawn parameters this second. Difficulties -1 and 0
                // use the flagged form with false; 1 and 2 share one plain call.
                if (getCurrentDifficulty() == -1) {
                    spreadGun.setSpawnParamsWithFlag(5, 4, 0.4f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    spreadGun.setSpawnParamsWithFlag(7, 4, 0.4f, false);
                }
                if (getCurrentDifficulty() == 1) {
                    spreadGun.setSpawnParams(10, 10, 0.5f);
                }
                if (getCurrentDifficulty() == 2) {
                    spreadGun.setSpawnParams(10, 10, 0.5f);
                }

                // waveGun was configured at second 9 and is set up again here with different paths
                // before being added.
                waveGun.clearAll();
                waveGun.addPathNode(2);
                waveGun.addPathNode(3);
                addSprite(waveGun);

                waveGun.setPathMode(2);
                waveGun.setSpawnParamsWithFlag(16, 8, 0.2f, false);
                break;

            case 11:

                waveGun.clearAll();
                waveGun.addPathNode(1);
                waveGun.addPathNode(2);
                waveGun.addPathNode(3);
                waveGun.addPathNode(4);
                addSprite(waveGun);

                waveGun.setPathMode(1);

                // Example: difficulty 0 gives (10, 10, 0.25f, false) and difficulty 1 or 2 gives
                // (24, 12, 0.25f, false); every branch here uses the flagged form with false.
                if (getCurrentDifficulty() == -1) {
                    waveGun.setSpawnParamsWithFlag(7, 7, 0.25f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    waveGun.setSpawnParamsWithFlag(10, 10, 0.25f, false);
                }
                if (getCurrentDifficulty() == 1) {
                    waveGun.setSpawnParamsWithFlag(24, 12, 0.25f, false);
                }
                if (getCurrentDifficulty() == 2) {
                    waveGun.setSpawnParamsWithFlag(24, 12, 0.25f, false);
                }
                break;

            case 12:

                waveGun.clearAll();
                waveGun.addPathNode(2);
                waveGun.addPathNode(3);
                waveGun.setPathMode(2);
                waveGun.setSpawnParams(8, 4, 0.5f);

                // spiralGun's only path-based setup; at seconds 21, 24, 45 and 67 it runs in mode
                // 8 with secondary guns instead.
                spiralGun.clearAll();
                spiralGun.setPathMode(2);
                spiralGun.addPathPair(31, 32);
                spiralGun.setSpawnParams(4, 2, 1.4f);

                addSprite(waveGun);
                addSprite(spiralGun);
                break;

            case 13:

                // burstEmitter is not added again here; it was added at second 7 and this only
                // replaces its path and spawn parameters.
                burstEmitter.clearAll();
                burstEmitter.addPathNode(47);
                burstEmitter.setPathMode(2);
                burstEmitter.setSpawnParams(30, 10, 0.2f);
                break;

            case 14:

                recordRunOnce();

                // hide() flashes the danger sign.
                MyGame.instance.gameHud.hide();
                // cannonMount is never cleared; it gets spawn parameters at 5, 14, 21, 24, 55, 59
                // and 61, is detached at 16 and places one spawn directly at 63.
                cannonMount.setSpawnParams(4, 1, 0.1f);

                debrisSpawner.setSpawnParams(4, 4, 0.3f);
                mineLayer.setSpawnParams(8, 1, 0.1f);

                // setAudioLevels is static on Level, so these levels are not held by this
                // instance; later seconds keep changing them, for example to (1.0f, 0.1f) at 16.
                Level.setAudioLevels(0.8f, 0.3f);
                break;

            case 15:

                flashEffect.setSpawnParams(1, 1, 0.1f);

                waveGun.clearAll();
                // Mode 6 is used with addEntryPoint here and for the final boss; wherever this
                // method sets mode 8 it adds secondary guns, mode 7 gets entry points, and modes 1
                // and 2 get path nodes, pairs or ranges.
                waveGun.setPathMode(6);
                waveGun.setTargetPos(-50, 50);
                waveGun.addEntryPoint(1);
                waveGun.addEntryPoint(2);
                waveGun.addEntryPoint(3);
                waveGun.addEntryPoint(4);
                waveGun.addEntryPoint(5);

                if (getCurrentDifficulty() == -1) {
                    waveGun.setSpawnParamsWithFlag(50, 20, 0.05f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    waveGun.setSpawnParamsWithFlag(60, 20, 0.05f, false);
                }
                if (getCurrentDifficulty() == 1) {
                    // Unlike earlier flagged calls, difficulties 1 and 2 pass true here.
                    waveGun.setSpawnParamsWithFlag(80, 25, 0.05f, true);
                }
                if (getCurrentDifficulty() == 2) {
                    waveGun.setSpawnParamsWithFlag(100, 30, 0.05f, true);
                }

                addSprite(waveGun);
                break;

            case 16:

                // These detaches do not end the groups' use: debrisSpawner gets new parameters at
                // 43, mineLayer at 54 and cannonMount at 21, with no later addSprite call for any
                // of them.
                debrisSpawner.detachHandle();
                mineLayer.detachHandle();
                waveSpawner.setSpawnParams(120000, 3, 0.1f);

                cannonMount.detachHandle();

                Level.setAudioLevels(1.0f, 0.1f);

                spreadGun.clearAll();
                spreadGun.addPathPairs(1, 2, 3, 4);
                spreadGun.setSpawnParamsWithFlag(20, 10, 0.1f, false);

                sweepGun.clearAll();
                // sweepGun's first use; it is added here and reconfigured at 25, 32, 40, 44, 47,
                // 55, 63 and 64.
                sweepGun.setTargetPos(-40, 40);
                sweepGun.addPathNode(2);
                sweepGun.addPathNode(3);
                sweepGun.setPathMode(2);
                sweepGun.setSpawnParams(34, 4, 0.1f);

                addSprite(sweepGun);
                break;

            case 17:

                setSlowSpeed();

                laserGun.clearAll();
                laserGun.addPathNode(1);
                laserGun.addPathNode(4);
                laserGun.setSpawnParams(10, 10, 0.1f);
                break;

            case 21:

                // The test is <= 0, so it covers -1, 0 and any lower value; difficulties 1 and 2
                // skip these two pickups this second.
                if (getCurrentDifficulty() <= 0) {
                    gemSpawner.setSpawnParams(1, 1, 1.0f);
                    cannonMount.setSpawnParams(1, 1, 1.0f);
                }

                spiralGun.clearAll();
                spiralGun.setPathMode(8);
                // Secondary gun 7 is used here, gun 8 at second 24, and second 45 uses both.
                spiralGun.addSecondaryGun(7);
                spiralGun.setSpawnParams(10, 10, 0.1f);

                addSprite(spiralGun);
                break;

            case 22:

                ringGun.clearAll();
                ringGun.addPathPair(17, 18);
                ringGun.setSpawnParams(15, 3, 0.1f);
                break;

            case 23:

                // beamGun is configured and added only in this second.
                beamGun.clearAll();
                beamGun.addPathNode(1);
                beamGun.addPathNode(2);
                beamGun.addPathNode(3);
                beamGun.addPathNode(4);
                addSprite(beamGun);

                beamGun.setPathMode(1);
                beamGun.setSpawnParams(24, 8, 0.2f);
                break;

            case 24:

                // Lower difficulties get more gems plus a cannonMount wave; higher ones get a
                // smaller gem wave and no cannonMount call.
                if (getCurrentDifficulty() <= 0) {
                    gemSpawner.setSpawnParams(3, 2, 1.0f);
                    cannonMount.setSpawnParams(1, 1, 1.0f);
                } else {
                    gemSpawner.setSpawnParams(2, 1, 1.0f);
                }

                spiralGun.clearAll();
                spiralGun.setPathMode(8);
                spiralGun.addSecondaryGun(8);
                spiralGun.setSpawnParams(10, 10, 0.1f);

                addSprite(spiralGun);
                break;

            case 25:

                // sweepGun is not added again; it has been added since second 16.
                sweepGun.clearAll();
                sweepGun.addPathNode(31);
                sweepGun.addPathNode(32);
                sweepGun.setPathMode(2);
                sweepGun.setSpawnParams(10, 4, 0.3f);
                break;

            case 28:

                // chaserFoe is added straight after clearing, before its mode and secondary guns
                // are set.
                chaserFoe.clearAll();
                addSprite(chaserFoe);

                chaserFoe.setPathMode(8);
                chaserFoe.addSecondaryGun(3);
                chaserFoe.addSecondaryGun(4);

                // Only difficulty -1 uses the flagged form; 0, 1 and 2 share one plain call.
                if (getCurrentDifficulty() == -1) {
                    chaserFoe.setSpawnParamsWithFlag(10, 6, 0.2f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    chaserFoe.setSpawnParams(14, 6, 0.2f);
                }
                if (getCurrentDifficulty() == 1) {
                    chaserFoe.setSpawnParams(14, 6, 0.2f);
                }
                if (getCurrentDifficulty() == 2) {
                    chaserFoe.setSpawnParams(14, 6, 0.2f);
                }
                break;

            case 30:

                // The scrollBy(10, 1) here and scrollBy(-10, 1) one second later form a pair, as
                // do the +15 and -15 calls at seconds 50 and 51; changing one side alone leaves
                // them unequal.
                scrollBy(10, 1);
                // bossCannon is added before being cleared and configured; seconds 50, 59 and 60
                // configure it the same way.
                addSprite(bossCannon);
                bossCannon.clearAll();
                bossCannon.addPathPair(5, 6);
                bossCannon.setPathMode(2);
                bossCannon.setSpawnParams(2, 2, 0.3f);

                Level.setAudioLevels(0.78f, 0.15f);
                break;

            case 31:

                // Also raises the audio levels again after the lower setting chosen at second 30.
                scrollBy(-10, 1);
                Level.setAudioLevels(1.0f, 0.9f);
                break;

            case 32:

                sweepGun.clearAll();
                sweepGun.addPathNode(17);
                sweepGun.addPathNode(18);
                sweepGun.setPathMode(2);
                sweepGun.setSpawnParamsWithFlag(32, 8, 0.2f, false);
                break;

            case 34:

                Level.setAudioLevels(0.7f, 0.9f);
                // This is mineField's first configuration, so there is nothing to clear. From
                // second 42 on, it is cleared before each new path.
                mineField.addPathNode(6);
                mineField.setSpawnParams(1, 1, 1.0f);

                addSprite(mineField);
                break;

            case 36:

                // laserGun has stayed added since second 8; only its paths and spawn parameters
                // change here.
                laserGun.clearAll();
                laserGun.addPathNode(17);
                laserGun.addPathNode(18);
                laserGun.setSpawnParams(10, 10, 0.3f);
                break;

            case 38:

                Level.setAudioLevels(1.0f, 0.95f);

                waveGun.clearAll();
                waveGun.addPathNode(35);
                waveGun.addPathNode(36);
                waveGun.setPathMode(2);

                // Example: difficulty -1 gives (8, 4, 0.25f, false), 0 gives (10, 5, 0.25f), and 1
                // or 2 give (12, 6, 0.25f).
                if (getCurrentDifficulty() == -1) {
                    waveGun.setSpawnParamsWithFlag(8, 4, 0.25f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    waveGun.setSpawnParams(10, 5, 0.25f);
                }
                if (getCurrentDifficulty() == 1) {
                    waveGun.setSpawnParams(12, 6, 0.25f);
                }
                if (getCurrentDifficulty() == 2) {
                    waveGun.setSpawnParams(12, 6, 0.25f);
                }

                addSprite(waveGun);
                break;

            case 39:

                // chargeGun's first setup; second 58 clears, detaches and sets it up again.
                chargeGun.clearAll();
                chargeGun.addPathNode(1);
                chargeGun.addPathNode(4);
                chargeGun.setPathMode(2);
                chargeGun.setSpawnParams(2, 2, 0.00001f);

                addSprite(chargeGun);
                break;

            case 40:

                setNormalSpeed();

                // laserGun takes four path arguments at once here, after the slower pace set at
                // seconds 9 and 17 has ended.
                laserGun.clearAll();
                laserGun.addPathPairs(43, 44, 19, 20);
                laserGun.setSpawnParams(14, 8, 0.1f);

                sweepGun.clearAll();
                // No setPathMode call is made for sweepGun in this second.
                sweepGun.addPathNode(30);
                sweepGun.setSpawnParams(14, 5, 0.1f);
                break;

            case 42:

                // Second configuration of mineField, so the node 6 path from second 34 is cleared
                // before node 5 replaces it.
                mineField.clearAll();
                mineField.addPathNode(5);
                mineField.setSpawnParams(1, 1, 1.0f);

                addSprite(mineField);
                break;

            case 43:

                // debrisSpawner was detached at second 16; this gives it new spawn parameters
                // without an addSprite call.
                debrisSpawner.setSpawnParams(3, 1, 1.0f);

                waveGun.clearAll();
                waveGun.setPathMode(8);
                waveGun.addSecondaryGun(9);
                waveGun.setSpawnParams(12, 10, 0.1f);
                break;

            case 44:

                sweepGun.clearAll();
                sweepGun.setPathMode(8);
                sweepGun.addSecondaryGun(10);
                sweepGun.setSpawnParams(12, 8, 0.1f);

                // waveGun was set up at second 43 but is added only here, one second later,
                // together with sweepGun.
                addSprite(waveGun);
                addSprite(sweepGun);
                break;

            case 45:

                gemSpawner.setSpawnParams(1, 1, 1.0f);
                // arcWeaponPickup is given spawn parameters only in this second.
                arcWeaponPickup.setSpawnParams(1, 1, 1.0f);

                spiralGun.clearAll();
                spiralGun.setPathMode(8);
                spiralGun.addSecondaryGun(7);
                spiralGun.addSecondaryGun(8);

                // Difficulties -1 and 0 use the flagged form with false, 1 and 2 the plain form,
                // all with the same numbers (16, 20, 0.1f).
                if (getCurrentDifficulty() == -1) {
                    spiralGun.setSpawnParamsWithFlag(16, 20, 0.1f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    spiralGun.setSpawnParamsWithFlag(16, 20, 0.1f, false);
                }
                if (getCurrentDifficulty() == 1) {
                    spiralGun.setSpawnParams(16, 20, 0.1f);
                }
                if (getCurrentDifficulty() == 2) {
                    spiralGun.setSpawnParams(16, 20, 0.1f);
                }

                addSprite(spiralGun);
                break;

            case 46:

                spreadGun.clearAll();
                spreadGun.addPathPair(15, 16);
                spreadGun.setSpawnParams(15, 4, 0.1f);
                break;

            case 47:

                sweepGun.clearAll();
                sweepGun.addPathNode(1);
                sweepGun.setTargetPos(30, 90);
                sweepGun.setSpawnParams(25, 5, 0.1f);

                addSprite(sweepGun);
                break;

            case 48:

                flashEffect.setSpawnParams(1, 1, 0.1f);
                // voltGunPickup is given spawn parameters only in this second.
                voltGunPickup.setSpawnParams(1, 1, 0.01f);

                // chaserFoe is not added again here; it has been added since second 28.
                chaserFoe.clearAll();
                chaserFoe.setPathMode(8);
                chaserFoe.addSecondaryGun(9);
                chaserFoe.addSecondaryGun(10);
                chaserFoe.setSpawnParams(10, 5, 0.2f);

                ringGun.clearAll();
                ringGun.addPathsAndGun(25, 4, 2);
                ringGun.setSpawnParams(10, 6, 0.3f);
                break;

            case 50:

                scrollBy(15, 1);
                addSprite(bossCannon);
                bossCannon.clearAll();
                bossCannon.addPathPair(5, 6);
                bossCannon.setPathMode(2);
                bossCannon.setSpawnParams(2, 2, 0.3f);

                Level.setAudioLevels(0.7f, 0.15f);
                break;

            case 51:

                // Undoes the +15 scroll of second 50 and restores the first audio level to 1.0f.
                scrollBy(-15, 1);

                Level.setAudioLevels(1.0f, 0.15f);

                // firestormGun is set up here but not added; second 61 clears it, repeats the same
                // entry points and then adds it.
                firestormGun.clearAll();
                firestormGun.setPathMode(7);
                firestormGun.addEntryPoint(2);
                firestormGun.addEntryPoint(1);
                firestormGun.addEntryPoint(4);
                firestormGun.addEntryPoint(3);
                firestormGun.setSpawnParamsWithFlag(1, 1, 1.0f, false);
                break;

            case 52:

                laserGun.clearAll();
                laserGun.addPathPair(1, 4);
                laserGun.setSpawnParamsWithFlag(30, 10, 0.2f, false);
                break;

            case 53:

                waveGun.clearAll();
                waveGun.addPathPair(1, 2);
                waveGun.addPathPair(3, 4);
                waveGun.setSpawnParamsWithFlag(12, 6, 0.1f, false);
                break;

            case 54:

                // burstEmitter switches from single nodes to two path pairs and stays added from
                // second 7.
                burstEmitter.clearAll();
                burstEmitter.addPathPair(1, 2);
                burstEmitter.addPathPair(3, 4);
                burstEmitter.setPathMode(2);
                burstEmitter.setSpawnParamsWithFlag(12, 10, 0.1f, false);

                mineLayer.setSpawnParams(3, 1, 1.0f);
                break;

            case 55:

                // Difficulties -1 and 0 get (4, 2, 0.5f) and 1 or 2 get (3, 1, 1.0f); none of
                // these branches uses the flagged form.
                if (getCurrentDifficulty() == -1) {
                    cannonMount.setSpawnParams(4, 2, 0.5f);
                }
                if (getCurrentDifficulty() == 0) {
                    cannonMount.setSpawnParams(4, 2, 0.5f);
                }
                if (getCurrentDifficulty() == 1) {
                    cannonMount.setSpawnParams(3, 1, 1.0f);
                }
                if (getCurrentDifficulty() == 2) {
                    cannonMount.setSpawnParams(3, 1, 1.0f);
                }

                laserGun.clearAll();
                laserGun.addPathPair(1, 4);
                laserGun.setSpawnParams(30, 6, 0.2f);

                // sweepGun is cleared and then detached, and is added again at the end of this
                // block with its new pair.
                sweepGun.clearAll();
                sweepGun.detachHandle();
                sweepGun.addPathPair(25, 2);
                sweepGun.setPathMode(2);

                if (getCurrentDifficulty() == -1) {
                    sweepGun.setSpawnParamsWithFlag(12, 6, 0.2f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    sweepGun.setSpawnParamsWithFlag(12, 6, 0.2f, false);
                }
                if (getCurrentDifficulty() == 1) {
                    sweepGun.setSpawnParams(12, 6, 0.2f);
                }
                if (getCurrentDifficulty() == 2) {
                    sweepGun.setSpawnParams(12, 6, 0.2f);
                }

                addSprite(sweepGun);
                break;

            case 57:

                waveGun.clearAll();
                // Same order as second 55: clear, detach, new path pair, then add.
                waveGun.detachHandle();
                waveGun.addPathPair(26, 3);

                addSprite(waveGun);

                waveGun.setPathMode(2);

                if (getCurrentDifficulty() == -1) {
                    waveGun.setSpawnParamsWithFlag(12, 5, 0.2f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    waveGun.setSpawnParamsWithFlag(12, 7, 0.2f, false);
                }
                if (getCurrentDifficulty() == 1) {
                    waveGun.setSpawnParams(12, 10, 0.2f);
                }
                if (getCurrentDifficulty() == 2) {
                    waveGun.setSpawnParams(12, 10, 0.2f);
                }
                break;

            case 58:

                chargeGun.clearAll();
                // Clear, detach and re-add, so chargeGun starts this wave with two path pairs
                // rather than the two nodes of second 39.
                chargeGun.detachHandle();
                chargeGun.addPathPair(1, 2);
                chargeGun.addPathPair(3, 4);
                chargeGun.setPathMode(2);

                // the spawn count follows getCount()
                final int m = this.getCount() == 1 ? 3 : 1;
                // Worked values: getCount() 1 gives m 3 and n 3; getCount() 2 gives m 1 and n 4;
                // any other count gives n 1.
                final int n = this.getCount() == 2 ? 4 : m;
                chargeGun.setSpawnParams(6, n, 0.4f);

                addSprite(chargeGun);
                break;

            case 59:

                // Lower difficulties get gems plus a cannonMount wave; higher ones only a single
                // gem wave.
                if (getCurrentDifficulty() <= 0) {
                    gemSpawner.setSpawnParams(3, 1, 0.5f);
                    cannonMount.setSpawnParams(3, 2, 0.2f);
                } else {
                    gemSpawner.setSpawnParams(1, 1, 1.0f);
                }

                // Because this case falls through, case 60 runs in the same call and sets the
                // audio levels to (1.0f, 0.95f), replacing these.
                Level.setAudioLevels(0.85f, 0.9f);

                waveGun.clearAll();
                waveGun.detachHandle();
                waveGun.addPathPair(26, 3);
                waveGun.addPathPair(21, 33);

                addSprite(waveGun);

                waveGun.setPathMode(2);

                if (getCurrentDifficulty() == -1) {
                    waveGun.setSpawnParamsWithFlag(7, 4, 0.2f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    waveGun.setSpawnParamsWithFlag(8, 4, 0.2f, false);
                }
                if (getCurrentDifficulty() == 1) {
                    waveGun.setSpawnParams(10, 5, 0.2f);
                }
                if (getCurrentDifficulty() == 2) {
                    waveGun.setSpawnParams(10, 5, 0.2f);
                }

                // chaserFoe is added again here after clearing, then set to mode 8 with secondary
                // gun 5.
                chaserFoe.clearAll();
                addSprite(chaserFoe);

                chaserFoe.setPathMode(8);
                chaserFoe.addSecondaryGun(5);

                if (getCurrentDifficulty() == -1) {
                    chaserFoe.setSpawnParamsWithFlag(10, 4, 0.2f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    chaserFoe.setSpawnParamsWithFlag(11, 5, 0.2f, false);
                }
                if (getCurrentDifficulty() == 1) {
                    chaserFoe.setSpawnParams(14, 6, 0.2f);
                }
                if (getCurrentDifficulty() == 2) {
                    chaserFoe.setSpawnParams(14, 6, 0.2f);
                }
                // falls through to case 60

            case 60:

                // Reached both from second 59 by fall-through and at second 60 itself, so
                // bossCannon is configured and added in each.
                Level.setAudioLevels(1.0f, 0.95f);

                bossCannon.clearAll();
                bossCannon.addPathPair(5, 6);
                bossCannon.setPathMode(2);
                bossCannon.setSpawnParams(2, 2, 0.09f);

                addSprite(bossCannon);
                break;

            case 61:

                // The test is <= 0, so only difficulty 0 and below get these three pickups.
                if (getCurrentDifficulty() <= 0) {
                    gemSpawner.setSpawnParams(2, 1, 1.0f);
                    cannonMount.setSpawnParams(2, 1, 2.0f);
                    rocketsPickup.setSpawnParams(2, 1, 1.0f);
                }

                firestormGun.clearAll();
                firestormGun.setPathMode(7);
                firestormGun.addEntryPoint(2);
                firestormGun.addEntryPoint(1);
                firestormGun.addEntryPoint(4);

                firestormGun.addEntryPoint(3);

                if (getCurrentDifficulty() == -1) {
                    firestormGun.setSpawnParamsWithFlag(2, 1, 1.0f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    firestormGun.setSpawnParamsWithFlag(2, 1, 1.0f, false);
                }
                if (getCurrentDifficulty() == 1) {
                    firestormGun.setSpawnParams(2, 1, 1.0f);
                }
                if (getCurrentDifficulty() == 2) {
                    firestormGun.setSpawnParams(2, 1, 1.0f);
                }

                // homingGun's only configuration; second 62 detaches it one second later.
                homingGun.clearAll();
                homingGun.setPathMode(7);
                homingGun.addEntryPoint(2);
                homingGun.addEntryPoint(1);
                homingGun.addEntryPoint(4);
                homingGun.addEntryPoint(3);

                // The first two numbers are 54 and 1 at every difficulty; only the last differs:
                // 5.0f, 4.0f, then 1.0f for 1 and 2.
                if (getCurrentDifficulty() == -1) {
                    homingGun.setSpawnParams(54, 1, 5.0f);
                }
                if (getCurrentDifficulty() == 0) {
                    homingGun.setSpawnParams(54, 1, 4.0f);
                }
                if (getCurrentDifficulty() == 1) {
                    homingGun.setSpawnParams(54, 1, 1.0f);
                }
                if (getCurrentDifficulty() == 2) {
                    homingGun.setSpawnParams(54, 1, 1.0f);
                }

                addSprite(firestormGun);
                break;

            case 62:

                homingGun.detachHandle();

                // turret's only use: cleared, detached and added before its pair and spawn
                // parameters are set.
                turret.clearAll();
                turret.detachHandle();
                addSprite(turret);
                turret.addPathPair(5, 6);
                turret.setPathMode(2);
                turret.setSpawnParams(2, 2, 0.05f);
                break;

            case 63:

                // Places one spawn directly rather than through spawn parameters; the x is read
                // from the player ship when this second runs, so it follows the ship's current
                // position.
                cannonMount.spawnAt(MyGame.instance.engineController.playerShip.x() + d.a(-90, 90), ShakingSprite.shakeZ - 80);

                // From here on, reused groups are detached before being cleared, the reverse of
                // seconds 55 to 59.
                this.spreadGun.detachHandle();
                spreadGun.clearAll();
                spreadGun.addPathPair(1, 4);
                spreadGun.setSpawnParams(30, 15, 0.2f);
                addSprite(spreadGun);

                this.sweepGun.detachHandle();
                sweepGun.clearAll();
                addSprite(sweepGun);
                sweepGun.addPathPair(39, 40);
                sweepGun.setSpawnParams(44, 4, 0.1f);
                break;

            case 64:

                this.laserGun.detachHandle();

                laserGun.clearAll();
                laserGun.addPathPair(41, 42);
                laserGun.setSpawnParams(30, 20, 0.2f);

                addSprite(laserGun);

                this.sweepGun.detachHandle();
                sweepGun.clearAll();
                addSprite(sweepGun);
                sweepGun.addPathPair(21, 22);
                sweepGun.setSpawnParams(24, 4, 0.1f);
                break;

            case 65:

                // burstEmitter and waveGun are detached and cleared with no new paths here;
                // waveGun is set up again at 66 and burstEmitter at 68.
                this.burstEmitter.detachHandle();
                burstEmitter.clearAll();

                this.waveGun.detachHandle();
                waveGun.clearAll();

                // chaserFoe switches from mode 8 with secondary guns to mode 2 with a path pair.
                chaserFoe.clearAll();
                chaserFoe.setPathMode(2);
                chaserFoe.addPathPair(39, 40);

                if (getCurrentDifficulty() == -1) {
                    chaserFoe.setSpawnParamsWithFlag(12, 6, 0.1f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    chaserFoe.setSpawnParamsWithFlag(12, 8, 0.1f, false);
                }
                if (getCurrentDifficulty() == 1) {
                    chaserFoe.setSpawnParams(12, 12, 0.1f);
                }
                if (getCurrentDifficulty() == 2) {
                    chaserFoe.setSpawnParams(12, 12, 0.1f);
                }

                addSprite(chaserFoe);
                break;

            case 66:

                this.waveGun.detachHandle();
                waveGun.clearAll();
                waveGun.addPathPair(2, 3);
                // waveGun's maximum range is 500 here and 350 from second 68.
                waveGun.setMaxRange(500.0f);
                // Passes true at every difficulty, so this wave has no difficulty branches.
                waveGun.setSpawnParamsWithFlag(24, 8, 0.1f, true);

                addSprite(waveGun);
                break;

            case 67:

                this.rocketsPickup.setSpawnParams(1, 1, 0.1f);

                spiralGun.clearAll();
                spiralGun.setPathMode(8);
                spiralGun.addSecondaryGun(3);
                spiralGun.addSecondaryGun(4);
                // spiralGun gets the same maximum range as waveGun at second 66.
                spiralGun.setMaxRange(500.0f);
                spiralGun.setSpawnParams(10, 10, 0.2f);

                addSprite(spiralGun);
                break;

            case 68:

                this.gemSpawner.setSpawnParams(8, 1, 1.0f);

                Level.setAudioLevels(1.0f, 1.0f);

                this.burstEmitter.detachHandle();

                burstEmitter.clearAll();
                burstEmitter.addPathPairs(27, 28, 31, 32);

                if (getCurrentDifficulty() == -1) {
                    burstEmitter.setSpawnParamsWithFlag(24, 4, 0.1f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    burstEmitter.setSpawnParamsWithFlag(30, 6, 0.1f, false);
                }
                if (getCurrentDifficulty() == 1) {
                    burstEmitter.setSpawnParamsWithFlag(34, 8, 0.1f, true);
                }
                if (getCurrentDifficulty() == 2) {
                    burstEmitter.setSpawnParamsWithFlag(34, 8, 0.1f, true);
                }

                this.debrisSpawner.setSpawnParams(8, 1, 1.0f);

                this.waveGun.detachHandle();
                waveGun.clearAll();
                // waveGun takes the range 15 to 48, its largest path set in this stage.
                waveGun.addPathRange(15, 48);
                waveGun.setMaxRange(350.0f);

                // Example: difficulty 1 gives (104, 24, 0.1f, true), while difficulty -1 gives
                // (80, 18, 0.1f, false).
                if (getCurrentDifficulty() == -1) {
                    waveGun.setSpawnParamsWithFlag(80, 18, 0.1f, false);
                }
                if (getCurrentDifficulty() == 0) {
                    waveGun.setSpawnParamsWithFlag(90, 20, 0.1f, false);
                }
                if (getCurrentDifficulty() == 1) {
                    waveGun.setSpawnParamsWithFlag(104, 24, 0.1f, true);
                }
                if (getCurrentDifficulty() == 2) {
                    waveGun.setSpawnParamsWithFlag(104, 24, 0.1f, true);
                }

                addSprite(waveGun);
                break;

            case 69:

                // Winds the stage down before the boss: detaches the mine, gem, laser and wave
                // spawner groups, changes the cloud layer and switches to soundtrack 1.
                this.recordRunOnce();
                this.scrollBy(1.0f, 1.0f);

                Level.setAudioLevels(0.79f, 0.9f);

                this.debrisSpawner.detachHandle();
                this.gemSpawner.detachHandle();

                this.updateCloudLayer(0.8f);

                this.laserGun.detachHandle();

                this.waveSpawner.detachHandle();
                this.setSoundTrack(1);

                this.recordRunOnce();

                // finalBoss is configured for the first time here, so no clearAll precedes it.
                finalBoss.setPathMode(6);
                finalBoss.addEntryPoint(3);
                // The end listener is a SpawnPositioner, whose onSpriteChanged rewrites the
                // changed sprite's segment endY.
                finalBoss.addEndListener(new SpawnPositioner(this));
                finalBoss.setSpawnParams(1, 1, 1);

                addSprite(this.finalBoss);
                break;

            case 70:

                // laserGun was already detached at second 69; this repeats the detach before
                // finishLevel() closes the stage.
                this.laserGun.detachHandle();
                this.finishLevel();
                break;
        }
    }
}
