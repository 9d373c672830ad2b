/*
 * Runs one playable level: it loads sounds, fonts and textures, builds the scrolling layer stack,
 * and drives restarts, checkpoints, the level clock and the end-of-level sequence. reset loads the
 * assets, and resume builds BackgroundLayer, ForegroundLayer and CloudLayer from the texture
 * regions reset created, then adds them to menuScene inside a ScrollingLayer. restart reads
 * layerGroup and the layer entities, so it relies on resume having run. The clock is held in
 * static fields shared by every Level, and SpriteUpdateCallback, fired by newTimer, advances it
 * while timerFrozen is false.
 */
package com.talmevia.xelorians.main.level;

import android.util.Log;

import com.talmevia.xelorians.main.AnalyticsTracker;
import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.pickup.LifePickup;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.modifiers.PairMoveModifier;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.render.RenderHelper;
import com.talmevia.xelorians.main.graphics.ScrollingLayer;
import com.talmevia.xelorians.main.graphics.TiledItem;
import com.talmevia.xelorians.main.interfaces.LevelHost;
import com.talmevia.xelorians.main.interfaces.LevelSession;

import java.io.IOException;
import java.util.ArrayList;

import org.anddev.andengine.opengl.c.a.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;

public class Level implements LevelSession {
	/**
	 * Package-private so LevelEndCallback can call updateVolume on it.
	 */
	MusicManager audioManager;
	/**
	 * Difficulty stored by getValue; it sets the LifePickup made in start, the thresholds in
	 * showHints, and the value saved in checkpoints and sent to analytics.
	 */
	private int currentDiff = 0;
	public String overlayImage;
	public LevelHost session;
	/**
	 * A timerValue of -1 means the clock has not started. A fresh start in restart sets it back
	 * to -1, and getProgress returns it as is.
	 */
	public static float timerValue = -1.0f, tintRed = 0.0f, tintBlue = 0.0f,
			tintGreen = 0;
	/**
	 * Static, so every Level shares one clock flag; restart sets it, and SpriteUpdateCallback sets
	 * it from whether activeSprites is empty.
	 */
	public static boolean timerFrozen = true;
	public String levelImage;
	/**
	 * Created in reset, then unloaded and set to null in pause; the overlay, background and cloud
	 * textures exist only when their condition in reset held.
	 */
	private a_2 texture, textureOverlay, textureBg, cloudTexture;
	/**
	 * cameraStartX is the layerGroup speed a fresh restart sets; cameraEndX is the offset
	 * endWithCrash scrolls by; resume applies layerScale to the main background entity.
	 */
	public float cameraStartX = 15.0f, cameraEndX = -14.0f,
			layerScale = 2.0f;
	/**
	 * When true, reset loads the level info's backgroundImage and resume turns it into a
	 * CloudLayer.
	 */
	public boolean hasClouds = true;
	/**
	 * When true, resume kills mainScroll right after creating it.
	 */
	public boolean startPaused = false;
	private b_2 textureRegion,
			textureRegionOverlay, textureBgRegion;
	b_2 cloudRegion;
	protected LifePickup tutorialHint;
	/**
	 * SpriteUpdateCallback locks on this list, and the clock stays frozen while the list is not
	 * empty.
	 */
	public ArrayList activeSprites;
	public ArrayList finishedSprites;
	public String titleText = "";
	public String subtitleText = "";
	protected boolean checkedOnce = false;
	protected boolean hasFailed = false;
	/**
	 * Checkpoint: recordRunOnce fills it once, restart(true) reads it back, and fresh restarts and
	 * finishLevel clear it.
	 */
	protected CameraState saveState = new CameraState();
	/**
	 * bgEntity and frontEntity are the two targets of every PairMoveModifier; frontEntity stays
	 * null when there is no overlay image.
	 */
	private org.anddev.andengine.d.f.d cloudEntity, bgEntity, frontEntity;
	public TiledItem mainScroll, frontScroll, cloudLayer;
	/**
	 * Read through isComplete; endWithCrash and a checkpoint restart set it, while the start of
	 * restart and finishLevel clear it.
	 */
	public boolean levelComplete = false;
	public PhysicsParams transition;
	public float elapsedSeconds = 0.0f;
	public ScrollingLayer layerGroup;
	private org.anddev.andengine.c.b.b_2 newTimer;
	private org.anddev.andengine.d.a.t sequence;
	/**
	 * Holds at most one modifier; updateCloudLayer and restart remove the old one from menuScene
	 * before registering a replacement.
	 */
	private org.anddev.andengine.d.a.k activeModifier;

	public Level(LevelHost origin, String base,
			String overlay, String title, String subtitle) {
		audioManager = new MusicManager(origin.getActivity());
		levelImage = base;
		overlayImage = overlay;
		session = origin;
		titleText = title;
		subtitleText = subtitle;
		activeSprites = new ArrayList();
		finishedSprites = new ArrayList();
		createTimer();

	}

	/**
	 * overlayImage stays null here, so reset loads no overlay texture and resume builds no
	 * ForegroundLayer.
	 */
	public Level(LevelHost value, String level, String title, String string1) {

		audioManager = new MusicManager(value.getActivity());
		levelImage = level;
		session = value;
		titleText = title;
		subtitleText = string1;
		activeSprites = new ArrayList();
		finishedSprites = new ArrayList();
		createTimer();

	}

	/**
	 * The same handler is reused on every restart, and restart adds it to menuScene each time.
	 * SpriteUpdateCallback gets this Level so it can check activeSprites.
	 */
	private void createTimer() {
		newTimer = new org.anddev.andengine.c.b.c.b(1f,
				new SpriteUpdateCallback(this));
	}

	/**
	 * Walks StageManager.cachedItems, casting each entry to LevelBase. It unmarks every active
	 * entity, including those of the LevelBase entries in rangeList, then resets the item.
	 */
	private static void resetAllSprites() {
		for (Object lis : StageManager.cachedItems) {
			LevelBase spr = (LevelBase) lis;

			spr.detachHandle();
			for (Unit data : spr.activeEntities) {
				spr.markEntity(data, false);
			}
			if (spr.rangeList != null) {
				for (Object lis2 : spr.rangeList) {
					LevelBase subSpr = (LevelBase) lis2;
					for (Unit data : subSpr.activeEntities) {
						subSpr.markEntity(data, false);
					}
				}

			}
			spr.reset();

		}
	}

	public final void setSoundTrack(int toLoad) {
		audioManager.playTrack(toLoad);
	}

	@Override
	public final int getValue(int value) {
		currentDiff = value;
		return currentDiff;
	}

	@Override
	public void start() {
		// The pickup takes the difficulty current at this moment, so getValue has to come first;
		// showHints uses this object.
		tutorialHint = new LifePickup(currentDiff);
		audioManager.loadTracks();

	}

	@Override
	public final int getCount() {
		return currentDiff;
	}

	public static void setAudioLevels(float sfx, float bgm) {
		MyGame.instance.scene.setMaxZoomFactorChange(bgm);
		MyGame.instance.scene.b(sfx);
	}
	public static void freezeTimer()
	{
		timerFrozen = true;
	}
	public static void unfreezeTimer()
	{
		timerFrozen = false;
	}
	/**
	 * Replaces any running modifier with a 2-second PairMoveModifier on bgEntity and frontEntity
	 * that gets tintRed and toOffset as each of its three value pairs.
	 */
	public final void updateCloudLayer(final float toOffset)  {

		// detach modifiers
		if (activeModifier != null)
			MyGame.instance.menuScene.b(activeModifier);

		float centerY = tintRed;
		float loc = toOffset;
		float thickness = toOffset;
		float growStart = tintRed;
		float growEnd = tintRed;
		sequence = new org.anddev.andengine.d.a.t(
				new PairMoveModifier(2.0f, centerY, loc, growStart, thickness, growEnd, thickness, bgEntity, frontEntity));
		

		activeModifier = new ScrollModifier(this, sequence);

		
		MyGame.instance.menuScene.a(activeModifier);

	}
	

	/**
	 * A sprite is added at most once. SpriteUpdateCallback drops it once killCount reaches
	 * spawnTotal.
	 */
	protected final void addSprite(LevelBase toAttach) {
		// contains uses equals, so a LevelBase already listed is not added again.
		if (!activeSprites.contains(toAttach))
			activeSprites.add(toAttach);
	}

	public final int getCurrentDifficulty() {
		return currentDiff;
	}

	@Override
	public final boolean isComplete() {
		return levelComplete;
	}

	@Override
	public final CameraState getState() {
		return saveState;
	}

	/**
	 * This restarts the level. With fromCheckpoint and a configured saveState it resumes from the
	 * values recordRunOnce stored. Otherwise the checkpoint is cleared and the run starts fresh.
	 */
	@Override
	public final void restart(boolean fromCheckpoint) {
		// Shared reset: the clock is frozen at -1, and newTimer is taken off menuScene and only
		// re-added after the branch below has set the state.
		timerValue = -1;
		timerFrozen = true;
		MyGame.instance.gameHud.setShipVisible(true);
		MyGame.instance.menuScene.b(newTimer);
		levelComplete = false;
		if (MyGame.vibrateEnabled)
			audioManager.updateVolume();
		StageManager.playerShip.loadTextures();
		activeSprites.clear();
		finishedSprites.clear();

		// Resuming needs both the flag and a stored checkpoint; otherwise the fresh branch runs,
		// even when fromCheckpoint is true.
		if ((fromCheckpoint) && (saveState.isConfigured())) {
			timerFrozen = true;

			levelComplete = true;

			// Sprites are reset before the saved score, wave progress and multiplier are written
			// back.
			resetAllSprites();
			StageManager.score = saveState.bottom;
			StageManager.waveProgress = saveState.offsetX;
			StageManager.scoreMultiplier = saveState.zoom;
			MyGame.instance.scene.b(saveState.scale);
			MyGame.instance.scene.f();
			StageManager.updateDifficulty();
			MyGame.instance.musicManager.a(true);
			MyGame.instance.gameHud.shipSprite
					.respawn(true);
			// The clock restarts one below the stored value, so offsetY 42 gives a timerValue of
			// 41, and it is unfrozen at once.
			timerValue = saveState.offsetY-1;
			timerFrozen = false;
		}

		else {
			saveState.reset();
			timerFrozen = true;
			timerValue = -1;
			resetAllSprites();
			// A fresh run puts the scroll speed back to cameraStartX, which is 15 unless changed.
			layerGroup.speed = cameraStartX;

			MyGame.instance.scene.setMaxZoomFactorChange(1.0f);
			MyGame.instance.scene.b(0.499f);
			MyGame.instance.scene.f();
			timerFrozen = false;
			// Three stages: maxSpeed seconds with damping in every slot, minSpeed seconds from
			// damping to multiplier, and range seconds back; transition.id is the count handed to
			// TransitionModifier.
			if (transition != null) {
				float dur = transition.maxSpeed;
				float pause = transition.minSpeed;
				float sn = transition.damping;
				float tn = transition.range;
				float sx = transition.multiplier;
				int toRepeat = transition.id;
				if (activeModifier != null)
					MyGame.instance.menuScene.b(activeModifier);

				sequence = new org.anddev.andengine.d.a.t(
						new PairMoveModifier(dur, sn, sn, sn, sn, sn, sn, bgEntity, frontEntity),
						new PairMoveModifier(pause, sn, sx, sn, sx, sn, sx,
								bgEntity, frontEntity),
						new PairMoveModifier(tn, sx, sn, sx, sn, sx, sn,
								bgEntity, frontEntity)
				);

				activeModifier = new TransitionModifier(this, sequence, toRepeat);

				MyGame.instance.menuScene.a(activeModifier);
				if (sequence != null)
					sequence.c();
			}

			AnalyticsTracker tracker = MyGame.instance.analytics;
			int world = session.getLevelIndex();
			int timeline = MyGame.timelineId;
			int difficulty = currentDiff;
			// Analytics fire only on fresh runs, with world and timeline in the label and
			// difficulty in the value.
			if (tracker.enabled) {
				tracker.tracker.trackEvent("Play/Restart",
						"World " + String.valueOf(world) + " Timeline " + String.valueOf(timeline),
						"Difficulty:" + String.valueOf(difficulty));
			}

		}

		MyGame.instance.menuScene.F();
		MyGame.instance.menuScene.a(newTimer);
		// The volume listener is removed before it is added again, so restarts do not attach it
		// twice.
		if (MyGame.vibrateEnabled) {
			if (audioManager.volumeListener != null) {
				MyGame.instance.menuScene.b(audioManager.volumeListener);
				MyGame.instance.menuScene.a(audioManager.volumeListener);
			}
		}

	}

	/**
	 * SpriteUpdateCallback calls this with the running timerValue on each tick that advances the
	 * clock.
	 */
	public void setElapsedTime(float timer) {
		elapsedSeconds = timer;

		if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE)
			Log.i("Xelorians", "time:" + timer + ", difficulty:" + currentDiff);
	}

	/**
	 * Difficulties -1 and 0 spawn a hint below 3 lives and difficulty 1 below 2, while any other
	 * difficulty spawns none. For example, difficulty 1 with 2 lives gives no hint. tutorialHint
	 * must already exist, so start has to run first.
	 */
	public final void showHints() {
		if (currentDiff == -1) {
			if (StageManager.lives < 3) {
				tutorialHint.setSpawnParams(1, 1, 1.0f);
			}

		}
		if (currentDiff == 0) {
			if (StageManager.lives < 3) {
				tutorialHint.setSpawnParams(1, 1, 1.0f);
			}

		}
		if (currentDiff == 1) {
			if (StageManager.lives < 2) {
				tutorialHint.setSpawnParams(1, 1, 1.0f);
			}

		}

	}

	/**
	 * Moves layerGroup.speed toward current plus offset in steps every 0.05 seconds, each step
	 * being offset / duration * 0.05. scrollBy(14, 4) adds 0.175 per tick over about 80 ticks, and
	 * endWithCrash's scrollBy(-14, 0.5) adds -1.4 over 10 ticks. The handler goes on
	 * MyGame.instance.o(), where ScrollResumeTask removes it.
	 */
	public final void scrollBy(float offset, float duration) {

		final float current = layerGroup.speed;
		final float target = current + offset;

		ScrollStepCallback wait = new ScrollStepCallback(this, target,
				offset / duration * 0.05f);

		org.anddev.andengine.c.b.c.b c = new org.anddev.andengine.c.b.c.b(0.05f, wait);

		MyGame.instance.o().a(c);
	}
	private org.anddev.andengine.a.b.a finishSound, typeSound;

	public final void playSound(int toPlay) {

		if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE)
			Log.i("SoundX", "including sound " + toPlay + " in timeline ");
		audioManager.queueTrack(toPlay);
	}

	/**
	 * Stores the checkpoint and records a HUD attempt only when none is configured, and returns
	 * true only then, so later calls change nothing until saveState is reset.
	 */
	protected final boolean recordRunOnce() {
		if (!saveState.isConfigured()) {
			saveState.set(session.getLevelIndex(),
					MyGame.instance.scene.u(),
					MyGame.timelineId, currentDiff, StageManager.score,
					StageManager.waveProgress, (int) elapsedSeconds,
					StageManager.scoreMultiplier);
			MyGame.instance.gameHud.recordAttempt();
			return true;
		}
		return false;
	}

	/**
	 * Clears the checkpoint, restores full volume, plays the finish sound, sets gameState to 2 and
	 * scrolls 14 units over 4 seconds. Two seconds later LevelEndCallback hides the ship and shows
	 * the level screen.
	 */
	public final void finishLevel() {
		saveState.reset();
		setNormalSpeed();
		levelComplete = false;
		RenderHelper.drawSynced(finishSound);
		MyGame.gameState = 2;
		scrollBy(14.0f, 4f);
		StageManager.playerShip.disableFire();
		org.anddev.andengine.c.b.c.b wait = new org.anddev.andengine.c.b.c.b(2f,
				new LevelEndCallback(this));
		MyGame.instance.menuScene.a(wait);

	}

	@Override
	public final void reset() {
		org.anddev.andengine.a.b.b.a("mfx/");
		
		try {
			finishSound = org.anddev.andengine.a.b.b.a(MyGame.instance
					.o().h(), MyGame.instance,
					"finishlevel.ogg");
		} catch (IOException e) {
			org.anddev.andengine.f.a_2.a(e);
		}
		try {
			typeSound = org.anddev.andengine.a.b.b.a(MyGame.instance
					.o().h(), MyGame.instance,
					"typechar.ogg");
		} catch (IOException e) {
			org.anddev.andengine.f.a_2.a(e);
		}
		MyGame.instance.fontLarge.a(
				(subtitleText + titleText + session.getLevelInfo().title
						+ session.getLevelInfo().description).toCharArray());
		MyGame.instance.fontMedium.a(
				(subtitleText + titleText + session.getLevelInfo().title
						+ session.getLevelInfo().description).toCharArray());
		MyGame.instance.fontSmall.a(
				(subtitleText + titleText + session.getLevelInfo().title
						+ session.getLevelInfo().description).toCharArray());

		org.anddev.andengine.opengl.c.a.a.c.a("levels/"
				+ session.getLevelInfo().biome + "/");
		// Only the main texture uses RGB_565, which has no alpha channel.
		texture = new a_2(1024, 1024, org.anddev.andengine.opengl.c.a.a.b.RGB_565,
				org.anddev.andengine.opengl.c.f.a);
		textureRegion = org.anddev.andengine.opengl.c.a.a.c.a(texture,
				MyGame.instance, levelImage, 0);

		if (overlayImage != null) {
			textureOverlay = new a_2(1024, 1024, org.anddev.andengine.opengl.c.f.f);
			textureRegionOverlay = org.anddev.andengine.opengl.c.a.a.c.a(textureOverlay, MyGame.instance,
					overlayImage, 0);
			MyGame.instance.o().j()
					.a(textureOverlay);

		}
		if (hasClouds) {
			textureBg = new a_2(1024, 1024, org.anddev.andengine.opengl.c.f.f);
			textureBgRegion = org.anddev.andengine.opengl.c.a.a.c.a(textureBg, MyGame.instance,
					session.getLevelInfo().backgroundImage, 0);
			MyGame.instance.o().j()
					.a(textureBg);
		}
		// The cloud texture depends on MyGame.musicEnabled, not on hasClouds.
		if (MyGame.musicEnabled) {
			cloudTexture = new a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
			cloudRegion = org.anddev.andengine.opengl.c.a.a.c.a(cloudTexture, MyGame.instance,
					"cloud.png", 0);
			MyGame.instance.o().j()
					.a(cloudTexture);
		}
		MyGame.instance.o().j()
				.a(texture);
		System.gc();

	}

	@Override
	public final void pause() {
		audioManager.releaseTracks();
		if (finishSound != null) {
			finishSound.d();
			finishSound.f();
		}
		if (typeSound != null) {
			typeSound.d();
			typeSound.h();
		}
		MyGame.instance.o().j()
				.b(textureBg);
		MyGame.instance.o().j()
				.b(textureOverlay);
		MyGame.instance.o().j()
				.b(cloudTexture);
		MyGame.instance.o().j()
				.b(texture);
		textureBg = null;
		textureOverlay = null;
		cloudTexture = null;
		texture = null;

	}

	@Override
	public final void resume() {
		b_2 
		var = textureRegion;

		bgEntity = new BackgroundLayer(this, var);
		bgEntity.f(layerScale);
		bgEntity.a(true);

		layerGroup = new ScrollingLayer();

		mainScroll = new TiledItem(MyGame.getDefaultScale(), bgEntity);
		if (startPaused)
			mainScroll.kill();

		layerGroup.addItem(mainScroll);

		if (overlayImage != null) {
			var = textureRegionOverlay;
			frontEntity = new ForegroundLayer(this, var);
			frontEntity.f(3.0f);
			frontEntity.a(true);

			frontScroll = new TiledItem(MyGame.getDefaultScale() * 1.7f,
					frontEntity, 1.5f, true);
			frontScroll.speedUp();
			layerGroup.addItem(frontScroll);

		}
		if (hasClouds) {
			var = textureBgRegion;
			cloudEntity = new CloudLayer(this, var);
			cloudEntity.f(2.0f);
			cloudEntity.a(true);

			cloudLayer = new TiledItem(MyGame.getDefaultScale() * 2f, cloudEntity,
					0.501f, false);
			cloudLayer.type = "clouds";
			layerGroup.addItem(cloudLayer);

		}

		if ((MyGame.musicEnabled) && (session.getLevelInfo().showClouds)) {
		

			if (session.getLevelInfo().hasMusic) {
				new BackgroundLayer(this);

			}
		}

MyGame.instance.menuScene.a(layerGroup);
	}

	@Override
	public final ScrollingLayer getCamera() {
		return layerGroup;
	}

	/**
	 * Both speed setters only change music volume: 1 for normal and 0.3 for slow.
	 */
	public final void setNormalSpeed() {
		audioManager.setVolume(1f);
	}

	public final void setSlowSpeed() {
		audioManager.setVolume(0.3f);
	}

	/**
	 * Marks the level complete, then scrolls by cameraEndX (-14 by default) over half a second.
	 */
	public final void endWithCrash() {
		levelComplete = true;
		MyGame.instance.gameHud.shipSprite.a(false);
		
		scrollBy(this.cameraEndX, 0.5f);
		MyGame.instance.scene.setMaxZoomFactorChange(1.0f);
		MyGame.instance.scene.b(1.0f);
	}

	@Override
	public final MusicManager getSettings() {
		return audioManager;
	}

	@Override
	public final String getName() {
		return session.getLevelInfo().color;
	}

	public final String getTitle() {
		return titleText;
	}

	public final String getSubtitle() {
		return subtitleText;
	}

	@Override
	public final float getProgress() {
		return timerValue;

	}

}
