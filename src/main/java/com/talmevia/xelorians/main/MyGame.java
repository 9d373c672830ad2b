/*
 * Android game activity that loads the game's textures and fonts, builds the loading screen, the
 * menu scene and a pause menu, then starts level loading through a short timer. The code needs
 * i(), j() and g() to run in that order: j() uses fonts and sprites made in i(), and g() uses
 * currentLevel and spinner set in j(). Other classes reach the running game through the static
 * instance field and the static methods freezeGame, pauseGame and restoreNormalSpeed. These
 * methods share gameState and the speedFactor on the object from o(), cast to EffectManager.
 * onDestroy releases every resource and resets the static fields, because statics outlive the
 * activity within one process.
 */
package com.talmevia.xelorians.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.entity.ShipBase;
import com.talmevia.xelorians.main.weapon.base.SeekerBullet;
import com.talmevia.xelorians.main.extras.VisibilityToggle;
import com.talmevia.xelorians.main.hud.Hud;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.level.LevelRegistry;
import com.talmevia.xelorians.main.modifiers.RotationModifier;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.settings.PlayerPrefs;
import com.talmevia.xelorians.main.graphics.CenteredText;
import com.talmevia.xelorians.main.interfaces.LevelHost;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.t;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.d.g.a;
import org.anddev.andengine.opengl.c.c.c;

public final class MyGame extends XeloriansActivityPortrait
{
	/**
	 * Starts as true but is always overwritten in onCreate, from the package name.
	 */
	public static boolean isFullVersion = true;
	public static boolean debugMode = false;
	public static String appPackageName;
	/**
	 * Set in onCreate and cleared near the end of onDestroy; every static method here dereferences
	 * it without a null check, so they may only run between those two points.
	 */
	public static MyGame instance;
	public static final org.anddev.andengine.f.b_2 defaultMode = org.anddev.andengine.f.b_2.NONE;
	public static float baseScale = 55f;
	/**
	 * worldId indexes levelLoader.levels and timelineId indexes the chosen world's getLevels() in
	 * j(), so both must be valid indices there; returnToMenu reports them back to the caller.
	 */
	public static int worldId = 0, timelineId = 0;
	/**
	 * Used only with worldId and timelineId to look up the stored score shown on the loading
	 * screen.
	 */
	public static int stateIndex = 0;
	public static final long[] vibrationPattern = { 0, 35 };
	public static boolean paused = false;
	public static boolean musicEnabled = true;
	public static boolean sfxEnabled = true;
	public static boolean vibrateEnabled = true;
	
	public static boolean levelFinished = false;
	
	// Game state
	// 1 = Running
	// 0 = Paused
	// 2 = Keys ignored
	public static int gameState = 1;
	
	public static float offsetX = 0;
	public static float offsetY = 0;
	
	/**
	 * The runnable is only posted to the UI thread, so the scene calls after it run at once on the
	 * calling thread, without waiting for DelayedInitRunnable.
	 */
	public static void refreshScene()
	{
		instance.runOnUiThread(new DelayedInitRunnable());
		instance.spinner.a(false);
		instance.spinner.H();
		
		instance.gameScene.d(true);
		instance.gameScene.e(true);
		instance.gameScene.H();
		
		instance.menuScene.f();
	}
	
	/**
	 * The first argument goes to the smaller message line and the second to the header; g() passes
	 * ("Initializing playersystem", "Loading...") so that "Loading..." becomes the header.
	 */
	public static void setStatusText(String message, String headerText)
	{
		instance.loadingLabel.a(headerText);
		instance.messageLabel.a(message);
	}
	
	/**
	 * restoreNormalSpeed runs before engineController.restartLevel, so gameState is back to 1 and
	 * the timeline resumed when the restart begins; it also dereferences the current timeline
	 * entry, which must exist.
	 */
	public static void restartLevel(boolean fromCheckpoint)
	{
		instance.gameHud.setPaused(true);
		instance.gameHud.speedEffect.c();
		instance.gameHud.setShipVisible(false);
		restoreNormalSpeed();
		instance.engineController.restartLevel(fromCheckpoint);
		instance.gameHud.updateBars();
		instance.gameHud.showLevel(null, false);
	}
	
	/**
	 * Freezes play: gameState goes to 0, effects slow to almost nothing and the current timeline
	 * entry is paused. It acts only while gameState is 1, so repeated calls
	 * do nothing.
	 */
	public static void freezeGame()
	{
		if (gameState == 1)
		{
			instance.menuScene.d(true);
			instance.menuScene.e(true);
			gameState = 0;
			((EffectManager) instance.o()).speedFactor = 0.00000000001f;
			StageManager.setFireEnabled(false);
			if(instance.engineController != null && instance.engineController.timeline.getSettings() != null)
				instance.engineController.timeline.getSettings().pauseTrack();
			refreshState();
			instance.gameHud.pauseHud();
			instance.gameHud.speedEffect.c();
		}
	}
	
	/**
	 * Unlike freezeGame, this neither checks nor changes gameState and does not disable firing, so
	 * calling it repeatedly repeats every step.
	 */
	public static void pauseGame()
	{
		instance.menuScene.d(true);
		instance.menuScene.e(true);
		((EffectManager) instance.o()).speedFactor = 0.00000000001f;
		instance.gameHud.updateBars();
		instance.gameHud.setShipVisible(true);
		instance.gameHud.setPaused(false);
		// Unlike freezeGame, there is no null check here, so a current timeline entry must exist.
		instance.engineController.timeline.getSettings().pauseTrack();
	}
	
	/**
	 * Undoes freezeGame and pauseGame: resumes the timeline, sets gameState back to 1 and the
	 * effect speed back to 1.
	 */
	public static void restoreNormalSpeed()
	{
		instance.engineController.timeline.getSettings().resumeTrack();
		refreshState();
		instance.menuScene.d(false);
		instance.menuScene.e(false);
		gameState = 1;
		((EffectManager) instance.o()).speedFactor = 1;
		instance.gameHud.resumeHud();
		StageManager.setFireEnabled(true);
	}
	
	/**
	 * Returns baseScale, 55 unless another class has changed it.
	 */
	public static float getDefaultScale()
	{
		return baseScale;
	}
	
	/**
	 * Cached template built on the first getLoadingScreen call.
	 */
	private RotationModifier loadingScene;
	private a scoreLabel;
	private a levelInfoLabel;
	private org.anddev.andengine.c.b.c.b loadingTimer;
	private AlertDialog quitDialog;
	private org.anddev.andengine.d.d.b_2 pauseMenuScene;
	
	/**
	 * Callers get the result of copy() on the cached instance, never the cached instance itself,
	 * which is created only once.
	 */
	public final RotationModifier getLoadingScreen()
	{
		if (loadingScene == null)
		{
			loadingScene = new RotationModifier();
			loadingScene.a(false);
		}
		
		return loadingScene.copy();
	}
	
	// Accessory texture
	private org.anddev.andengine.opengl.c.a.a.a_2 pointTexture, partTexture, tipTexture, pressTexture;
	
	// Textures (game)
	private org.anddev.andengine.opengl.c.a.a.a_2 expTexture, fontSmallTexture, fontMediumTexture, fontTitleTexture, fontLargeTexture, fontXLTexture, engineTexture, electricityTexture, loadingTexture, fontTitleHighlightTexture, restartTexture, nextTexture, flameTexture,
				cloudTexture;
	
	// Accessory sprites
	public org.anddev.andengine.opengl.c.c.b_2 pressToContinueSprite;
	/**
	 * i() adds a single tip, so the index drawn in j() can only be 0 while the list holds one
	 * entry.
	 */
	public ArrayList tipSprites = new ArrayList();
	public org.anddev.andengine.opengl.c.c.b_2 cloudSprite, partItemSprite, pointParticleSprite, flameParticleSprite;
	public org.anddev.andengine.opengl.c.c.b_2 expWhiteSprite, expRingSprite;
	
	// Font
	public org.anddev.andengine.opengl.b.a fontSmall, fontLarge, fontMedium, fontTitleHighlight, fontXL, fontTitle;
	
	// Misc
	public PlayerPrefs preferences;
	public org.anddev.andengine.d.d.a_2 gameScene;
	public StageManager engineController;
	public org.anddev.andengine.d.d.b_2 menuScene;
	public a loadingLabel, messageLabel;
	public org.anddev.andengine.c.a.a.a musicManager;
	public Hud gameHud;
	public org.anddev.andengine.opengl.e.b engineBuffer, electricityBuffer;
	public org.anddev.andengine.opengl.c.c.b_2 restartButtonSprite, nextButtonSprite;
	public org.anddev.andengine.opengl.c.c.b_2 loadingSprite;
	public c engineSprite, electricitySprite;
	public Random random = new Random();
	public LevelRegistry levelLoader;
	public VisibilityToggle statsPanel;
	/**
	 * onDestroy casts each entry to SeekerBullet before disposing it, so anything else stored here
	 * throws ClassCastException during teardown.
	 */
	public ArrayList pendingItems = new ArrayList();
	public d spinner, pressPrompt;
	/**
	 * Chosen in j() from levelLoader.levels by worldId, then released and prepared again in g().
	 */
	public LevelHost currentLevel;
	public AnalyticsTracker analytics;
	
	/**
	 * Builds the textures, sprites and fonts that j() and the HUD need; each texture is passed to
	 * aj.j() right after its sprites are cut from it.
	 */
	@Override
	public final void i()
	{
		org.anddev.andengine.opengl.c.a.a.c.a("gfx/");
		pressTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
		pressToContinueSprite = org.anddev.andengine.opengl.c.a.a.c.a(pressTexture, this, "presstocontinue.jpg", 0);
		aj.j().a(pressTexture);
		
		org.anddev.andengine.opengl.c.a.a.c.a("gfx/");
		tipTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 256, org.anddev.andengine.opengl.c.f.f);
		tipSprites.add(org.anddev.andengine.opengl.c.a.a.c.a(tipTexture, this, "tip1.jpg", 0));
		aj.j().a(tipTexture);
		
		org.anddev.andengine.opengl.c.a.a.c.a("gfx/particles/");
		cloudTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 128, org.anddev.andengine.opengl.c.f.f);
		cloudSprite = org.anddev.andengine.opengl.c.a.a.c.a(cloudTexture, this, "cloud.png", 0);
		aj.j().a(cloudTexture);
		
		org.anddev.andengine.opengl.c.a.a.c.a("gfx/");
		restartTexture = new org.anddev.andengine.opengl.c.a.a.a_2(64, 128, org.anddev.andengine.opengl.c.f.f);
		nextTexture = new org.anddev.andengine.opengl.c.a.a.a_2(64, 128, org.anddev.andengine.opengl.c.f.f);
		restartButtonSprite = org.anddev.andengine.opengl.c.a.a.c.a(restartTexture, this, "ingamebutton_restart.png", 0);
		nextButtonSprite = org.anddev.andengine.opengl.c.a.a.c.a(nextTexture, this, "ingamebutton_next.png", 0);
		aj.j().a(restartTexture);
		aj.j().a(nextTexture);
		
		pointTexture = new org.anddev.andengine.opengl.c.a.a.a_2(32, 32, org.anddev.andengine.opengl.c.f.f);
		pointParticleSprite = org.anddev.andengine.opengl.c.a.a.c.a(pointTexture, this, "particle_point.png", 0);
		aj.j().a(pointTexture);
		
		flameTexture = new org.anddev.andengine.opengl.c.a.a.a_2(32, 32, org.anddev.andengine.opengl.c.f.f);
		flameParticleSprite = org.anddev.andengine.opengl.c.a.a.c.a(flameTexture, this, "particle_flame.png", 0);
		aj.j().a(flameTexture);
		
		partTexture = new org.anddev.andengine.opengl.c.a.a.a_2(16, 16, org.anddev.andengine.opengl.c.f.f);
		partItemSprite = org.anddev.andengine.opengl.c.a.a.c.a(partTexture, this, "partitem.png", 0);
		aj.j().a(partTexture);
		
		loadingTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 128, org.anddev.andengine.opengl.c.f.f);
		loadingSprite = org.anddev.andengine.opengl.c.a.a.c.a(loadingTexture, this, "loading.png", 0);
		aj.j().a(loadingTexture);
		
		// expTexture is only created when null; on a repeat call the existing texture and its two
		// sprites are kept and o().j().a() runs instead.
		if (expTexture == null)
		{
			expTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 256, org.anddev.andengine.opengl.c.f.f);
			expWhiteSprite = org.anddev.andengine.opengl.c.a.a.c.a(expTexture, this, "expdef/exp_default_white.png", 0);
			expRingSprite = org.anddev.andengine.opengl.c.a.a.c.a(expTexture, this, "expdef/exp_default_ring.png", 256);
			o().j().a(expTexture);
		}
		else
		{
			o().j().a();
		}
		
		engineTexture = new org.anddev.andengine.opengl.c.a.a.a_2(32, 32, org.anddev.andengine.opengl.c.f.f);
		electricityTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 128, org.anddev.andengine.opengl.c.f.f);
		org.anddev.andengine.opengl.c.a.a.c.a("ships/ship_engines/");
		instance.engineSprite = org.anddev.andengine.opengl.c.a.a.c.a(engineTexture, this, "engine.png", 3, 1);
		instance.electricitySprite = org.anddev.andengine.opengl.c.a.a.c.a(electricityTexture, this, "engine_electricity.png", 2, 2);
		instance.engineBuffer = new org.anddev.andengine.opengl.e.b(35048);
		instance.engineBuffer.a(engineSprite.t(), engineSprite.u());
		instance.electricityBuffer = new org.anddev.andengine.opengl.e.b(35048);
		instance.electricityBuffer.a(electricitySprite.t(), electricitySprite.u());
		
		// Titles
		fontTitleTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		fontTitleHighlightTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		fontSmallTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		fontMediumTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 512, org.anddev.andengine.opengl.c.f.f);
		fontLargeTexture = new org.anddev.andengine.opengl.c.a.a.a_2(1024, 512, org.anddev.andengine.opengl.c.f.f);
		fontXLTexture = new org.anddev.andengine.opengl.c.a.a.a_2(1024, 512, org.anddev.andengine.opengl.c.f.f);
		
		org.anddev.andengine.opengl.b.b.a("font/");
		
		// fontTitleHighlight is built on fontTitleTexture and fontTitle on
		// fontTitleHighlightTexture, so each font is tied to the texture named for the other one.
		instance.fontTitleHighlight = org.anddev.andengine.opengl.b.b.a(fontTitleTexture, this, "Wide_awake_Black.ttf", 45f, Color.rgb(216, 229, 0), 2f);
		instance.fontTitle = org.anddev.andengine.opengl.b.b.a(fontTitleHighlightTexture, this, "Wide_awake_Black.ttf", 45f, -1, 1f);
		instance.fontSmall = org.anddev.andengine.opengl.b.b.a(fontSmallTexture, this, "Droid.ttf", 16f);
		instance.fontMedium = org.anddev.andengine.opengl.b.b.a(fontMediumTexture, this, "Droid.ttf", 18f);
		instance.fontLarge = org.anddev.andengine.opengl.b.b.a(fontLargeTexture, this, "Droid.ttf", 22f);
		instance.fontXL = org.anddev.andengine.opengl.b.b.a(fontXLTexture, this, "Droid.ttf", 24f);
		
		aj.j().a(engineTexture);
		aj.j().a(electricityTexture);
		aj.j().a(fontTitleHighlightTexture);
		aj.j().a(fontTitleTexture);
		aj.j().a(fontSmallTexture);
		aj.j().a(fontMediumTexture);
		aj.j().a(fontLargeTexture);
		aj.j().a(fontXLTexture);
		aj.k().a(instance.fontTitle);
		aj.k().a(instance.fontTitleHighlight);
		aj.k().a(instance.fontSmall);
		aj.k().a(instance.fontLarge);
		aj.k().a(instance.fontMedium);
		aj.k().a(instance.fontXL);
		// Only the four Droid fonts receive this character list; the two title fonts do not.
		fontSmall.a("01234567890,. :ZXCVBNMASDFGHJKLQWERTYUIO".toCharArray());
		fontLarge.a("01234567890,. :ZXCVBNMASDFGHJKLQWERTYUIO".toCharArray());
		fontMedium.a("01234567890,. :ZXCVBNMASDFGHJKLQWERTYUIO".toCharArray());
		fontXL.a("01234567890,. :ZXCVBNMASDFGHJKLQWERTYUIO".toCharArray());
	}
	
	/**
	 * Reloads the current level and shows the loading screen. The loading timer is created every
	 * time but is only registered when no StageManager exists yet, so a call after
	 * engineController is set does not start GameStartListener.
	 */
	@Override
	public final void g()
	{
		// release runs before prepare so the level is set up again from scratch.
		currentLevel.release();
		currentLevel.prepare();
		aj.a(this);
		refreshState();
		instance.gameScene.e(false);
		instance.menuScene.a(instance.gameScene, false, false, false);
		spinner.H();
		spinner.a(false);
		setStatusText("Initializing playersystem", "Loading...");
		loadingTimer = new org.anddev.andengine.c.b.c.b(0.05f, new GameStartListener(this));
		
		if (engineController == null)
			aj.a(loadingTimer);
	}
	
	/**
	 * tipTexture and pressTexture are unloaded here because onDestroy's batch unload leaves out
	 * these two.
	 */
	@Override
	public final void h()
	{
		// Unload accessories
		aj.j().b(tipTexture);
		aj.j().b(pressTexture);
		
		// Unload resources
		super.h();
	}
	
	/**
	 * Builds the loading scene, the menu scene and the pause menu, and returns menuScene.
	 * pauseMenuScene is only kept in its field until onKeyDown shows it.
	 */
	@Override
	public final org.anddev.andengine.d.d.b_2 j()
	{
		levelLoader = new LevelRegistry(this);
		org.anddev.andengine.f.a_2.a(defaultMode);
		
		// worldId must be below levelLoader.levels.size(), or get throws.
		currentLevel = (LevelHost) levelLoader.levels.get(worldId);
		
		if (org.anddev.andengine.f.a_2.a() != org.anddev.andengine.f.b_2.NONE)
		{
			o().a(new org.anddev.andengine.d.h.c());
		}
		
		instance.gameScene = new org.anddev.andengine.d.d.a_2(scene);
		gameScene.a(new org.anddev.andengine.d.d.a.c((byte) 0));
		
		loadingLabel = new a(45, 108, fontLarge, "Loading...", 30);
		messageLabel = new a(45, 138, fontMedium, "", 30);
		scoreLabel = new a(45, 168, fontMedium, "" + levelLoader.resources.getScore(worldId, timelineId, stateIndex), 30);
		// Reads "subtitle (title)" from the Level at timelineId; for example subtitleText
		// "Outpost" with titleText "World 1" gives "Outpost (World 1)", limited to 60 characters.
		levelInfoLabel = new a(45, 198, fontMedium, ((Level) currentLevel.getLevels().get(timelineId)).subtitleText + " (" + ((Level) currentLevel.getLevels().get(timelineId)).titleText + ")", 60);
		d tipIndicator = new d(0, 0, (org.anddev.andengine.opengl.c.c.b_2) tipSprites.get(org.anddev.andengine.f.d.a(0, tipSprites.size() - 1)));
		gameScene.b(tipIndicator);
		tipIndicator.a((float) (cameraWidth / 2 - tipIndicator.U().b() / 2), (float) (cameraHeight - 120 - tipIndicator.U().c()));
		
		// The prompt is passed to both b() and a() on gameScene, then hidden with a(false) until
		// something shows it again.
		pressPrompt = new MenuTouchArea(this, pressToContinueSprite);
		pressPrompt.a(new org.anddev.andengine.d.a.k(new t(new i[]
				{ new org.anddev.andengine.d.a.a(0.1f, 1f, 0.9f), new org.anddev.andengine.d.a.a(0.1f, 0.9f, 1f) })));
		gameScene.b(pressPrompt);
		gameScene.a(pressPrompt);
		pressPrompt.a(false);
		pressPrompt.i(cameraHeight - pressToContinueSprite.c());
		
		spinner = new d(0, 80, loadingSprite);
		spinner.a(new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.r(3, 0, 360), -1));
		spinner.f(0.5f);
		
		loadingLabel.b(1f, 1f, 1f);
		messageLabel.b(0.8f, 0.8f, 0.8f);
		scoreLabel.b(0.4f, 0.4f, 0.4f);
		levelInfoLabel.b(0.4f, 0.4f, 0.4f);
		gameScene.b(loadingLabel);
		gameScene.b(messageLabel);
		gameScene.b(scoreLabel);
		gameScene.b(levelInfoLabel);
		gameScene.b(spinner);
		gameScene.b(true);
		menuScene = new org.anddev.andengine.d.d.b_2();
		
		statsPanel = new VisibilityToggle();
		statsPanel.c(140);
		menuScene.b(statsPanel);
		menuScene.F();
		
		// Create pause menu
		pauseMenuScene = new org.anddev.andengine.d.d.b_2();
		
		// Create pause menu prompt
		CenteredText pauseMenuHeader = new CenteredText(scene.l() / 2.0f, 100.0f, fontXL, "What do you want to do?",
				org.anddev.andengine.f.c_2.CENTER, "What do you want to do?".toCharArray().length);
		// The last constructor argument above is the header's own length, 23 characters, so the
		// label fits exactly that text.
		pauseMenuHeader.b(0.88235295f, 0.88235295f, 1.0f);
		pauseMenuHeader.f(1.2f);
		
		// Create pause menu buttons
		CenteredText quitPauseBtn = new QuitButton(this, scene.l() / 2.0f, fontXL, "Quit to menu",
				org.anddev.andengine.f.c_2.CENTER);
		CenteredText resumeBtn = new ResumeButton(this, scene.l() / 2.0f, fontXL, "Resume game",
				org.anddev.andengine.f.c_2.CENTER);
		CenteredText minimizeBtn = new MinimizeButton(this, scene.l() / 2.0f, fontXL, "Quit & save progress",
				org.anddev.andengine.f.c_2.CENTER);
		quitPauseBtn.b(1, 1, 1);
		resumeBtn.b(1, 1, 1);
		minimizeBtn.b(1, 1, 1);
		quitPauseBtn.f(1.5f);
		resumeBtn.f(1.5f);
		minimizeBtn.f(1.5f);
		
		// The three buttons are passed to both a() and b(), while the header is passed only to
		// b().
		pauseMenuScene.a(resumeBtn);
		pauseMenuScene.a(quitPauseBtn);
		pauseMenuScene.a(minimizeBtn);
		
		pauseMenuScene.b(pauseMenuHeader);
		pauseMenuScene.b(quitPauseBtn);
		pauseMenuScene.b(resumeBtn);
		pauseMenuScene.b(minimizeBtn);
		pauseMenuScene.a(new org.anddev.andengine.d.d.a.c((byte) 0));
		pauseMenuScene.b(true);
		
		return menuScene;
	}
	
	/**
	 * Only worldId and timelineId go back in the result intent; stateIndex is not included.
	 */
	public final void returnToMenu()
	{
		Intent returnIntent = new Intent();
		
		returnIntent.putExtra("WORLD_ID", worldId);
		returnIntent.putExtra("TIMELINE_ID", timelineId);
		
		setResult(RESULT_OK, returnIntent);
		finish();
	}
	
	@Override
	protected final void onCreate(final Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// setCancelable(false) means only the Yes and No buttons can close the quit dialog.
		builder.setMessage("Quit ?").setCancelable(false).setPositiveButton("Yes", new ExitClickListener(this))
				.setNegativeButton("No !", new CancelClickListener(this));
		quitDialog = builder.create();
		
		appPackageName = this.getPackageName();
		
		// Package names are compared case-insensitively; a name matching either listed one gives
		// true, and any other gives false, which is then passed to AnalyticsTracker.
		if (appPackageName.equalsIgnoreCase("com.talmevia.xelorians.lite") || appPackageName.equalsIgnoreCase("com.talmevia.xelorians.lite.am"))
			isFullVersion = true;
			
		else
			isFullVersion = false;
			
		analytics = new AnalyticsTracker(this, isFullVersion);
		
		// Assigned after the analytics tracker is created and before PlayerPrefs.
		instance = this;
		
		preferences = new PlayerPrefs(this);
	}
	
	/**
	 * Tears down scenes, textures, buffers, items, music, HUD and levels, then resets the static
	 * fields. The reset values are what the next activity in the same process sees, because static
	 * initialisers do not run again.
	 */
	@Override
	protected final void onDestroy()
	{
		// Clear engine
		aj.d();
		aj.e();
		menuScene.f();
		menuScene.E();
		menuScene.H();
		menuScene.h();
		menuScene.G();
		gameScene.f();
		gameScene.E();
		gameScene.H();
		gameScene.G();
		gameScene.h();
		aj.l();
		
		// Clear references
		loadingLabel = null;
		messageLabel = null;
		scoreLabel = null;
		levelInfoLabel = null;
		spinner = null;
		
		// This batch unload covers every texture field except tipTexture and pressTexture, which
		// h() unloads.
		aj.j().b(expTexture, fontSmallTexture, fontMediumTexture, fontTitleTexture, fontLargeTexture, fontXLTexture, engineTexture, electricityTexture,
				loadingTexture, fontTitleHighlightTexture, restartTexture, nextTexture, flameTexture, cloudTexture, pointTexture, partTexture);
		engineBuffer.f();
		electricityBuffer.f();
		
		restartButtonSprite = null;
		nextButtonSprite = null;
		loadingSprite = null;
		engineSprite = null;
		electricitySprite = null;
		cloudSprite = null;
		partItemSprite = null;
		pointParticleSprite = null;
		flameParticleSprite = null;
		
		// Clear pending items
		for (SeekerBullet item : (ArrayList<SeekerBullet>) pendingItems)
		{
			// Each pending item is disposed before the list is cleared and set to null.
			item.dispose();
		}
		
		pendingItems.clear();
		pendingItems = null;
		
		// Clear cached items
		for (ShipBase item : StageManager.cachedItems)
		{
			item.dispose();
		}
		
		// Guards the timeline pause with null checks because earlier failed setup may leave these
		// unset; the getSettings() result itself is not checked.
		if (instance != null && instance.engineController != null && instance.engineController.timeline != null)
		{
			instance.engineController.timeline.getSettings().pauseTrack();
		}
		
		menuScene = null;
		gameScene = null;
		aj.k().a();
		engineController.release();
		engineController = null;
		
		musicManager.f();
		musicManager.H();
		musicManager.h();
		musicManager.G();
		musicManager = null;
		
		gameHud.registerTextures();
		gameHud = null;
		
		// gameState is reset to 0 rather than its initial 1, so a new game in this process starts
		// in the paused value until restoreNormalSpeed sets it to 1.
		worldId = 0;
		timelineId = 0;
		
		levelFinished = false;
		gameState = 0;
		Level.timerValue = 0.0f;
		
		// Dispose every loaded world
		for (LevelHost level : (ArrayList<LevelHost>) levelLoader.levels)
		{
			// Every world in the registry is disposed before its shared resources are released;
			// currentLevel, one of those worlds, then gets release and a second dispose.
			level.dispose();
		}
		levelLoader.resources.release();
		levelLoader = null;
		
		currentLevel.release();
		currentLevel.dispose();
		currentLevel = null;
		statsPanel = null;
		loadingTimer = null;
		
		// instance is cleared only after super.onDestroy, so code run from the superclass teardown
		// can still reach it.
		super.onDestroy();
		
		instance = null;
		
		aj.a();
		aj.l();
		
		// Nulling both engine references and calling System.gc lets the old engine be collected
		// before the next activity is created.
		aj = null;
		ak = null;
		System.gc();
	}
	
	/**
	 * State 2 swallows every key, and the menu key is always consumed. Back is also always
	 * consumed, so it never reaches the superclass to close the activity; it only pauses play.
	 */
	@Override
	public final boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent)
	{
		// Swallow every key in state 2 and the menu key press
		if (gameState == 2 || (pKeyCode == KeyEvent.KEYCODE_MENU & pEvent.getAction() == KeyEvent.ACTION_DOWN))
		{
			return true;
		}
		
		if (pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN)
		{
			if (currentLevel != null && currentLevel.getSession() != null)
			{
				// Back pauses only once the session progress is above 2; earlier it does nothing
				// but is still consumed.
				if (currentLevel.getSession().getProgress() > 2)
				{
					freezeGame();
					
					if (scene != null && scene.r() != null)
					{
						scene.r().a(false);
					}
					
					// The pause menu opens as a child scene of menuScene only when both scenes
					// exist.
					if (gameState != 2 && menuScene != null && pauseMenuScene != null)
					{
						menuScene.a(pauseMenuScene, false, true, false);
					}
				}
			}
			
			return true;
		}
		
		return super.onKeyDown(pKeyCode, pEvent);
	}
	
	@Override
	protected final void onPause()
	{
		super.onPause();
	}
	
	@Override
	protected final void onResume()
	{
		super.onResume();
	}
	
	/**
	 * Regaining focus does nothing here.
	 */
	@Override
	public final void onWindowFocusChanged(final boolean pHasWindowFocus)
	{
		super.onWindowFocusChanged(pHasWindowFocus);
		
		// Losing focus freezes play through freezeGame; regaining it changes nothing, so the
		// player resumes from the pause menu.
		if (pHasWindowFocus == false)
		{
			freezeGame();
		}
	}
}
