/*
 * Scripted level for stage 4. The constructor sets the background image, the title strings, two
 * sounds and the transition physics. start() creates one long-lived enemy or pickup group per
 * field at the current difficulty. setElapsedTime then runs a timeline that, at chosen whole
 * seconds from 1 to 46, reconfigures those groups and passes them to addSprite. Groups are shared
 * between timeline cases, so most cases call clearAll() before giving a group new paths or gun
 * mounts and new spawn parameters. start() must have run before the timeline reaches second 5, the
 * first case that touches a group field; otherwise that case dereferences null.
 */
package com.talmevia.xelorians.main.stage;

import android.util.Log;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.boss.TwinTurretBoss;
import com.talmevia.xelorians.main.enemies.ship.Chopper;
import com.talmevia.xelorians.main.enemies.ship.Destroyer;
import com.talmevia.xelorians.main.enemies.ship.DestroyerVertical;
import com.talmevia.xelorians.main.enemies.ship.Disc;
import com.talmevia.xelorians.main.enemies.ship.Falcon;
import com.talmevia.xelorians.main.enemies.ship.FalconElectro;
import com.talmevia.xelorians.main.enemies.ship.FalconX;
import com.talmevia.xelorians.main.enemies.ship.FalconY;
import com.talmevia.xelorians.main.enemies.ship.Firestorm;
import com.talmevia.xelorians.main.enemies.ship.Gladiator;
import com.talmevia.xelorians.main.enemies.ship.Leviathan;
import com.talmevia.xelorians.main.enemies.ship.Ringer;
import com.talmevia.xelorians.main.enemies.ship.Shuttle;
import com.talmevia.xelorians.main.enemies.ship.Turret;
import com.talmevia.xelorians.main.enemy.turret.TurretRing;
import com.talmevia.xelorians.main.interfaces.LevelHost;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.level.PhysicsParams;
import com.talmevia.xelorians.main.mines.ACMine;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.pickup.BombPickup;
import com.talmevia.xelorians.main.weapons.pickup.ArcWeaponPickup;
import com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup;
import com.talmevia.xelorians.main.weapons.pickup.PlasmaGunPickup;
import com.talmevia.xelorians.main.weapons.pickup.StreamerPickup;

import org.anddev.andengine.f.b_2;

/**
 * The timeline reuses each group object across many seconds instead of creating new ones. A group
 * therefore carries into later cases whatever the earlier cases configured, unless a case clears
 * it.
 */
public final class Stage4Level extends Level {

    /**
     * Fields are declared with base types, but two hold stage-specific subclasses assigned in
     * start(): burstEnemies gets a Stage4Firestorm and leftWaveSpawner a ScaledWaveSpawner.
     */
    private Shuttle spreadEnemies;
    private Disc lineEnemies;
    private Firestorm burstEnemies;
    private Falcon diveEnemies;
    private FalconX sweepEnemies;
    private FalconY chaseEnemies;
    private Destroyer ringEnemies;
    private DestroyerVertical wallEnemies;
    private StreamerPickup pulseEffect;
    private PlasmaGunPickup flashEffect;
    private ArcWeaponPickup arcWeaponPickup;
    private BombPickup bombEffect;
    private Mine particleEffect;
    private ACMine smokeEffect;

    /**
     * The only pickup passed to addSprite by the timeline, at second 24. At seconds 16, 23, 24,
     * 29, 38, 39 and 42 it receives spawn parameters only.
     */
    private AsteroidCrusherPickup crusherPickup;

    private Ringer weaveEnemies;
    private Chopper orbitEnemies;
    private TurretRing homingEnemies;

    private Leviathan bounceEnemies;
    private FalconElectro spiralEnemies;
    private Turret sniperEnemies;
    private Gladiator sineEnemies;
    /**
     * Both spawners are configured only at second 45, so unlike the reused groups they are never
     * cleared first.
     */
    private TwinTurretBoss leftWaveSpawner, rightWaveSpawner;

    /**
     * Sets only assets, titles, the two startup sounds and the transition physics. No group is
     * created here, so the timeline cannot safely run until start() has also been called.
     */
    public Stage4Level(LevelHost host) {
        super(host, "stageD.jpg", "Stage 4", "Under pressure");
        playSound(4);
        playSound(3);
        // Assigned after the superclass constructor has finished, so that constructor cannot have
        // seen these parameters.
        transition = new PhysicsParams(15, 45, 1.1f, 85, 0.3f);
    }

    @Override
    public void start() {
        // super.start() runs before any group is built. Each later call to start() replaces every
        // group with a fresh instance, dropping the paths, mounts and listeners the timeline added
        // to the old ones.
        super.start();
        // The difficulty is read at this moment and passed to each constructor. A later change to
        // the current difficulty does not alter the values already passed here.
        spreadEnemies = new Shuttle(
                this.getCurrentDifficulty());
        lineEnemies = new Disc(this.getCurrentDifficulty());

        // Because this is a Stage4Firestorm, every reset() of this group also reapplies its fixed
        // speed and ranges, and its units switch auto-shooting off and back on around formation.
        burstEnemies = new Stage4Firestorm(this,
                this.getCurrentDifficulty());
        diveEnemies = new Falcon(
                this.getCurrentDifficulty());
        sweepEnemies = new FalconX(
                this.getCurrentDifficulty());
        chaseEnemies = new FalconY(
                this.getCurrentDifficulty());
        ringEnemies = new Destroyer(
                this.getCurrentDifficulty());
        wallEnemies = new DestroyerVertical(
                this.getCurrentDifficulty());
        weaveEnemies = new Ringer(this.getCurrentDifficulty());
        orbitEnemies = new Chopper(this.getCurrentDifficulty());
        bounceEnemies = new Leviathan(this.getCurrentDifficulty());
        homingEnemies = new TurretRing(
                this.getCurrentDifficulty());
        sniperEnemies = new Turret(this.getCurrentDifficulty());
        spiralEnemies = new FalconElectro(
                this.getCurrentDifficulty());
        sineEnemies = new Gladiator(
                this.getCurrentDifficulty());

        // crusherPickup, pulseEffect and flashEffect take a fixed 0 as first argument rather than
        // the difficulty. arcWeaponPickup takes the difficulty, and the second arguments 10, 10
        // and 8 are fixed.
        crusherPickup = new AsteroidCrusherPickup(0);
        pulseEffect = new StreamerPickup(0, 10);
        arcWeaponPickup = new ArcWeaponPickup(this.getCurrentDifficulty(), 10);
        flashEffect = new PlasmaGunPickup(0, 8);
        bombEffect = new BombPickup(this.getCurrentDifficulty());
        particleEffect = new Mine(this.getCurrentDifficulty());
        smokeEffect = new ACMine(this.getCurrentDifficulty());

        // Only the left spawner is the scaled subclass, so only it is set to uniform scale 1.4
        // whenever it resets; the right one keeps TwinTurretBoss behaviour.
        leftWaveSpawner = new ScaledWaveSpawner(this,
                this.getCurrentDifficulty());
        rightWaveSpawner = new TwinTurretBoss(this.getCurrentDifficulty());
        // Group construction above always runs; only the log line depends on MyGame.defaultMode
        // differing from b_2.NONE.
        if (MyGame.defaultMode != b_2.NONE) {
            Log.i("Loader", "LoadTimelineResources - finish");
        }
    }

    @Override
    public void setElapsedTime(float seconds) {
        // Superclass bookkeeping for the new time runs before any timeline action for this second.
        super.setElapsedTime(seconds);
        boolean timelineFlag = this.checkedOnce;
        // Timeline: each case fires at that whole second.
        switch ((int) seconds) {
            // The switch takes (int) seconds, which truncates toward zero: 12.7 gives 12 and 0.4
            // gives 0. Every call in [12, 13) therefore lands on case 12, while seconds 0, 2, 3,
            // 20 and anything past 46 match no case. This method keeps no record of which cases
            // have already run.
            case 1:
                MyGame.instance.gameHud.showLevelIntro(3.0f,this);
                break;
            case 4:
                // The crash ending and soundtrack 0 come in this order at second 4; soundtrack 1
                // replaces it at second 13.
                this.endWithCrash();
                this.setSoundTrack(0);
                break;
            case 5:
                flashEffect.setSpawnParams(1, 1, 1);
                smokeEffect.setSpawnParams(10, 1, 3.f);
                lineEnemies.clearAll();
                // The Disc group is given single path nodes 1 to 4 through addPathNode rather than
                // path pairs. The same four-node setup returns at seconds 7 and 42, where only the
                // spawn parameters differ.
                lineEnemies.setTargetPos(-30, 30);
                lineEnemies.addPathNode(1);
                lineEnemies.addPathNode(2);
                lineEnemies.addPathNode(3);
                lineEnemies.addPathNode(4);
                lineEnemies.setSpawnParams(30, 10, 0.1f);
                addSprite(lineEnemies);
                break;
            case 6:
                flashEffect.setSpawnParams(1, 1, .1f);
                spreadEnemies.clearAll();
                spreadEnemies.addPathPairs(1, 2, 3, 4);
                spreadEnemies.setup(200, 60, 10, 0.1f);
                // The Falcon group first appears here through setup, which takes a leading
                // argument (200 here) ahead of the same three values that setSpawnParams takes
                // elsewhere.
                diveEnemies.clearAll();
                diveEnemies.addPathPair(19, 20);
                diveEnemies.setup(200, 24, 8, 0.15f);
                addSprite(diveEnemies);
                break;
            case 7:
                this.setSlowSpeed();
                MyGame.instance.scene.b(0.8f);
                // reset() is called before clearAll() and the new paths 1 to 4, so the group is
                // re-prepared before it is reconfigured.
                diveEnemies.reset();
                diveEnemies.clearAll();
                diveEnemies.addPathPairs(1, 2, 3, 4);
                diveEnemies.setSpawnParams(30, 5, 0.2f);
                // lineEnemies gets new nodes and spawn parameters but no new addSprite in this
                // case; it was last added at second 5.
                lineEnemies.clearAll();
                lineEnemies.addPathNode(1);
                lineEnemies.addPathNode(2);
                lineEnemies.addPathNode(3);
                lineEnemies.addPathNode(4);
                lineEnemies.setSpawnParams(20, 4, 0.1f);
                addSprite(diveEnemies);
                break;
            case 8:
                // smokeEffect, given spawn parameters at second 5, is detached here; it receives
                // spawn parameters again at seconds 27 and 33.
                smokeEffect.detachHandle();
                burstEnemies.clearAll();
                // Path mode 7 is used together with gun mounts 1 to 4 instead of path pairs, the
                // same pattern as the wall and sniper groups later.
                burstEnemies.setPathMode(7);
                burstEnemies.addGunMount(1);
                burstEnemies.addGunMount(2);
                burstEnemies.addGunMount(3);
                burstEnemies.addGunMount(4);
                // The listener is attached before setup, so the first sprites spawned with
                // setup(1900, 3, 3, 1.0) already have their segment endY set from a third of
                // shakeStrength.
                burstEnemies
                        .addEndListener(new ThirdHeightPathListenerA(this));
                burstEnemies.setup(1900, 3, 3, 1.0f);
                addSprite(burstEnemies);
                break;
            case 9:
                arcWeaponPickup.setSpawnParams(1, 1, 0);
                particleEffect.setSpawnParams(30, 1, 2);
                // The Falcon group gets paths 15, 16, 37 and 38 and new spawn parameters without a
                // new addSprite in this case; it was last added at second 7.
                diveEnemies.clearAll();
                diveEnemies.addPathPairs(15, 16, 37, 38);
                diveEnemies.setSpawnParams(20, 10, 0.2f);
                break;
            case 10:
                // Hides the HUD whose intro was shown at second 1; the same hide call runs again
                // at seconds 27 and 44.
                MyGame.instance.gameHud.hide();
                break;
            case 11:
                MyGame.instance.scene.b(0.9f);
                // The Chopper group is first used here, through setup with a leading 350. At
                // second 30 it is reconfigured to pair 80, 81, and at second 37 it is switched to
                // gun mounts.
                orbitEnemies.clearAll();
                orbitEnemies.addPathPair(2, 3);
                orbitEnemies.setup(350, 8, 4, 0.1f);
                addSprite(orbitEnemies);
                break;
            case 12:
                // spreadEnemies was set up at second 6 without being added. It is cleared here and
                // added for the first time, with paths 1 to 4 and setSpawnParams in place of
                // setup.
                spreadEnemies.clearAll();
                spreadEnemies.addPathPairs(1, 2, 3, 4);
                spreadEnemies.setSpawnParams(48, 16, 0.1f);
                addSprite(spreadEnemies);
                break;
            case 13:
                // lineEnemies mixes addPathPairs for paths 31, 32, 39 and 40 with a separate
                // addPathPair for 45 and 46, giving six path ids in total.
                scrollBy(5, 1);
                this.setSoundTrack(1);
                bombEffect.setSpawnParams(3, 1, 9.0f);
                pulseEffect.setSpawnParams(1, 1, 1);
                lineEnemies.clearAll();
                lineEnemies.addPathPairs(31, 32, 39, 40);
                lineEnemies.addPathPair(45, 46);
                lineEnemies.setSpawnParams(16, 8, 0.1f);
                addSprite(lineEnemies);
                break;
            case 14:
                flashEffect.setSpawnParams(1, 1, 0.1f);
                // The FalconY and Disc groups get identical six-path sets; only the first spawn
                // argument differs, 32 against 8.
                chaseEnemies.clearAll();
                chaseEnemies.addPathPairs(31, 32, 39, 40);
                chaseEnemies.addPathPair(45, 46);
                chaseEnemies.setSpawnParams(32, 8, 0.1f);
                lineEnemies.clearAll();
                lineEnemies.addPathPairs(31, 32, 39, 40);
                lineEnemies.addPathPair(45, 46);
                lineEnemies.setSpawnParams(8, 8, 0.1f);
                addSprite(chaseEnemies);
                addSprite(lineEnemies);
                break;
            case 15:
                MyGame.instance.scene.b(1.0f);
                diveEnemies.clearAll();
                diveEnemies.addPathPair(15, 16);
                diveEnemies.setSpawnParams(32, 8, 0.1f);
                
                spreadEnemies.clearAll();
                spreadEnemies.addPathPairs(25, 26, 23, 24);
                spreadEnemies.setup(400, 40, 10, 0.1f);
                addSprite(diveEnemies);
                addSprite(spreadEnemies);
                // The five-mount wall setup is repeated at seconds 25 and 31. The spawn parameters
                // change from 2, 2, 4 here to 2, 2, 2 and then 1, 1, 1.
                wallEnemies.clearAll();
                wallEnemies.setPathMode(7);
                wallEnemies.addGunMount(1);
                wallEnemies.addGunMount(2);
                wallEnemies.addGunMount(3);
                wallEnemies.addGunMount(4);
                wallEnemies.addGunMount(5);
                wallEnemies.setSpawnParams(2, 2, 4);
                addSprite(wallEnemies);
                break;
            case 16:
                sweepEnemies.clearAll();
                sweepEnemies.addPathPair(15, 16);
                sweepEnemies.setSpawnParams(32, 8, 0.1f);
                
                // Repeats second 15's spreadEnemies configuration exactly, setup(400, 40, 10, 0.1)
                // on paths 25, 26, 23 and 24, and adds the group again.
                spreadEnemies.clearAll();
                spreadEnemies.addPathPairs(25, 26, 23, 24);
                spreadEnemies.setup(400, 40, 10, 0.1f);
                
                addSprite(sweepEnemies);
                addSprite(spreadEnemies);        
                crusherPickup.setSpawnParams(1, 1, 2);
                break;
            case 17:
                MyGame.instance.scene.b(0.9f);
                pulseEffect.setSpawnParams(1, 1, 1);
                sineEnemies.clearAll();
                // Gladiator paths mix ids 1 and 4 with 17 and 18, using the same target arguments
                // -30, 30 as the Disc group at second 5.
                sineEnemies.setTargetPos(-30, 30);
                sineEnemies.addPathPairs(1, 17, 18, 4);
                sineEnemies.setSpawnParams(6, 2, 0.1f);
                spreadEnemies.clearAll();
                spreadEnemies.addPathPair(27, 28);
                spreadEnemies.setup(400, 20, 8, 0.1f);
                addSprite(sineEnemies);
                addSprite(spreadEnemies);
                break;
            case 18:
                bounceEnemies.clearAll();
                bounceEnemies.addPathPair(39, 40);
                bounceEnemies.setSpawnParams(24, 4, 0.1f);
                addSprite(bounceEnemies);
                break;
            case 19:
                spiralEnemies.clearAll();
                spiralEnemies.setPathMode(2);
                spiralEnemies.addPathPair(31, 32);
                spiralEnemies.setSpawnParams(2, 2, 0.1f);
                break;
            case 21:
                // Pair 77, 76 for spreadEnemies recurs unchanged at seconds 26 and 27, where only
                // the spawn parameters differ.
                spreadEnemies.clearAll();
                spreadEnemies.addPathPair(77, 76);
                spreadEnemies.setSpawnParams(48, 16, 0.1f);
                addSprite(spreadEnemies);
                break;
            case 22:
                sweepEnemies.clearAll();
                sweepEnemies.addPathPair(25, 32);
                sweepEnemies.setSpawnParams(24, 4, 0.1f);
                spiralEnemies.clearAll();
                spiralEnemies.setPathMode(2);
                spiralEnemies.addPathPair(2, 3);
                spiralEnemies.setSpawnParams(2, 2, 5);
                addSprite(sweepEnemies);
                break;
            case 23:
                MyGame.instance.scene.b(1.0f);
                // crusherPickup gets 1, 1, 0 here and again at second 24, just before it is added.
                crusherPickup.setSpawnParams(1, 1, 0);
                sweepEnemies.clearAll();
                sweepEnemies.setTargetPos(-30, 30);
                sweepEnemies.addPathPair(28, 27);
                sweepEnemies.setSpawnParams(24, 4, 0.1f);
                addSprite(sweepEnemies);
                break;
            case 24:
                crusherPickup.setSpawnParams(1, 1, 0);
                ringEnemies.clearAll();
                ringEnemies.addPathPairs(45, 46, 1, 4);
                ringEnemies.setup(180, 4, 4, 0.1f);
                addSprite(ringEnemies);
                // The pickup is added after ringEnemies, in the same case that first gives the
                // Destroyer group setup(180, 4, 4, 0.1).
                addSprite(crusherPickup);
                break;
            case 25:
                MyGame.instance.scene.b(0.8f);
                flashEffect.setSpawnParams(2, 2,0.3f);
                // The sniper group is configured here with mounts 15 and 16 but not added. At
                // second 26 it is cleared again and added with mount 16 alone.
                sniperEnemies.clearAll();
                sniperEnemies.setPathMode(7);
                sniperEnemies.addGunMount(15);
                sniperEnemies.addGunMount(16);
                sniperEnemies.setSpawnParams(6, 3, 1);
                // ringEnemies is reset one second after its setup at second 24; the same
                // reset-after-setup pattern follows at seconds 33 and 34.
                ringEnemies.reset();
                // sweepEnemies is configured here but passed to addSprite at second 26. That case
                // leaves its paths untouched, so this pair 28, 27 with 12, 8, 0.1 is what gets
                // added.
                sweepEnemies.clearAll();
                sweepEnemies.addPathPair(28, 27);
                sweepEnemies.setSpawnParams(12, 8, 0.1f);
                wallEnemies.clearAll();
                wallEnemies.setPathMode(7);
                wallEnemies.addGunMount(1);
                wallEnemies.addGunMount(2);
                wallEnemies.addGunMount(3);
                wallEnemies.addGunMount(4);
                wallEnemies.addGunMount(5);
                wallEnemies.setSpawnParams(2, 2, 2);
                addSprite(wallEnemies);
                break;
            case 26:
                pulseEffect.setSpawnParams(1, 1,1);
                // Only mount 16 remains for the sniper group, and its spawn parameters change from
                // 6, 3 to 6, 6.
                sniperEnemies.clearAll();
                sniperEnemies.setPathMode(7);
                sniperEnemies.addGunMount(16);
                sniperEnemies.setSpawnParams(6, 6, 1);
                spreadEnemies.clearAll();
                spreadEnemies.addPathPair(77, 76);
                spreadEnemies.setSpawnParams(48, 16, 0.1f);
                addSprite(sweepEnemies);
                addSprite(spreadEnemies);
                addSprite(sniperEnemies);
                break;
            case 27:
                smokeEffect.setSpawnParams(2, 1,1);
                MyGame.instance.gameHud.hide();
                bounceEnemies.clearAll();
                // bounceEnemies is reconfigured here with paths 31, 32, 35 and 26 but not added in
                // this case; it was last added at second 18.
                bounceEnemies.addPathPairs(31, 32, 35, 26); 
                bounceEnemies.setSpawnParams(30, 4, 0.1f);         
                diveEnemies.clearAll();
                diveEnemies.setTargetPos(-10, 10);
                diveEnemies.addPathPairs(1, 2, 3, 4);
                diveEnemies.setSpawnParams(24, 3, 0.1f);
                spreadEnemies.clearAll();
                spreadEnemies.addPathPair(77, 76);
                spreadEnemies.setSpawnParams(16, 8, 0.1f);
                addSprite(diveEnemies);
                addSprite(spreadEnemies);
                break;
            case 28:
                // The sniper group now uses mounts 6 and 7 in path mode 7 and is added in this
                // case.
                sniperEnemies.clearAll();
                sniperEnemies.setPathMode(7);
                sniperEnemies.addGunMount(6);
                sniperEnemies.addGunMount(7);
                sniperEnemies.setSpawnParams(8, 4, 1);
                // particleEffect, given spawn parameters at second 9, is detached here and given
                // spawn parameters again at seconds 30, 32 and 35.
                particleEffect.detachHandle();
                diveEnemies.clearAll();
                diveEnemies.addPathPairs(37,38,77,78);
                diveEnemies.setSpawnParams(14, 4, 0.1f);
                addSprite(diveEnemies);
                addSprite(sniperEnemies);
                break;
            case 29:
                crusherPickup.setSpawnParams(1, 1, 1);
                sniperEnemies.clearAll();
                // The sniper group switches to path mode 6 with the same mounts 6 and 7 but gets
                // no addSprite here; it was last added at second 28.
                sniperEnemies.setPathMode(6);
                sniperEnemies.addGunMount(6);
                sniperEnemies.addGunMount(7);
                sniperEnemies.setSpawnParams(3, 3, 1);
                diveEnemies.clearAll();
                diveEnemies.setTargetPos(-40, 40);
                diveEnemies.addPathPairs(1, 2, 3, 4);
                diveEnemies.setSpawnParams(48, 12, 0.1f); 
                chaseEnemies.clearAll();
                chaseEnemies.addPathPair(2, 3);
                chaseEnemies.setSpawnParams(12, 8, 0.3f);  
                addSprite(chaseEnemies);
                addSprite(diveEnemies);
                break;
            case 30:
                // particleEffect was detached at second 28 and receives spawn parameters again
                // here.
                particleEffect.setSpawnParams(3, 1,1);
                MyGame.instance.scene.b(1.0f);
                pulseEffect.setSpawnParams(1, 1,1);
                diveEnemies.clearAll();
                diveEnemies.addPathPair(2, 3);
                diveEnemies.setTargetPos(-40, 40);
                diveEnemies.setSpawnParams(48, 16, 0.2f);                
                spreadEnemies.clearAll();
                spreadEnemies.addPathPair(1, 4);
                spreadEnemies.setTargetPos(-40, 40);
                spreadEnemies.setSpawnParams(24, 10, 0.3f);
                // orbitEnemies gets pair 80, 81 without addSprite in this case; it was last added
                // at second 11.
                orbitEnemies.clearAll();
                orbitEnemies.addPathPair(80, 81);
                orbitEnemies.setSpawnParams(24, 8, 0.1f);
                addSprite(diveEnemies);
                addSprite(spreadEnemies);
                break;
            case 31:               
                diveEnemies.clearAll();
                diveEnemies.addPathPairs(1, 2, 3, 4);
                diveEnemies.setSpawnParams(24, 12, 0.1f);
                // Third use of the five-mount wall setup, now with the smallest spawn parameters,
                // 1, 1, 1.
                wallEnemies.clearAll();
                wallEnemies.setPathMode(7);
                wallEnemies.addGunMount(1);
                wallEnemies.addGunMount(2);
                wallEnemies.addGunMount(3);
                wallEnemies.addGunMount(4);
                wallEnemies.addGunMount(5);
                wallEnemies.setSpawnParams(1, 1, 1);
                addSprite(wallEnemies);
                break;
            case 32:
                particleEffect.setSpawnParams(5, 5, 0.1f);  
                spreadEnemies.clearAll();
                spreadEnemies.addPathPairs(33, 34, 35, 36);
                spreadEnemies.setSpawnParams(32, 16, 0.1f);
                break;
            case 33:                    
                smokeEffect.setSpawnParams(1, 1, 1);  
                // The Destroyer group switches to path mode 2 with paths 1 to 4 and setup(150, 8,
                // 4, 0.1); it is reset at the very next second.
                ringEnemies.clearAll();
                ringEnemies.setPathMode(2);
                ringEnemies.addPathPairs(1, 2, 3, 4);
                ringEnemies.setup(150, 8, 4, 0.1f);
                addSprite(ringEnemies);
                break;
            case 34:                     
                ringEnemies.reset();
                spreadEnemies.clearAll();
                spreadEnemies.addPathPair(1, 4);
                spreadEnemies.setSpawnParams(40, 10, 0.2f);               
                burstEnemies.clearAll();
                burstEnemies.setPathMode(7);
                burstEnemies.addGunMount(1);
                burstEnemies.addGunMount(2);
                burstEnemies.addGunMount(3);
                burstEnemies.addGunMount(4);
                // A second burst wave reuses the Stage4Firestorm group with mounts 1 to 4, this
                // time through ThirdHeightPathListenerB and setSpawnParams(4, 4, 2.0) instead of
                // setup.
                burstEnemies.addEndListener(new ThirdHeightPathListenerB(this));
                burstEnemies.setSpawnParams(4, 4, 2.0f);
                addSprite(burstEnemies);
                break;
            case 35:
                particleEffect.setSpawnParams(5, 1, 3);  
                diveEnemies.clearAll();
                diveEnemies.addPathPair(39, 40);
                diveEnemies.setSpawnParams(24, 12, 0.1f);         
                addSprite(diveEnemies);
                break;
            case 36:           
                flashEffect.setSpawnParams(1, 1, 0);                    
                chaseEnemies.clearAll();
                // chaseEnemies runs in path mode 1 and weaveEnemies in path mode 2; both modes are
                // set after clearAll() and before the paths are added.
                chaseEnemies.setPathMode(1);
                chaseEnemies.setTargetPos(-40, 40);
                chaseEnemies.addPathPair(17, 23);
                chaseEnemies.setSpawnParams(12, 4, 0.1f);                
                weaveEnemies.clearAll();
                weaveEnemies.setPathMode(2);
                weaveEnemies.addPathPairs(1, 2, 3, 4);
                weaveEnemies.setSpawnParams(48, 8, 0.1f);                
                lineEnemies.clearAll();
                lineEnemies.addPathPair(31, 32);
                lineEnemies.setSpawnParams(8, 3, 0.1f);
                addSprite(chaseEnemies);
                addSprite(weaveEnemies);
                addSprite(lineEnemies);
                break;
            case 37:
                chaseEnemies.clearAll();
                chaseEnemies.setPathMode(1);
                chaseEnemies.setTargetPos(-40, 40);
                chaseEnemies.addPathPairs(2, 3, 31, 32);
                chaseEnemies.setSpawnParams(12, 4, 0.1f);                
                orbitEnemies.clearAll();
                // The Chopper group switches from path pairs to path mode 6 with gun mounts 1 to
                // 4.
                orbitEnemies.setPathMode(6);
                orbitEnemies.addGunMount(1);
                orbitEnemies.addGunMount(2);
                orbitEnemies.addGunMount(3);
                orbitEnemies.addGunMount(4);
                // The group's visible2 is set to false here, the same flag Stage4Firestorm sets
                // false in its reset.
                orbitEnemies.visible2 = false;
                orbitEnemies
                        .addEndListener(new HalfHeightPathListener(this));
                orbitEnemies.setup(900, 8, 8, 0.1f);               
                addSprite(orbitEnemies);
                addSprite(chaseEnemies);
                break;
            case 38:
                crusherPickup.setSpawnParams(1,1,0);
                weaveEnemies.clearAll();
                diveEnemies.setTargetPos(-20, 20);
                weaveEnemies.addPathPair(1, 4);
                weaveEnemies.setSpawnParams(20, 8, 0.15f);
                diveEnemies.clearAll();
                diveEnemies.addPathPair(43, 44);
                diveEnemies.setSpawnParams(50, 8, 0.1f);
                addSprite(diveEnemies);
                addSprite(weaveEnemies);
                break;
            case 39:
                crusherPickup.setSpawnParams(1, 1, 0);
                weaveEnemies.clearAll();
                weaveEnemies.setTargetPos(-20, 20);
                weaveEnemies.addPathPair(43, 44);
                weaveEnemies.setSpawnParams(10, 4, 0.1f);
                chaseEnemies.clearAll();
                chaseEnemies.setPathMode(1);
                chaseEnemies.setTargetPos(-40, 40);
                chaseEnemies.addPathPair(2, 3);
                chaseEnemies.setSpawnParams(12, 4, 0.1f);  
                addSprite(chaseEnemies);
                addSprite(weaveEnemies);
                break;
            case 40:
                // TurretRing is used only in this case: path mode 6, mounts 1 to 4, and
                // ThirdHeightPathListenerC setting each segment endY.
                homingEnemies.clearAll(); 
                homingEnemies.setPathMode(6);
                homingEnemies.addGunMount(1);
                homingEnemies.addGunMount(2);
                homingEnemies.addGunMount(3);
                homingEnemies.addGunMount(4);
                homingEnemies
                        .addEndListener(new ThirdHeightPathListenerC(this));
                homingEnemies.setSpawnParams(8, 4, 0.1f);                
                addSprite(homingEnemies);
                break;
            case 41:
                bombEffect.setSpawnParams(1, 1, 1);
                // Five path pairs, the four from addPathPairs and then 2, 3, take the largest
                // Falcon spawn parameters in the timeline, 60, 16, 0.1.
                diveEnemies.clearAll();
                diveEnemies.addPathPairs(27, 28, 39, 40);
                diveEnemies.addPathPair(2, 3);
                diveEnemies.setTargetPos(-40, 40);
                diveEnemies.setSpawnParams(60, 16, 0.1f);
                addSprite(diveEnemies);
                break;
            case 42:
                crusherPickup.setSpawnParams(1,1,1);
                weaveEnemies.clearAll();
                weaveEnemies.setTargetPos(-20, 20);
                weaveEnemies.addPathPair(43, 44);
                weaveEnemies.setSpawnParams(20, 8, 0.15f);
                diveEnemies.clearAll();
                diveEnemies.setTargetPos(-40, 40);
                diveEnemies.addPathPair(2, 3);
                diveEnemies.setSpawnParams(25, 8, 0.1f);                 
                // This is the four-node Disc setup from second 5, repeated with spawn parameters
                // 10, 10, 0.1.
                lineEnemies.clearAll();
                lineEnemies.setTargetPos(-30, 30);
                lineEnemies.addPathNode(1);
                lineEnemies.addPathNode(2);
                lineEnemies.addPathNode(3);
                lineEnemies.addPathNode(4);
                lineEnemies.setSpawnParams(10, 10, 0.1f);
                addSprite(diveEnemies);
                addSprite(lineEnemies);
                addSprite(weaveEnemies);
                break;
            case 43:
                weaveEnemies.clearAll();
                weaveEnemies.setTargetPos(-20, 20);
                weaveEnemies.addPathPair(1, 4);
                weaveEnemies.setSpawnParams(20, 6, 0.1f);
                diveEnemies.clearAll();
                diveEnemies.addPathPair(43, 44);
                diveEnemies.setSpawnParams(25, 6, 0.1f);
                addSprite(diveEnemies);
                addSprite(weaveEnemies);
                break;
            case 44:
                // recordRunOnce runs before the HUD is hidden, one second before the final
                // spawners appear.
                recordRunOnce();
                MyGame.instance.gameHud.hide();
                break;
            case 45:
                // The zoom limit is set before the scene call with 0.9 in this case.
                MyGame.instance.scene.setMaxZoomFactorChange(0.5f);
                MyGame.instance.scene.b(0.9f);
                leftWaveSpawner.setPathMode(6);
                leftWaveSpawner.addGunMount(3);
                // Listeners are crossed by name: the left spawner gets the listener that sets endX
                // to shakeX + 100, and the right one gets the listener that uses shakeY - 100.
                // Both set endY from half of shakeStrength.
                leftWaveSpawner.addEndListener(new RightHalfHeightPathListener(this));
                leftWaveSpawner.setSpawnParams(1,1,1);  
                rightWaveSpawner.setPathMode(6);
                rightWaveSpawner.addGunMount(3);
                rightWaveSpawner.addEndListener(new LeftHalfHeightPathListener(this));
                rightWaveSpawner.setSpawnParams(1, 1, 1);
                addSprite(leftWaveSpawner);
                addSprite(rightWaveSpawner);
                break;
            case 46:
                // The level finishes one second after the two spawners are added; no case is
                // defined after this one.
                this.finishLevel();
                break;
        }
    }
}
