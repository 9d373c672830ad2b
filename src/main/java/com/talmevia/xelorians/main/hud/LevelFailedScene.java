/*
 * Level-failed overlay with three fixed labels at y 150, 180 and 210, a checkpoint prompt at 300,
 * and a YES ContinueButton. The constructor registers the title, message and hint characters with
 * their fonts via a(...) and adds every part. It then calls setShown(false), which gives the
 * scene, prompt and button the false-path values. setShown(true) sets the scene's own four calls.
 * The prompt and button change only when the current level session state reports isConfigured();
 * otherwise they keep the values the last setShown(false) gave them.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.graphics.CenteredText;

import org.anddev.andengine.d.a.k;
import org.anddev.andengine.d.a.s;
import org.anddev.andengine.d.a.t;
import org.anddev.andengine.d.a_2;
import org.anddev.andengine.f.c_2;

public final class LevelFailedScene extends a_2 {

	// labels
	private String titleText = "LEVEL FAILED";
	private String messageText = "You are dead";
	private String hintText = "Try again, hit restart";
	private String checkpointPrompt = "Load from last checkpoint ?";
	private String yesText = "YES";
	
	private CenteredText titleLabel = new CenteredText(MyGame.cameraWidth/2, 150, MyGame.instance.fontXL, titleText, c_2.CENTER, titleText.length() + 1);
	private CenteredText messageLabel = new CenteredText(MyGame.cameraWidth/2, 180, MyGame.instance.fontLarge, messageText, c_2.CENTER, messageText.length() + 1);
	private CenteredText hintLabel = new CenteredText(MyGame.cameraWidth/2, 210, MyGame.instance.fontMedium, hintText, c_2.CENTER, hintText.length() + 1);
	private CenteredText checkpointLabel; 
	public CenteredText yesButton; 
	
	public LevelFailedScene() {
		super();
		
		titleLabel.b(1F, 1F, 1F);
		messageLabel.b(1F, 1F, 1F);
		hintLabel.b(1F, 1F, 1F);
		
		MyGame.instance.fontXL.a(titleText.toCharArray());
		MyGame.instance.fontLarge.a(messageText.toCharArray());
		MyGame.instance.fontMedium.a(hintText.toCharArray());
		
		this.b(titleLabel);
		this.b(messageLabel);
		this.b(hintLabel);
		
		checkpointLabel = new CenteredText(MyGame.cameraWidth/2, 300, MyGame.instance.fontXL, checkpointPrompt, c_2.CENTER, checkpointPrompt.length() + 1);
		this.b(checkpointLabel);
	
		yesButton = new ContinueButton(this, MyGame.cameraWidth/2, MyGame.instance.fontXL, yesText, c_2.CENTER, yesText.length() + 1);
		yesButton.b(1F, 1F, 0.8F);
		// The second and third steps of the looping sequence below go from 1.5 to 1.7 and back,
		// starting from the same 1.5 passed to f here.
		yesButton.f(1.5F);
		
		yesButton.a(
				new k(
				new t(
					new org.anddev.andengine.d.a.a(0.2F, 1F, 0.8F), 
					new s(0.4f, 1.5F, 1.7F),
					new s(0.4f, 1.7F, 1.5F),
					new org.anddev.andengine.d.a.a(0.8F, 0.8F, 1F)), -1));
		
		this.b(yesButton);

		// Starts hidden, the prompt and button too.
		setShown(false);
	}
	
	public final void setShown(boolean state) {

		if (state)
		{
			a(true);
			c(true);
			d(false);
			e(false);
			// This branch gives the prompt only a and d and leaves e unchanged, while the false
			// branch also sets e(true) on the prompt.
			if (MyGame.instance.currentLevel.getSession().getState().isConfigured()) {
				yesButton.a(true);
				yesButton.d(false);
				yesButton.e(false);
				checkpointLabel.a(true);
				checkpointLabel.d(false);
			}
		}
		else 
		{
			a(false);
			c(false);
			d(true);
			e(true);
			yesButton.a(false);
			yesButton.d(true);
			yesButton.e(true);
			checkpointLabel.a(false);
			checkpointLabel.d(true);
			checkpointLabel.e(true);
		}
	}
}
