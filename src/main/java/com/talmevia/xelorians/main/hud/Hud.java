/*
 * Builds and drives the in-game overlay. The constructor loads dangerSound and eight texture
 * atlases, passing each atlas to MyGame.instance.o().j().a. initSprites then creates the sprites,
 * digit counters, bars, animation sequences and pause layer, attaches them to a fresh
 * MyGame.instance.musicManager and hands that to the scene. From then on the display follows
 * StageManager statics: a timer calling BarUpdateListener refreshes the counters and bars, and
 * game code calls the show and hide methods. Pause, death and resume all go through
 * setCheckpointState, which swaps restartButton and quitButton on pauseLayer, and the helper
 * classes in this package read these fields back.
 */
package com.talmevia.xelorians.main.hud;

import android.util.Log;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Ship;
import com.talmevia.xelorians.main.TickingSprite;
import com.talmevia.xelorians.main.effects.DigitCounter;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;
import com.talmevia.xelorians.main.playership.StageManager;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.opengl.c.a.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;

public final class Hud {
	
	/**
	 * Evaluated once, when the class initialises, as half of scene.m() minus 50, so
	 * MyGame.instance.scene must exist before Hud is first touched; for example, an m() of 800
	 * gives 350.
	 */
	public static final float hudCenterY = (MyGame.instance.scene.m()) / 2f - 50f;
	
	public org.anddev.andengine.d.a.s speedEffect;
	private org.anddev.andengine.d.a.g restartButton;
	private org.anddev.andengine.d.a.h quitButton;

	// Last known multiplier value
	private double lastValueW = -1;
	
	private b_2 timewarpRegion;

	private b_2 fadeRegion;

	private b_2 restartRegion;
	private b_2 coinRegion;
	private b_2 checkpointRegion;
	private b_2 lifeRegion;
	private b_2 dangerRegion;
	private b_2 dangerTimeRegion;

	org.anddev.andengine.a.a.a dangerSound;

	private DigitCounter comboBar;
	public org.anddev.andengine.d.f.d pauseLayer; // Background tint layer

	private PauseScene pauseOverlay;
	private org.anddev.andengine.d.f.d restartSprite;
	private DigitCounter coinBar;
	private DigitCounter lifeBar;
	private org.anddev.andengine.d.g.a comboLabel;
	
	private LevelFailedScene deathOverlay;	
	
	public Hud() {
		org.anddev.andengine.a.a.b.a("mfx/");
		try {
			// A failed load does not stop construction: the IOException goes to a_2.a and
			// dangerSound stays null.
			this.dangerSound = org.anddev.andengine.a.a.b.a(
					MyGame.instance.o().i(), MyGame.instance,
					"danger_1.ogg");
		} catch (IOException e) {
			org.anddev.andengine.f.a_2.a(e);
		}

		org.anddev.andengine.opengl.c.a.a.c.a("gfx/hud/");
		// hud_control.png and timewarp.png share this 256x128 atlas and are loaded with offsets 0
		// and 128.
		hudAtlas = new a_2(256, 128, org.anddev.andengine.opengl.c.f.i);
		controlRegion = org.anddev.andengine.opengl.c.a.a.c.a(
				hudAtlas, MyGame.instance, "hud_control.png", 0);
		timewarpRegion = org.anddev.andengine.opengl.c.a.a.c.a(
				hudAtlas, MyGame.instance, "timewarp.png", 128);
		MyGame.instance.o().j().a(hudAtlas);
		//
		fadeAtlas = new a_2(1024, 1024, org.anddev.andengine.opengl.c.f.f);
		fadeRegion = org.anddev.andengine.opengl.c.a.a.c.a(
				fadeAtlas, MyGame.instance, "ipfade.png", 0);
		MyGame.instance.o().j().a(fadeAtlas);
		//
		restartAtlas = new a_2(128, 512, org.anddev.andengine.opengl.c.f.f);
		restartRegion = org.anddev.andengine.opengl.c.a.a.c.a(
				restartAtlas, MyGame.instance, "restart.png", 0);
		MyGame.instance.o().j().a(restartAtlas);
		//
		// Coin sprite
		org.anddev.andengine.opengl.c.a.a.c.a("ships/coin/gfx/");
		// The coin and life icons each get their own 16x16 atlas holding a single image.
		coinAtlas = new a_2(16, 16, org.anddev.andengine.opengl.c.f.i);
		coinRegion = org.anddev.andengine.opengl.c.a.a.c.a(
				coinAtlas, MyGame.instance, "ship_coin.png", 0);
		MyGame.instance.o().j().a(coinAtlas);
		//
		// Hud-Messages
		org.anddev.andengine.opengl.c.a.a.c.a("gfx/");
		checkpointAtlas = new a_2(256, 128, org.anddev.andengine.opengl.c.f.f);
		checkpointRegion = org.anddev.andengine.opengl.c.a.a.c.a(
				checkpointAtlas, MyGame.instance,
				"checkpointsign.png", 0);
		MyGame.instance.o().j().a(checkpointAtlas);
		//
		// Life icon image
		lifeAtlas = new a_2(16, 16, org.anddev.andengine.opengl.c.f.i);
		lifeRegion = org.anddev.andengine.opengl.c.a.a.c.a(
				lifeAtlas, MyGame.instance, "player_life.png", 0);
		MyGame.instance.o().j().a(lifeAtlas);
		//
		dangerAtlas = new a_2(256, 64, org.anddev.andengine.opengl.c.f.i);
		dangerRegion = org.anddev.andengine.opengl.c.a.a.c.a(
				dangerAtlas, MyGame.instance, "danger.png", 0);
		MyGame.instance.o().j().a(dangerAtlas);
		//
		dangerTimeAtlas = new a_2(256, 64, org.anddev.andengine.opengl.c.f.i);
		dangerTimeRegion = org.anddev.andengine.opengl.c.a.a.c.a(
				dangerTimeAtlas, MyGame.instance,
				"dangertimeanomaly.png", 0);
		MyGame.instance.o().j().a(dangerTimeAtlas);

		// Logs completion only when MyGame.defaultMode is not NONE.
		if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE)
			Log.i("Loader", "Loading hud display resources done");

		// Must stay last, because initSprites builds its sprites from the regions loaded above.
		initSprites();
	}

	/**
	 * Reaches the Hud through MyGame.instance.gameHud instead of this, so that field must already
	 * hold a constructed Hud. Unlike BarUpdateListener, it takes the percentages from the given
	 * ship rather than from StageManager.playerShip's stats.
	 */
	public static void refreshShip(Ship ship) {
		MyGame.instance.gameHud.secondaryBar.j(ship.getShieldPercent());
		MyGame.instance.gameHud.primaryBar.j(ship.getHealthPercent());
	}

	/**
	 * Swaps which of the two modifiers is registered on the pause layer.
	 * 
	 * @param mode
	 */
	private void setCheckpointState(boolean mode) {
		// With true, both modifiers are detached first, restartButton gets c() and is the only one
		// reattached, and restartSprite.h gets 0, so one of the two is attached after each call.
		if (mode) {
			this.pauseLayer.b(restartButton);
			this.pauseLayer.b(quitButton);
			this.restartButton.c();
			this.pauseLayer.a(restartButton);
			pauseLayer.a(true);
			pauseLayer.d(false);
			restartSprite.h(0f);
		} else {
			// With false, restartSprite.h gets -1000 and quitButton, after c(), is the only
			// modifier reattached; pauseLayer's a and d flags are not set in this branch.
			restartSprite.h(-1000f);
			this.quitButton.c();
			this.pauseLayer.b(restartButton);
			// Detach both
			this.pauseLayer.b(quitButton);
			this.pauseLayer.a(quitButton);
		}
	}
	
	private a_2 hudAtlas;
	private b_2 controlRegion;
	public org.anddev.andengine.d.f.d coinSprite;
	private a_2 fadeAtlas;
	private a_2 restartAtlas;
	private a_2 coinAtlas;
	private a_2 checkpointAtlas;
	private a_2 lifeAtlas;
	private a_2 dangerAtlas;
	private a_2 dangerTimeAtlas;
	public ShipSprite shipSprite;
	/**
	 * hide() replays this on dangerSprite after calling c() on it. Its DelayedActionModifier runs
	 * DangerSoundTaskA between the first and second steps, and HudFadeListener receives its
	 * callbacks.
	 */
	private org.anddev.andengine.d.a.k entryAnimA;
	private org.anddev.andengine.d.a.k entryAnimB;
	/**
	 * recordAttempt replays this on checkpointSign; its last step is a DelayedActionModifier
	 * running RefreshTask.
	 */
	private org.anddev.andengine.d.a.t checkpointEntry;
	private org.anddev.andengine.d.f.d checkpointSign;

	/**
	 * BarUpdateListener and refreshShip feed this bar health percentages, while secondaryBar gets
	 * shield percentages and also anchors the life icons.
	 */
	public org.anddev.andengine.d.c.c primaryBar; // Main time bar
	public org.anddev.andengine.d.c.c secondaryBar;
	public org.anddev.andengine.d.c.c messageBox;
	public LevelCompleteScene scoreTracker;
	/**
	 * Holds five entries, and updateLifeIcons loops with a literal 5, so the two sizes must change
	 * together.
	 */
	public org.anddev.andengine.d.f.d[] lifeIcons;
	public TickingSprite messageText;
	public TickingSprite hintText;
	public TickingSprite titleText;
	public org.anddev.andengine.d.f.d dangerSprite;
	public org.anddev.andengine.d.f.d dangerTimeSprite;
	public org.anddev.andengine.d.f.d timewarpSprite;
	private DigitCounter scoreBar;
	/**
	 * Replaces MyGame.instance.musicManager with a new object, attaches every HUD element and the
	 * bar timer to it, and only at the end passes it to scene.a. It relies on the regions loaded
	 * by the constructor.
	 */
	private void initSprites() {
		MyGame.instance.musicManager = new org.anddev.andengine.c.a.a.a();
		MyGame.instance.musicManager.a(false);
		//
		// Create life icons to display player lives
		this.lifeIcons = new org.anddev.andengine.d.f.d[5];
		// The icons are created at 0,0; updateLifeIcons sets their real positions further down.
		for (int index = 0; index < this.lifeIcons.length; index++) {
			this.lifeIcons[index] = new org.anddev.andengine.d.f.d(0f, 0f, lifeRegion.q());
			MyGame.instance.musicManager.b((c_2) lifeIcons[index]);
		}
		//
		// Init score screen
		scoreTracker = new LevelCompleteScene();
		//
		this.coinBar = new DigitCounter(10, MyGame.instance.fontLarge,
				10f, 10f, 3f);
		// coinBar shows StageManager.score, lifeBar (with a fixed "x" label at -7) shows the
		// scoreMultiplier, and scoreBar shows the waveProgress; all three are written in
		// updateBars.
		this.lifeBar = new DigitCounter(2, MyGame.instance.fontMedium,
				20f, 35f, 3f);
		// Make fixed x axis label
		org.anddev.andengine.d.g.b xLabel = new org.anddev.andengine.d.g.b(-7f, 0f, MyGame.instance.fontMedium,
				"x");
		this.lifeBar.b(xLabel);
		this.comboBar = new DigitCounter(2, MyGame.instance.fontMedium,
				10f, 135f, 3f);
		this.comboLabel = new org.anddev.andengine.d.g.a(10f, 95f,
				MyGame.instance.fontMedium, "Combo\nkills ");
		// scoreBar sits 70 in from the camera's right edge, and coinSprite is built at
		// scoreBar.x() - 20, so the coin's x follows this value.
		this.scoreBar = new DigitCounter(3, MyGame.instance.fontLarge,
				MyGame.cameraWidth - 70, 10f, 2f);
		//
		shipSprite = new ShipSprite(
				MyGame.instance.scene.p(), MyGame.instance.scene.m()
						- this.controlRegion.c(), this.controlRegion);
		//
		this.coinSprite = new org.anddev.andengine.d.f.d(this.scoreBar.x() - 20f, 14f, coinRegion);
		this.coinSprite.f(1f);
		//
		// Special combo display effects
		speedEffect = new org.anddev.andengine.d.a.s(0.08f, 0.80f, 1f);
		speedEffect.a(false);
		// The effect is attached to comboBar once; setCombo calls c() on it for every combo above
		// 1.
		this.comboBar.a(this.speedEffect);

		// Centred horizontally at half the camera width minus half of dangerRegion.b(); a width of
		// 480 and a b() of 256 give 112. The same formula places dangerTimeSprite and
		// checkpointSign.
		this.dangerSprite = new org.anddev.andengine.d.f.d(MyGame.cameraWidth / 2
				- dangerRegion.b() / 2, 100f, dangerRegion.q());
		// Both warning sprites get the additive GL_SRC_ALPHA, GL_ONE pair, while checkpointSign
		// gets GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA.
		this.dangerSprite.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		this.dangerSprite.g(0f);
		this.dangerTimeSprite = new org.anddev.andengine.d.f.d(MyGame.cameraWidth / 2
				- dangerTimeRegion.b() / 2, 100f, dangerTimeRegion.q());
		this.dangerTimeSprite.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		this.dangerTimeSprite.g(0f);

		//
		entryAnimA = new org.anddev.andengine.d.a.k(
				new org.anddev.andengine.d.a.t(new org.anddev.andengine.d.a.a(0.1f, 0f, 1f),
						new DelayedActionModifier(0.0001f, new DangerSoundTaskA(this)),
						new org.anddev.andengine.d.a.a(1.3f, 1f, 0f),
						new org.anddev.andengine.d.a.a(0.5f, 0f, 1f),
						new org.anddev.andengine.d.a.a(0.8f, 1f, 0f),
						new org.anddev.andengine.d.a.c(1f)), new HudFadeListener(this));
		entryAnimA.a(false);
		// Uses the same step timings as entryAnimA but with DangerSoundTaskB and
		// MenuResetListener; hideTip replays it on dangerTimeSprite. The two sequences are
		// separate objects, so editing one leaves the other unchanged.
		entryAnimB = new org.anddev.andengine.d.a.k(
				new org.anddev.andengine.d.a.t(new org.anddev.andengine.d.a.a(0.1f, 0f, 1f),
						new DelayedActionModifier(0.0001f, new DangerSoundTaskB(this)),
						new org.anddev.andengine.d.a.a(1.3f, 1f, 0f),
						new org.anddev.andengine.d.a.a(0.5f, 0f, 1f),
						new org.anddev.andengine.d.a.a(0.8f, 1f, 0f),
						new org.anddev.andengine.d.a.c(1f)), new MenuResetListener(this));
		entryAnimB.a(false);
		//
		this.timewarpSprite = new org.anddev.andengine.d.f.d(10f, 70f, this.timewarpRegion);
		//
		// Main red bar
		primaryBar = new org.anddev.andengine.d.c.c(150f + 50f, 10f, 100f, 10f);
		primaryBar.b(1f, 1f, 1f, 1f);
		secondaryBar = new org.anddev.andengine.d.c.c(150f + 50f, 23f, 100f, 10f);
		secondaryBar.b(1f, 1f, 1f, 1f);

		this.coinBar.c(1000);
		this.scoreBar.c(1000);
		this.coinSprite.c(1000);
		this.primaryBar.c(1000);
		this.secondaryBar.c(1000);

		//
		// Create checkpoint entries
		checkpointSign = new org.anddev.andengine.d.f.d(MyGame.cameraWidth / 2
				- checkpointRegion.b() / 2, 300f, checkpointRegion);
		MyGame.instance.musicManager.b((c_2) checkpointSign);
		checkpointSign.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		checkpointEntry = new org.anddev.andengine.d.a.t(new org.anddev.andengine.d.a.o(0.2f,
				-300f, 100f), new org.anddev.andengine.d.a.a(0.3f, 1f, 0f), new org.anddev.andengine.d.a.a(
				0.3f, 0f, 1f), new org.anddev.andengine.d.a.a(0.3f, 1f, 0f), new org.anddev.andengine.d.a.a(
				0.3f, 0f, 1f), new org.anddev.andengine.d.a.o(0.4f, 100f,
				1000f), new DelayedActionModifier(
				new RefreshTask(this)));
		checkpointEntry.a(false);

		MyGame.instance.musicManager.b((c_2) primaryBar);
		MyGame.instance.musicManager.b((c_2) secondaryBar);
		MyGame.instance.musicManager.b((c_2) shipSprite);
		MyGame.instance.musicManager.b((c_2) timewarpSprite);
		MyGame.instance.musicManager.b((c_2) dangerSprite);
		MyGame.instance.musicManager.b((c_2) dangerTimeSprite);
		MyGame.instance.musicManager.b(comboBar);
		MyGame.instance.musicManager.b((c_2) comboLabel);
		MyGame.instance.musicManager.b(coinBar);
		MyGame.instance.musicManager.b(lifeBar);
		MyGame.instance.musicManager.b(scoreBar);
		MyGame.instance.musicManager.b((c_2) coinSprite);

		//
		// Initial state: all warnings off
		hideShip();
		// Starting state: dangerSprite, dangerTimeSprite and timewarpSprite get the same
		// a(false)/d(true) pair that checkpointSign gets below.
		hideRightEntry();
		hideDanger();
		checkpointSign.a(false);
		checkpointSign.d(true);
		// Reads StageManager.lives and secondaryBar.x(), so it must run after the bars are built.
		updateLifeIcons();
		// respawn(true) reloads the player ship's textures when StageManager.playerShip already
		// exists and leaves the ship alone when it is null.
		shipSprite.respawn(true);
		setShipVisible(true);
		MyGame.instance.musicManager.g();
		// BarUpdateListener is this handler's callback, so bar refreshes run through musicManager
		// from here on.
		MyGame.instance.musicManager.a(new org.anddev.andengine.c.b.c.b(0.5f, new BarUpdateListener(this)));
		updateBars(); // Show bars with current values

		//
		pauseLayer = new org.anddev.andengine.d.f.d(0f, 0f, fadeRegion);
		pauseLayer.a(false);
		pauseLayer.d(true);
		//
		pauseOverlay = new PauseScene();
		pauseLayer.b(pauseOverlay);
		//
		deathOverlay = new LevelFailedScene();
		pauseLayer.b(deathOverlay);
		//
		restartSprite = new TouchExitHandler(this,
				MyGame.instance.scene.m() / 2f - restartRegion.c()
						/ 2, restartRegion);
		// deathOverlay.yesButton and restartSprite go through musicManager.a with the same d.d.e
		// cast that setShipVisible uses for shipSprite.
		MyGame.instance.musicManager.a((org.anddev.andengine.d.d.e) deathOverlay.yesButton);
		restartSprite.c(1000);
		pauseLayer.b(restartSprite);
		pauseLayer.c(1);
		MyGame.instance.musicManager.a((org.anddev.andengine.d.d.e) restartSprite);
		MyGame.instance.musicManager.b((c_2) pauseLayer);
		// restartButton wraps EnableFlagsSetter and quitButton wraps DisableFlagsSetter;
		// setCheckpointState decides which one is attached to pauseLayer.
		restartButton = new org.anddev.andengine.d.a.g(new EnableFlagsSetter(this));
		restartButton.a(false);
		quitButton = new org.anddev.andengine.d.a.h(new DisableFlagsSetter(this));
		quitButton.a(false);
		MyGame.instance.musicManager.F();
		//
		MyGame.instance.scene.a(MyGame.instance.musicManager);
	}

	/**
	 * Updates the digit counters
	 */
	public final void updateBars() {
		// Called once at the end of initSprites and again on every BarUpdateListener callback.
		this.coinBar.showValue(StageManager.score);
		// Only the multiplier is checked for change. lastValueW starts at -1, so the first call
		// writes it unless the multiplier is itself -1; score and wave progress are written on
		// every call.
		if (this.lastValueW != StageManager.scoreMultiplier) {
			this.lifeBar.setValue(StageManager.scoreMultiplier);
			this.lastValueW = StageManager.scoreMultiplier;
		}
		this.scoreBar.setValue(StageManager.waveProgress);
	}

	public final void updateLifeIcons() {
		// The icons sit 12 apart, starting at secondaryBar.x() + 110 and y 8. With 3 lives, the i
		// + 1 < lives test gives icons 0 and 1 a(true)/d(false) and icons 2 to 4 a(false)/d(true);
		// any count above 5 sets all five the first way.
		for (int i = 0; i < 5; i++) {
			lifeIcons[i].a(secondaryBar.x() + 100f + 10f + i * 12, 8f);
			if (i + 1 < StageManager.lives) {
				lifeIcons[i].d(false);
				lifeIcons[i].a(true);
			} else {
				lifeIcons[i].a(false);
				lifeIcons[i].d(true);
			}
		}
	}

	public final void showLevelIntro(float displaytime, Level message) {
		// The music gets d() then g() only while sfxEnabled is set; the rest of the intro is built
		// either way.
		if (MyGame.sfxEnabled) {
			message.session.getMusic().d();
			message.session.getMusic().g();
		}
		final String name = message.titleText;
		String subname = message.subtitleText;
		final String progress = 
		   message.session.getLevelInfo().title + " " + message.session.getLevelInfo().description;
		final String colorName = message.session.getLevelInfo().color;
		// The difficulty text comes from MyGame.instance.currentLevel's session, not from the
		// message argument. Counts -1, 0, 1 and 2 map to Easy, Normal, Hard and Very hard, and any
		// other count, such as 3, leaves "Undefined".
		String modeText = "Undefined";
		if (MyGame.instance.currentLevel.getSession().getCount() == -1)
			modeText = "Easy";
		if (MyGame.instance.currentLevel.getSession().getCount() == 0)
			modeText = "Normal";
		if (MyGame.instance.currentLevel.getSession().getCount() == 1)
			modeText = "Hard";
		if (MyGame.instance.currentLevel.getSession().getCount() == 2)
			modeText = "Very hard";
		String difficultyText = modeText;

		// The info box
		messageBox = new org.anddev.andengine.d.c.c(0f, MyGame.cameraHeight / 2 + 150f,
				MyGame.cameraWidth, 120f);
		this.messageText = new HudMessage(this, MyGame.instance.fontLarge,
				"\"" + subname + "\"",
				org.anddev.andengine.f.c_2.LEFT);

		// PromptLabelTask and TitleLabelTask are wrapped in DelayedActionModifiers built with 0.3f
		// and 0.6f, both on messageText.
		messageText.a(new DelayedActionModifier(0.3f, new PromptLabelTask(this, name, difficultyText, colorName)));
		messageText.a(new DelayedActionModifier(0.6f,
				new TitleLabelTask(this, progress, colorName)));

		// messageText.b starts at 0,0,0 and becomes 1,1,1 only when colorName equals "white"
		// exactly; a null colorName is allowed because equals is called on the literal.
		messageText.b(0f, 0f, 0f);
		messageBox.b(0f, 0f, 0f, 0f);
		if ("white".equals(colorName))
			messageText.b(1f, 1f, 1f);
		messageBox.b(messageText);
		// Each call builds a new messageBox, stores it in the public field and attaches it to
		// musicManager; an UpdateHandler on a handler built with displaytime is then registered on
		// it.
		MyGame.instance.musicManager.b((c_2) messageBox);
		messageBox.a(new org.anddev.andengine.c.b.c.b(displaytime, new UpdateHandler(this)));
	}

	public final void setCombo(int combo) {
		// Only combos of 2 or more call c() on speedEffect and write the value. A combo of 1, 0 or
		// less just calls a(false) on comboBar and comboLabel, leaving the last number in
		// comboBar.
		if (combo > 1) {
			this.speedEffect.c();
			this.comboBar.a(true);
			this.comboLabel.a(true);
			this.comboBar.setValue(combo);
		} else {
			this.comboBar.a(false);
			this.comboLabel.a(false);
		}
	}

	public final void showLevel(Level level, boolean success) {
		// On success, scoreTracker.updateScore turns score, wave progress and lives into the
		// stored score. A null level skips saving and uploading, but the result buttons are still
		// registered and scoreTracker is still attached. On failure the buttons are unregistered
		// and a PendingTaskRunner goes to MyGame.instance.a.
		if (success) {
			long score = this.scoreTracker.updateScore(StageManager.score, StageManager.waveProgress,
					StageManager.lives);
			if (level != null) {
				MyGame.instance.levelLoader.resources.saveHighScore(
						MyGame.worldId, MyGame.timelineId, score, level
								.getCurrentDifficulty());
				MyGame.instance.levelLoader.resources.uploadScores(MyGame.instance.preferences);
			}

			MyGame.instance.musicManager.a((org.anddev.andengine.d.d.e) scoreTracker.nextButton);
			MyGame.instance.musicManager.a((org.anddev.andengine.d.d.e) scoreTracker.menuButton);
			MyGame.instance.musicManager.b(scoreTracker);
		} else {
			MyGame.instance.musicManager.b((org.anddev.andengine.d.d.e) scoreTracker.nextButton);
			MyGame.instance.musicManager.b((org.anddev.andengine.d.d.e) scoreTracker.menuButton);
			MyGame.instance.a(new PendingTaskRunner(this));
		}
	}

	/**
	 * Shows or hides the ship control and its touch area
	 */
	public final void setShipVisible(boolean state) {
		if (state) {
			// The contains check on musicManager.i() stops repeated calls with true from
			// registering shipSprite twice.
			if (!MyGame.instance.musicManager.i()
					.contains(shipSprite))
				MyGame.instance.musicManager.a((org.anddev.andengine.d.d.e) shipSprite);
			shipSprite.a(true);
		} else {
			shipSprite.a(false);
			MyGame.instance.musicManager.b((org.anddev.andengine.d.d.e) shipSprite);
		}
	}

	public final void setPaused(boolean paused) {
		// Pausing acts only from gameState 1, which it moves to 3; in any other state the call
		// does nothing. Unpausing has no state check and leaves gameState unchanged.
		if (paused) {
			if (MyGame.gameState == 1) {
				MyGame.gameState = 3;
				MyGame.instance.musicManager.F();
				this.setCheckpointState(true);
				deathOverlay.setShown(paused);
				MyGame.instance.menuScene.d(true);
				MyGame.instance.menuScene.e(true);
				this.setShipVisible(false);
			}
		} else {
			setShipVisible(true);
			setCheckpointState(false);
			deathOverlay.setShown(paused);
			MyGame.instance.menuScene.d(false);
			MyGame.instance.menuScene.e(false);
		}
	}

	public final void transitionToMenu() {
		// The clearing is handed to MyGame.instance.a as a ClearSceneTask instead of running
		// inline.
		MyGame.instance.a(new ClearSceneTask(this));
	}

	public final void showDanger() {
		// This pair toggles only timewarpSprite; the danger warning sprites are driven by hide,
		// hideTip, hideShip and hideRightEntry.
		this.timewarpSprite.a(true);
		this.timewarpSprite.d(false);
	}

	public final void hideDanger() {
		this.timewarpSprite.a(false);
		this.timewarpSprite.d(true);
	}

	public final void hideCheckpoint() {
		this.checkpointSign.a(false);
		this.checkpointSign.d(true);
		this.checkpointSign.H();
	}

	public final void recordAttempt() {
		// scaleHeight is the centred x from initSprites' formula. The sign goes back to y -300,
		// and checkpointEntry gets c() and is attached again on each call.
		float scaleHeight = MyGame.cameraWidth / 2
				- checkpointRegion.b() / 2;
		this.checkpointSign.a(scaleHeight, -300f);
		this.checkpointSign.a(true);
		this.checkpointSign.d(false);
		this.checkpointEntry.c();
		this.checkpointSign.a(this.checkpointEntry);
	}

	public final void hide() {
		// Plays the danger warning on dangerSprite: entryAnimA gets c(), dangerSprite gets H()
		// before the sequence is attached, then a(true)/d(false). hideTip does the same for
		// dangerTimeSprite with entryAnimB.
		this.entryAnimA.c();
		this.dangerSprite.H();
		this.dangerSprite.a(this.entryAnimA);
		this.dangerSprite.a(true);
		this.dangerSprite.d(false);
	}

	public final void hideTip() {
		this.entryAnimB.c();
		this.dangerTimeSprite.H();
		this.dangerTimeSprite.a(this.entryAnimB);
		this.dangerTimeSprite.a(true);
		this.dangerTimeSprite.d(false);
	}

	public final void hideShip() {
		// Counterpart of hide(). HudFadeListener.b calls it, and hideRightEntry mirrors it for
		// dangerTimeSprite.
		this.dangerSprite.H();
		this.dangerSprite.a(false);
		this.dangerSprite.d(true);
	}

	public final void hideRightEntry() {
		this.dangerTimeSprite.H();
		this.dangerTimeSprite.a(false);
		this.dangerTimeSprite.d(true);
	}
	
	public final void resumeHud() {
		// The three overlay states share setCheckpointState and differ only in its flag and in
		// which of pauseOverlay and deathOverlay is shown; pauseHud also calls musicManager.F().
		this.setCheckpointState(false);
		pauseOverlay.setShown(false);
		deathOverlay.setShown(false);
	}

	public final void pauseHud() {
		MyGame.instance.musicManager.F();
		this.setCheckpointState(true);
		pauseOverlay.setShown(true);
		deathOverlay.setShown(false);
	}
	
	public final void showDeath() {
		this.setCheckpointState(true);
		pauseOverlay.setShown(false);
		deathOverlay.setShown(true);
	}

	public final void registerTextures() {
		// Passes the same eight atlases the constructor created in a single o().j().b call, so an
		// atlas added to the constructor has to be listed here too.
		MyGame.instance.o().j().b(
				hudAtlas, fadeAtlas,
				restartAtlas, coinAtlas, lifeAtlas,
				dangerAtlas, dangerTimeAtlas,
				checkpointAtlas			
		);
	}

	
}
