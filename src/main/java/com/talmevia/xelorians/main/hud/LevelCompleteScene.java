/*
 * Level-complete screen with a title, three breakdown lines, a total line, a menu button and a
 * next button. The menu and next buttons sit at y 250, and each gets a k wrapping a t of two
 * 0.5-second r modifiers, from -5 to 5 and back. The breakdown labels show placeholder text until
 * updateScore fills them from the level's points, xelors and lives and returns the weighted total.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.graphics.CenteredText;

import java.text.DecimalFormat;

import org.anddev.andengine.d.a.k;
import org.anddev.andengine.d.a.r;
import org.anddev.andengine.d.a.t;
import org.anddev.andengine.d.a_2;
import org.anddev.andengine.f.c_2;

public final class LevelCompleteScene extends a_2 {
	public DecimalFormat scoreFormat;
	public long totalScore = 0;
	public org.anddev.andengine.d.g.a pointsLabel;
	public org.anddev.andengine.d.g.a xelorsLabel;
	public org.anddev.andengine.d.g.a livesLabel;
	public org.anddev.andengine.d.g.a totalLabel;
	public CenteredText titleLabel = new CenteredText(MyGame.cameraWidth/2, 2, MyGame.instance.fontLarge, "Level completed", c_2.CENTER, "Level completed".length() + 1);;
	public org.anddev.andengine.d.f.d menuButton;
	public org.anddev.andengine.d.f.d nextButton;
	
	public LevelCompleteScene() {
		super(0f, 200F);

		// The format's last grouping interval is 3, so 1234567 is shown as "Total: 1,234,567".
		scoreFormat = new DecimalFormat("Total: ##,###,###,###");
   
		// The menu button is placed left of centre: its x is half the camera width, minus 80,
		// minus the sprite's b(). The next button starts 80 to the right of centre, which keeps a
		// 160 gap between them.
		menuButton = new MenuButton(this, MyGame.cameraWidth/2 - 80 - MyGame.instance.restartButtonSprite.b(), MyGame.instance.restartButtonSprite);
		menuButton.f(1F);
		nextButton = new NextButton(this, MyGame.cameraWidth/2 + 80, MyGame.instance.nextButtonSprite);
		nextButton.f(1F);
		
		pointsLabel = new CenteredText(MyGame.cameraWidth/2, 42, MyGame.instance.fontMedium, "Level completed", c_2.CENTER, "Level completed".length() + 20);
		xelorsLabel = new CenteredText(MyGame.cameraWidth/2, 74, MyGame.instance.fontMedium, "Level completed", c_2.CENTER, "Level completed".length() + 20);
		livesLabel = new CenteredText(MyGame.cameraWidth/2, 106, MyGame.instance.fontMedium, "Level completed", c_2.CENTER, "Level completed".length() + 20);
		totalLabel = new CenteredText(MyGame.cameraWidth/2, 158, MyGame.instance.fontLarge, "Level completed", c_2.CENTER, "Level completed".length() + 20);
		totalLabel.f(1.5F);
		
		titleLabel.f(1.3F);
		
		b(titleLabel);
		b(pointsLabel);
		b(xelorsLabel);
		b(livesLabel);
		b(totalLabel);
		
		b(nextButton);
		b(menuButton);
		
		menuButton.a(
				new k(
				new t(
					new r(0.5f, -5, 5),
					new r(0.5f, 5, -5)), -1));
				
		nextButton.a(
				new k(
				new t(
					new r(0.5f, -5, 5),
					new r(0.5f, 5, -5)), -1));
	}
	
	public final long updateScore(long points, long xelors, long lives) {
		
		// When the active timeline is named "black", all five labels get b(0,0,0). No branch here
		// sets them back, so the change stays for later calls.
		if ("black".equals(MyGame.instance.engineController.timeline.getName()))
		{
			titleLabel.b(0,0,0);
			pointsLabel.b(0,0,0);
			xelorsLabel.b(0,0,0);
			livesLabel.b(0,0,0);
			totalLabel.b(0,0,0);
		}
		
		// Each xelor is worth 1000 and each life 1,000,000. For example, 2500 points, 3 xelors and
		// 2 lives give 2500 + 3000 + 2,000,000 = 2,005,500, displayed as "Total: 2,005,500".
		totalScore = (points + (xelors * 1000)) + (lives * 1000000);
		pointsLabel.a(new StringBuilder("Points : ").append(points).toString());
		xelorsLabel.a(new StringBuilder("+ Xelors: ").append(xelors).append(" x 1000").toString());
		livesLabel.a(new StringBuilder("+ Lifes left: ").append(lives).append(" x 1 000 000").toString());
		totalLabel.a(scoreFormat.format(totalScore));
		return totalScore;
	}
	
}
