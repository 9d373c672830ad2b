/*
 * Builds a two-line uppercase banner with subText attached under mainText, and shows it through a
 * motion sequence. Each show method positions mainText, counts the banner in the static
 * activeCount, switches statsPanel on and passes the motion to mainText again. The motion holds
 * BannerSoundTask in a DelayedActionModifier and BannerCallback, which hands hideTask on to undo
 * the count. The constructor calls createMotion, so a subclass override changes the sequence.
 */
package com.talmevia.xelorians.main.extras;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.graphics.ShakingSprite;

import java.io.IOException;

import org.anddev.andengine.d.a.s;
import org.anddev.andengine.d.a.t;
import org.anddev.andengine.f.a_2;

/**
 * Displays an animated title/subtitle combo.
 * 
 */
public class MessageBanner {

	protected org.anddev.andengine.d.g.b mainText;
	private org.anddev.andengine.d.g.b subText;
	org.anddev.andengine.a.b.a sound;
	protected t motion;
	protected float speed = -1;
	final boolean hasSound;
	/**
	 * Shared by all banners: show methods add one, BannerHideTask removes one, and statsPanel
	 * turns off at zero.
	 */
	static public int activeCount = 0;
	Runnable hideTask;

	public MessageBanner(final String title, final String subTitle, final org.anddev.andengine.opengl.b.a font, final float speed, final boolean sound, final String fx) {

		// A null title or subTitle throws NullPointerException here.
		final String titleUpper = title.toUpperCase();
		final String subTitleUpper = subTitle.toUpperCase();

		this.hasSound = sound;
		this.speed = speed;
		this.mainText = new org.anddev.andengine.d.g.b(10, 100, font, titleUpper);
		this.mainText.c(10000);
		this.mainText.a(false);
		this.mainText.d(true);
		this.mainText.f(0.8f);

		this.subText = new org.anddev.andengine.d.g.b(30, 0, font, subTitleUpper);
		this.subText.c(10000);
		this.subText.f(0, 0);
		this.subText.f(0.9f);
		this.subText.a(0, this.mainText.j() + 5);
		this.mainText.b(this.subText);

		// Preload font glyphs used in this banner
		font.a(subTitleUpper.toCharArray());
		font.a(titleUpper.toCharArray());

		MyGame.instance.statsPanel.b(this.mainText);

		// The sound file comes from the mfx/ folder; on IOException sound stays null, which
		// BannerSoundTask checks.
		if (this.hasSound) {
			org.anddev.andengine.a.b.b.a("mfx/");
			try {
				this.sound = org.anddev.andengine.a.b.b.a(MyGame.instance.o().h(), MyGame.instance, fx);
				this.sound.a(1f, 1f);
			} catch (final IOException e) {
				a_2.a(e);
			}
		}

		this.hideTask = new BannerHideTask(this);
		this.createMotion();
	}

	/**
	 * Durations scale with speed: speed 2 gives 0.1, 0.3 and 0.1 for the three timed steps.
	 */
	protected void createMotion() {
		// Motion setup
		motion = new t(new BannerCallback(this), new DelayedActionModifier(0.001f, new BannerSoundTask(this)),
				new s(this.speed * 0.05f, 0.8f, org.anddev.andengine.f.a.a.a.a()),
				new org.anddev.andengine.d.a.c(0.15f * this.speed), new s(this.speed * 0.05f, 0.8f, 0.0f)
				);

		this.mainText.a(motion);
	}

	public final void showAtHeight(final float pY) {

		MyGame.instance.statsPanel.setState(true);
		// Each show must be matched by one hideTask run, or statsPanel stays on.
		MessageBanner.activeCount++;

		// Set the position for this banner
		float newX = StageManager.playerShip.x() + (StageManager.playerShip.i_() / 2) - (this.mainText.i_() / 2);

		// Stay on the playable area
		if (newX < ShakingSprite.shakeX)
			newX = 0;
		// newX centres the text on the player ship. As an example, shakeY 480 and a text width of
		// 200 with newX 300 give 500 > 480, so newX becomes 280.
		if ((this.mainText.g_() + newX) > ShakingSprite.shakeY) {
			newX = ShakingSprite.shakeY - this.mainText.g_();
		}

		this.mainText.a(newX, pY);
		this.mainText.a(true);
		this.mainText.d(false);
		this.motion.c();

		this.mainText.b(motion);
		this.mainText.a(this.motion);
	}

	public final void dim() {
		this.mainText.f(0.5f);
	}

	public final void resetColor() {
		this.mainText.b(1, 0, 0);
		this.subText.b(1, 0, 0);
	}

	public final void showNearPlayer() {

		MyGame.instance.statsPanel.setState(true);
		MessageBanner.activeCount++;

		// Set the position for this banner
		float newX = StageManager.playerShip.x() + (StageManager.playerShip.i_() / 2) - (this.mainText.i_() / 2);

		// Stay on the playable area
		if (newX < MyGame.instance.scene.h())
			newX = 0;
		// Here the left check uses scene.h() instead of shakeX, and y is the player's y minus
		// d.a(50, 100).
		if ((this.mainText.g_() + newX) > ShakingSprite.shakeY) {
			newX = ShakingSprite.shakeY - this.mainText.g_();
		}

		this.mainText.a(newX, StageManager.playerShip.y() - org.anddev.andengine.f.d.a(50, 100));
		this.mainText.a(true);
		this.mainText.d(false);
		this.motion.c();

		this.mainText.b(motion);
		this.mainText.a(this.motion);

	}

	public final void showAtRight() {

		MyGame.instance.statsPanel.setState(true);
		MessageBanner.activeCount++;

		// Set the position for this banner
		final float newX = MyGame.instance.scene.p() - (this.mainText.g_() / 2);
		// No clamping here: x is half the text width left of scene.p(), at a fixed y of 60.
		this.mainText.a(newX, 60);

		this.mainText.a(true);
		this.mainText.d(false);
		this.motion.c();

		this.mainText.b(this.motion);
		this.mainText.a(this.motion);
	}

}
