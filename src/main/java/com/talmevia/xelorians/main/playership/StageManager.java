/*
 * Holds the mostly static state of one play session: score, lives, weapon levels scaled by
 * difficulty, the weapon list, the pickup spawners and the particle launchers. The constructor
 * registers the instance as MyGame.instance.engineController and builds the shared resources.
 * loadLevel then creates the player, the timeline and the fourteen weapons at fixed indices,
 * finishLoading starts play through restartLevel, and release tears everything down and nulls the
 * static lists. Weapons are addressed by their position in weapons, and selectedWeapon, the Weapon
 * constants and the timer callbacks all index that same list. Kills flow through onEnemyKilled
 * into addScore and spawnEnemies, while loseLife, switchWeapon and activateWeapon drive player and
 * weapon state between these phases.
 */
package com.talmevia.xelorians.main.playership;

import android.util.Log;

import com.talmevia.xelorians.shooter.Launcher;
import com.talmevia.xelorians.shooter.Polyline;
import com.talmevia.xelorians.main.AnalyticsTracker;
import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Ship;
import com.talmevia.xelorians.main.combo.ComboTracker;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.effects.LoopTimer;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.path.measure.PathTable;
import com.talmevia.xelorians.main.path.segment.PathBuilder;
import com.talmevia.xelorians.main.level.shapes.ShapeCatalog;
import com.talmevia.xelorians.main.level.BaseLevel;
import com.talmevia.xelorians.main.spawn.PoolHolder;
import com.talmevia.xelorians.main.pickup.CoinPickup;
import com.talmevia.xelorians.main.pickup.EnergyPickup;
import com.talmevia.xelorians.main.pickup.ShieldPickup;
import com.talmevia.xelorians.main.pickup.SlowMotionPickup;
import com.talmevia.xelorians.main.extras.LargeBanner;
import com.talmevia.xelorians.main.hud.Hud;
import com.talmevia.xelorians.main.hud.SelectionState;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.particles.ParticleManager;
import com.talmevia.xelorians.main.weapons.ArcWeapon;
import com.talmevia.xelorians.main.weapons.AsteroidCrusherWeapon;
import com.talmevia.xelorians.main.weapons.AsteroidPionWeapon;
import com.talmevia.xelorians.main.weapons.BlasterWeapon;
import com.talmevia.xelorians.main.weapons.FireballWeapon;
import com.talmevia.xelorians.main.weapons.PlasmaGunWeapon;
import com.talmevia.xelorians.main.weapons.PlasmaGunWeapon2;
import com.talmevia.xelorians.main.weapons.RedPionWeapon;
import com.talmevia.xelorians.main.weapons.RocketWeapon;
import com.talmevia.xelorians.main.weapons.SideRocketWeapon;
import com.talmevia.xelorians.main.weapons.StreamerWeapon;
import com.talmevia.xelorians.main.weapons.TripleBlasterWeapon;
import com.talmevia.xelorians.main.weapons.VoltgunScreen;
import com.talmevia.xelorians.main.weapons.YellowPionWeapon;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.interfaces.LevelSession;
import com.talmevia.xelorians.main.interfaces.Navigable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stage control and runtime interactions
 */
public final class StageManager {

    /**
     * Pending timer started by switchWeapon; it is cleared by TransitionEndListener, by the next
     * switchWeapon and by release.
     */
    public static LoopTimer transition;

    public static PlayerShip playerShip;

    public static LargeBanner weaponUpNotice;

    /**
     * Holds the PlayerEntity built in loadLevel; restartLevel calls reset on it to reapply the
     * stats for the current difficulty.
     */
    public static Ship playerEntity;

    public static int score = 0;

    /**
     * Number of enemies destroyed
     */
    public static int hitCount = 0;

    public static int killStreak = 0;

    public static int deaths = 0;

    /**
     * Score multiplier
     */
    public static int scoreMultiplier = 1;

    /**
     * Progress used to pick the weapon level
     */
    public static int waveProgress = 0;

    public static float spawnTimer = 0;

    /**
     * Index of the selected weapon
     */
    public static int selectedWeapon = -1;
    public int lastWeaponIndex = -1;

    /**
     * Starts at 3 and is set back to 3 by resetState; loseLife counts it down and ends the mission
     * once it reaches zero or below.
     */
    public static int lives = 3;

    public static PoolHolder bulletPool;
    public static Launcher cyanShape, redShape;
    public ParticleConfig reloadBar;

    public static int spawnCounter = 0;

    /**
     * These lists are created in the constructor and set to null by release, so the static methods
     * that iterate or index them need a live StageManager.
     */
    public static ArrayList bullets;
    public static ArrayList explosions;
    public static ArrayList weapons;
    public static ArrayList cooldownWeapons;

    /**
     * Read through isFireEnabled and written by setFireEnabled, which restartLevel calls with
     * false.
     */
    private static boolean fireEnabled = false;
    public static int idCounter = 0;
    public static boolean isFiring = false; // true while a timed weapon fires
    public static long lastUpdateTime = 0;

    /**
     * Timeline of the current level
     */
    public LevelSession timeline;

    /**
     * spawnEnemies does not use this one; the constructor builds it and release disposes it.
     */
    public static LevelBase spawnerA;

    /**
     * The constructor builds spawnerC as a ShieldPickup and spawnerD as an EnergyPickup;
     * spawnEnemies drives both.
     */
    public static LevelBase spawnerD, spawnerC;

    /**
     * Built as a SlowMotionPickup; its isFinished result also gates the shield and energy drops in
     * spawnEnemies.
     */
    public static LevelBase bossSpawner;

    public static ArrayList<LevelBase> cachedItems;

    public PathTable particleSystem;

    public PathBuilder soundPlayer;

    public ShapeCatalog effectManager;

    public SelectionState hudLayer;

    public ParticleManager particleManager;

    public ComboTracker statsTracker;

    /**
     * Sets the weapon level from the wave progress and the difficulty
     */
    public static void updateDifficulty() {
        // Each branch maps waveProgress to a level from 0 to 4 through thresholds, with later
        // checks overriding earlier ones.
        int hardLevel;

        // stateIndex -1 and 0 share these easy thresholds. Starting from 1, progress below 10
        // gives 0 and 10 to 19 keeps 1, then 20, 30 and 40 each step it up; for example,
        // waveProgress 35 passes the 20 and 30 checks and ends at 3.
        if (MyGame.stateIndex <= 0) {
            /**
             * Easy level
             */
            hardLevel = 1;
            if (waveProgress < 10) {
                hardLevel = 0;
            }
            if (waveProgress >= 20) {
                hardLevel = 2;
            }
            if (waveProgress >= 30) {
                hardLevel = 3;
            }
            if (waveProgress >= 40) {
                hardLevel = 4;
            }
        } else if (MyGame.stateIndex == 1) {
            // Medium starts at 3 and lowers it for progress under 45, 30 and 15. For example, 20
            // is below 45 and 30 but not below 15, so it ends at 1; 60 or more lifts it to 4.
            hardLevel = 3;
            if (waveProgress < 45) {
                hardLevel = 2;
            }
            if (waveProgress < 30) {
                hardLevel = 1;
            }
            if (waveProgress < 15) {
                hardLevel = 0;
            }

            if (waveProgress >= 60) {
                hardLevel = 4;
            }
        } else {
            // hard
            hardLevel = 3;
            // Hard uses wider bands: under 25 gives 0, 25 to 49 gives 1, 50 to 79 gives 2, 80 to
            // 99 gives 3, and 100 or more gives 4.
            if (waveProgress < 80) {
                hardLevel = 2;
            }
            if (waveProgress < 50) {
                hardLevel = 1;
            }
            if (waveProgress < 25) {
                hardLevel = 0;
            }

            if (waveProgress >= 100) {
                hardLevel = 4;
            }

        }

        // Nothing changes before a weapon is selected or while weapons is empty. The list is empty
        // when the constructor's resetState runs, before loadLevel fills it.
        if (selectedWeapon != -1) {
            if (weapons != null && weapons.size() > 0) {
                // The banner shows only when the selected weapon's current index is below the new
                // level. The three weapons below are set in every case, so they also go down when
                // the level falls, as after resetState sets waveProgress to 0.
                if (((Weapon) weapons.get(selectedWeapon)).index < hardLevel) {
                    weaponUpNotice.showNearPlayer();
                }
                ((Weapon) weapons.get(Weapon.BLASTER)).setIndex(hardLevel);
                ((Weapon) weapons.get(Weapon.PLASMA_GUN)).setIndex(hardLevel);
                ((Weapon) weapons.get(Weapon.TRIPLE_BLASTER)).setIndex(hardLevel);
            }

        }
    }

    /**
     * Fires a weapon that is not active yet and stops it after the given time
     * 
     * @param duration
     * @param weaponIndex
     */
    public static void activateWeapon(float duration, int weaponIndex) {
        // A weapon is started only when its body.B flag is false; weaponIndex -1 or a flagged
        // weapon leaves everything unchanged. isFiring stays true until WeaponSelectCallback, run
        // after duration, stops the weapon and clears it.
        if (weaponIndex != -1 && !((Weapon) weapons.get(weaponIndex)).body.B) {
            isFiring = true;
            ((Weapon) weapons.get(weaponIndex)).setActive(true);
            ((Weapon) weapons.get(weaponIndex)).startFire();
            // The timer event gets duration and a WeaponSelectCallback for the same index. That
            // callback later queues a SelectRunnable, which hands this same event to menuScene.b.
            MyGame.instance.menuScene.a(new org.anddev.andengine.c.b.c.b(duration,
                    new WeaponSelectCallback(weaponIndex)));
        }
    }

    /**
     * Set the active weapon
     * 
     * @param selectedId
     */
    public static void setActiveWeapon(int selectedId) {
        // count tracks the list position, so selectedId must be a list index. Every other weapon
        // is deactivated, stopped and unaimed, and -1 turns all of them off.
        int count = 0;
        Iterator iterate = weapons.iterator();
        while (iterate.hasNext()) {
            Weapon bullet = (Weapon) iterate.next();

            if (selectedId != count) {
                // A not active weapon
                bullet.setActive(false);
                bullet.stopFire();
                bullet.onAimChanged(false);
            }
            count++;
        }

        // Activate weapon
        if (selectedId != -1) {
            ((Weapon) weapons.get(selectedId)).setActive(true);
            ((Weapon) weapons.get(selectedId)).startFire();
            ((Weapon) weapons.get(selectedId)).onAimChanged(true);
        }
    }

    /**
     * Removes a life and reports it; ends the mission when no life is left
     * 
     * @param time
     */
    public static void loseLife(int time) {
        // lives is decremented first so die receives whether any life remains; with 1 life left,
        // lives becomes 0 and die(false) is called.
        lives--;

        playerShip.die(lives > 0);

        MyGame.instance.gameHud.updateLifeIcons();

        AnalyticsTracker analytics = MyGame.instance.analytics;
        int world = MyGame.worldId;
        int level = MyGame.timelineId;
        int diff = MyGame.stateIndex;
        if (analytics.enabled) {
            // For worldId 2, timelineId 3, stateIndex 1 and time 40, the strings passed are "World
            // 2 Timeline 3" and "Difficulty:1time 40".
            analytics.tracker.trackEvent("LifeLost", "World " + String.valueOf(world)
                    + " Timeline " + String.valueOf(level), "Difficulty:"
                    + String.valueOf(diff) + "time " + String.valueOf(time));
        }

        // Because the test is <=, a call made after lives has already reached 0 reports
        // MissionFailed and calls showDeath again.
        if (lives <= 0) {
            // Mission failed
            if (analytics.enabled) {
                analytics.tracker.trackEvent("MissionFailed", "World " + String.valueOf(world)
                        + " Timeline " + String.valueOf(level), "Difficulty:"
                        + String.valueOf(diff) + "time " + String.valueOf(time));
            }
            MyGame.instance.gameHud.showDeath();
        }
    }

    /**
     * Lets all weapons fire, or stops them
     * 
     * @param fireEnabled whether the weapons fire
     */
    public static void setFireEnabled(boolean fireEnabled) {
        // The flag is stored even when weapons is null, so isFireEnabled works before loading and after
        // release.
        StageManager.fireEnabled = fireEnabled;

        if (weapons != null) {
            // start/stop all active weapons
            Iterator iterate = weapons.iterator();
            while (iterate.hasNext()) {
                Weapon bullet = (Weapon) iterate.next();

                // Only weapons whose body.B flag is set get onAimChanged; the others keep their
                // aim state.
                if (bullet.body.B) {
                    bullet.onAimChanged(fireEnabled);
                }

            }
        }

    }

    /**
     * Switch to a new weapon
     * 
     * @param playDelay
     * @param selectedId
     */
    public static void switchWeapon(float playDelay, int selectedId) {

        // Nothing happens for -1 or for the index already held in selectedWeapon. This method does
        // not change selectedWeapon, so TransitionEndListener later activates whatever
        // selectedWeapon holds when the timer ends.
        if (selectedId != -1) {
            if (selectedId != StageManager.selectedWeapon) {
                StageManager.setActiveWeapon(selectedId);

                // A transition still pending from an earlier switch is passed to o().b and cleared
                // before the new LoopTimer with playDelay is created and passed to o().a.
                if (StageManager.transition != null) {
                    MyGame.instance.o().b(StageManager.transition);
                    StageManager.transition = null;
                }

                // Add transition
                StageManager.transition = new LoopTimer(playDelay,
                        new TransitionEndListener());
                MyGame.instance.o().a(StageManager.transition);
            }
        }
    }

    /**
     * Returns the next unique id
     * 
     * @return
     */
    public static int nextId() {
        // Increments before returning, so the first id is 1. resetState leaves idCounter as it is,
        // so ids keep rising across restarts until int overflow wraps them negative.
        idCounter++;
        return idCounter;
    }

    /**
     * Resets the score multiplier and the combo tracker
     */
    public static void returnToMenu() {
        // Needs playerShip, so it works only between loadLevel and release. The combo tracker's
        // timer is passed to o().a before the tracker is reset.
        Hud.refreshShip(playerShip.getStats());
        scoreMultiplier = 1;
        MyGame.instance.o().a(MyGame.instance.engineController.statsTracker.timer);
        MyGame.instance.engineController.statsTracker.reset();
    }

    /**
     * @return whether the weapons fire
     */
    public static boolean isFireEnabled() {
        return fireEnabled;
    }

    /**
     * Initialise resources required - called when constructor is called
     */
    public StageManager() {
        // Registered first, because finishLoading and returnToMenu reach this instance only
        // through MyGame.instance.engineController.
        MyGame.instance.engineController = this;

        bulletPool = new PoolHolder();

        // This six-point outline is shared by both launchers; redShape and cyanShape differ only
        // in the two lists each one is given.
        Polyline lineShape = new Polyline();
        lineShape.addPoint(1.5f, 1.5f);
        lineShape.addPoint(1.5f, 1);
        lineShape.addPoint(-1.2f, 1.5f);
        lineShape.addPoint(-1.2f, 1);
        lineShape.addPoint(-0.2f, -1);
        lineShape.addPoint(0.2f, -1);
        ArrayList list1a = new ArrayList();
        ArrayList list1b = new ArrayList();
        list1a.add(new org.anddev.andengine.d.b.b.e(1f, 0f, 0f));
        list1a.add(new org.anddev.andengine.d.b.b.a());
        list1b.add(new org.anddev.andengine.d.b.c.e(1f, 1, 1, 0.5f, 0.5f, 0.5f, 0.1f, 0.15f));
        list1b.add(new org.anddev.andengine.d.b.c.h(2f, 0.3f));
        list1b.add(new org.anddev.andengine.d.b.c.a(1f, 0f, 0.3f));
        list1b.add(new org.anddev.andengine.d.b.c.f(0.2f, 0.3f));
        redShape =
                new Launcher(lineShape, MyGame.instance.menuScene,
                        MyGame.instance.partItemSprite, MyGame.instance.pointParticleSprite, list1a,
                        list1b);

        ArrayList list2a = new ArrayList();
        ArrayList list2b = new ArrayList();
        list2a.add(new org.anddev.andengine.d.b.b.e(0f, 1f, 1f));
        list2b.add(new org.anddev.andengine.d.b.c.e(0f, 1, 1, 1f, 1f, 1f, 0.0f, 0.3f));
        list2b.add(new org.anddev.andengine.d.b.c.h(2f, 0.2f));
        list2b.add(new org.anddev.andengine.d.b.c.f(0.2f, 0.3f));
        cyanShape =
                new Launcher(lineShape, MyGame.instance.menuScene,
                        MyGame.instance.partItemSprite, MyGame.instance.pointParticleSprite, list2a,
                        list2b);

        reloadBar = new ParticleConfig(0.15f, 0.3f, 0.75f, 0.3f, 0.75f, 1);
        reloadBar.shape = 1;
        reloadBar.setColor(255.0f, 255.0f, 102.0f);

        // The numbers passed to the ArrayList constructors here and below are initial capacities,
        // not limits.
        cachedItems = new ArrayList(50);

        particleSystem = new PathTable();

        soundPlayer = new PathBuilder();

        effectManager = new ShapeCatalog();

        particleManager = new ParticleManager();

        // statsTracker must exist before resetState runs at the end of the constructor, since
        // resetState calls its reset.
        statsTracker = new ComboTracker(MyGame.instance.menuScene);

        spawnerA = new CoinPickup();
        // The shield, energy and slow-motion spawners receive the stateIndex that is current at
        // construction.
        spawnerC = new ShieldPickup(MyGame.stateIndex);
        spawnerD = new EnergyPickup(MyGame.stateIndex);
        bossSpawner = new SlowMotionPickup(MyGame.stateIndex);

        bullets = new ArrayList(200);
        weapons = new ArrayList(20);
        cooldownWeapons = new ArrayList(5);
        explosions = new ArrayList(40);

        weaponUpNotice = new LargeBanner("WEAPON UP", "", MyGame.instance.fontTitleHighlight,
                "impression_weapon_up.ogg");

        // Runs while weapons is still empty and, on a first construction, while gameHud and
        // playerShip are still null; resetState's guards allow for this.
        resetState();
    }

    /**
     * Finish loading the scene
     */
    public static void finishLoading() {
        // Each log line in this method is written only when defaultMode is not NONE.
        if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE) {
            Log.i("Xelorians", "onLoadingComplete");
        }

        if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE) {
            Log.i("Xelorians", "LoaderHide");
        }

        // Hide the loader
        MyGame.instance.spinner.a(false);

        MyGame.refreshScene();

        MyGame.instance.menuScene.F();

        if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE) {
            Log.i("Xelorians", "MyGame.hud.setVisible");
        }

        MyGame.instance.musicManager.a(true);

        if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE) {
            Log.i("Loader", "onLoadingComplete");
        }

        // The first play starts the level clock the way a restart does.
        MyGame.instance.engineController.restartLevel(false);
    }

    /**
     * Load the level to play
     * 
     * @return
     */
    public StageManager loadLevel() {
        // The Hud is created once and reused by later loads.
        if (MyGame.instance.gameHud == null) {
            MyGame.instance.gameHud = new Hud();
        }

        MyGame.setStatusText("Loading level", "Loading...");

        ((BaseLevel) MyGame.instance.currentLevel).levelIndex = MyGame.instance.currentLevel.getLevelIndex();
        // levelIndex is copied from getLevelIndex before prepare runs; the cast requires
        // currentLevel to be a BaseLevel.
        MyGame.instance.currentLevel.prepare();

        MyGame.setStatusText("Loading timeline", "Loading...");
        // Create the timeline to play
        timeline = MyGame.instance.currentLevel.loadLevel(MyGame.timelineId,
                MyGame.stateIndex);
        // The timeline is resumed as soon as it is loaded; finishLoading later restarts it through
        // restartLevel.
        timeline.resume();

        MyGame.setStatusText("Creating player", "Loading...");

        if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE) {
            Log.i("Loader", "Create player");
        }

        // loadTextures is called before getBodyRegion is read to place playerShip; y is scene.m()
        // minus the region's c() and a further 160.
        playerEntity = new PlayerEntity(this);
        playerEntity.setShipName("player1");
        playerEntity.loadTextures();
        playerShip =
                new PlayerShip(MyGame.instance.scene.l() / 2 - playerEntity.getBodyRegion().b() / 2,
                        MyGame.instance.scene.m() - playerEntity.getBodyRegion().c()
                                - 160,
                        playerEntity.getBodyRegion(), playerEntity);

        playerShip.f(1.5f);

        // These positions are what selectedWeapon and the Weapon.* constants index. The list
        // must be empty here, because add(index) on a filled list shifts the earlier entries.
        weapons.add(Weapon.STREAMER, new StreamerWeapon());
        weapons.add(Weapon.BLASTER, new BlasterWeapon());
        weapons.add(Weapon.PLASMA_GUN, new PlasmaGunWeapon());
        weapons.add(Weapon.ARC, new ArcWeapon((byte) 0));
        weapons.add(Weapon.CRUSHER_SHOT_PRIMARY, new AsteroidCrusherWeapon());
        weapons.add(Weapon.CRUSHER_SHOT_SECONDARY, new AsteroidPionWeapon());
        weapons.add(Weapon.VOLT_GUN, new VoltgunScreen());
        weapons.add(Weapon.ROCKETS, new RocketWeapon());
        weapons.add(Weapon.SIDE_PLASMA, new PlasmaGunWeapon2());
        weapons.add(Weapon.FIREBALL, new FireballWeapon());
        weapons.add(Weapon.RED_PION, new RedPionWeapon());
        weapons.add(Weapon.YELLOW_PION, new YellowPionWeapon());
        weapons.add(Weapon.SIDE_PLASMA_ALT, new SideRocketWeapon());
        weapons.add(Weapon.TRIPLE_BLASTER, new TripleBlasterWeapon());

        // Turns on BLASTER and turns off every other entry before selectedWeapon is set to match,
        // so the stored index and the firing weapon agree from the start.
        setActiveWeapon(Weapon.BLASTER);
        selectedWeapon = Weapon.BLASTER;

        if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE) {
            Log.i("Loader", "Create player - finish");
        }

        MyGame.setStatusText("Starting timeline, difficulty :" + timeline.getCount(), "");

        // Release some memory
        System.gc();

        MyGame.setStatusText("Stage ready", "Loading complete");

        // Put the press prompt
        MyGame.instance.pressPrompt.a(true);

        return this;
    }

    /**
     * Adds points scaled by the score multiplier
     */
    private static void addScore(int mvalue) {
        // For mvalue 150 and scoreMultiplier 3 the score grows by 450; the product is an int and
        // wraps on overflow.
        score += mvalue * scoreMultiplier;
    }

    /**
     * Randomly drops pickups where an enemy was destroyed
     */
    private static void spawnEnemies(Unit spawnEnemy) {
        // Each pickup is tried only while none of its kind is active, and the shield and energy
        // drops also wait for bossSpawner's isFinished.
        if (spawnerC.activeEntities.size() == 0) {
            // Depends on the player's health

            if (((Navigable) bossSpawner).isFinished()
                    && playerShip.getStats().getHealthPercent() < org.anddev.andengine.f.d.a(0, 50)
                    && org.anddev.andengine.f.d.a(1, ((Navigable) spawnerC).getCurrentIndex()) == 1) {

                // The shield drop needs health percent below the value from d.a(0, 50) and d.a(1,
                // currentIndex) equal to 1. It appears offset from the unit's x and y by half of
                // g_() and half of j().
                spawnerC.spawnEntityAt(spawnEnemy.x() + spawnEnemy.g_()
                        / 2, spawnEnemy.y() + spawnEnemy.j() / 2,
                        spawnEnemy);

            }
        }

        if (spawnerD.activeEntities.size() == 0) {
            // Depends on the player's shield

            if (((Navigable) bossSpawner).isFinished()
                    && playerShip.getStats().getShieldPercent() < org.anddev.andengine.f.d.a(0, 90)
                    && org.anddev.andengine.f.d.a(1, ((Navigable) spawnerD).getCurrentIndex()) == 1) {

                // The energy drop works like the shield drop but compares shield percent against
                // d.a(0, 90).
                spawnerD.spawnEntityAt(spawnEnemy.x() + spawnEnemy.g_()
                        / 2, spawnEnemy.y() + spawnEnemy.j() / 2,
                        spawnEnemy);

            }
        }

        if (bossSpawner.activeEntities.size() == 0) {

            // The slow-motion drop has no health or shield check but needs spawnCounter above 5,
            // that is, 6 or more.
            if (((Navigable) bossSpawner).isFinished()
                    && org.anddev.andengine.f.d.a(1, ((Navigable) bossSpawner).getCurrentIndex()) == 1
                    && spawnCounter > 5) {
                bossSpawner.spawnEntityAt(spawnEnemy.x() + spawnEnemy.g_() / 2, spawnEnemy
                        .y()
                        + spawnEnemy.j() / 2, spawnEnemy);
            }
        }

    }

    /**
     * Release resources and set all to null
     */
    public final void release() {
        // update runs on each weapon and each cooling weapon before the lists are cleared. A
        // second call to release throws here, since weapons is already null.
        Iterator iterate = weapons.iterator();
        while (iterate.hasNext()) {
            Weapon bullet = (Weapon) iterate.next();
            bullet.update();

        }

        iterate = cooldownWeapons.iterator();
        while (iterate.hasNext()) {
            Weapon bullet = (Weapon) iterate.next();
            bullet.update();
        }

        bullets.clear();
        explosions.clear();
        weapons.clear();
        cooldownWeapons.clear();
        // After this, static methods that use these lists throw, except setFireEnabled, which checks
        // for null.
        bullets = null;
        explosions = null;
        weapons = null;
        cooldownWeapons = null;

        // Each spawner is disposed before its static reference is dropped.
        spawnerA.dispose();
        spawnerA = null;
        spawnerD.dispose();
        spawnerD = null;
        spawnerC.dispose();
        spawnerC = null;

        bossSpawner.dispose();
        bossSpawner = null;

        redShape = null;
        bulletPool = null;
        ParticleManager.reset();
        particleManager = null;
        reloadBar = null;

        playerEntity = null;
        playerShip = null;
        weaponUpNotice = null;

        cachedItems.clear();
        cachedItems = null;
        particleSystem = null;
        soundPlayer = null;
        effectManager = null;
        hudLayer = null;

        // The timeline is paused, and unlike the other fields its reference is kept.
        timeline.pause();

        statsTracker = null;
        reloadBar = null;
        transition = null;

    }

    /**
     * Scores a destroyed enemy and may drop pickups
     */
    public final void onEnemyKilled(Unit spawnEnemy) {
        // The score is cast to int for addScore, while recordTap receives it uncast.
        hitCount++;

        // Increase point by multiplier
        addScore((int) spawnEnemy.getStats().getScore());
        statsTracker.recordTap(spawnEnemy.getStats().getScore());

        spawnEnemies(spawnEnemy);
    }

    /**
     * Scores a destroyed unit and may drop pickups
     */
    public final void onPlayerKilled(Unit spawnEnemy) {
        // Takes the same steps as onEnemyKilled: count the hit, add the scaled score, record the
        // combo, then try pickup drops.
        hitCount++;

        // Increase point by multiplier
        addScore((int) spawnEnemy.getStats().getScore());
        statsTracker.recordTap(spawnEnemy.getStats().getScore());

        spawnEnemies(spawnEnemy);
    }

    /**
     * Initialising the data relating to the current entity
     */
    private void resetState() {
        // Zeroes the counters and restores 3 lives, but leaves selectedWeapon, spawnCounter and
        // idCounter as they were.
        score = 0;
        scoreMultiplier = 1;
        waveProgress = 0;
        hitCount = 0;
        killStreak = 0;
        deaths = 0;

        isFiring = false;
        lives = 3;
        // Reset the tracker
        this.statsTracker.reset();

        // With waveProgress now 0, every branch yields level 0, so once weapons is filled and a
        // weapon is selected, BLASTER, PLASMA_GUN and TRIPLE_BLASTER go back to level 0.
        updateDifficulty();

        // Reset the HUD

        if (MyGame.instance.gameHud != null) {
            MyGame.instance.gameHud.shipSprite.b(true);
            MyGame.instance.gameHud.updateLifeIcons();
        }

        // Reset the player
        PlayerShip.state = PlayerShip.STATE_ALIVE;
        // playerShip is still null during the constructor's call, so only later resets reach it.
        if (playerShip != null) {
            playerShip.a(true);
        }

    }

    /**
     * Reset without removing the entity
     * 
     * @param fromCheckpoint
     */
    public final synchronized void restartLevel(boolean fromCheckpoint) {

        // resetState zeroes score and lives before playerEntity.reset reapplies the difficulty
        // stats and refills the ship.
        resetState();

        playerShip.disableFire();
        playerEntity.reset();

        // Restarts always fire BLASTER, and selectedWeapon is not reset here.
        // setFireEnabled(false) comes after this call so that its onAimChanged(false) on flagged
        // weapons is not undone by the onAimChanged(true) made here.
        setActiveWeapon(Weapon.BLASTER);

        // Restart timeline
        timeline.restart(fromCheckpoint);

        // Reset gameMode speed
        MyGame.restoreNormalSpeed();

        // Weapons hold fire until the next touch
        StageManager.setFireEnabled(false);
    }
}
