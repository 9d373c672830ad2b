/*
 * A touchable menu row that starts a level at its world, stage and difficulty. setDifficulty sets
 * both the field and the title label, and setLevel chooses the level. A 0.25-second timer made in
 * the constructor runs ScoreTextUpdater, which fills in the score and calls layoutTexts. On a
 * touch whose action value is 1 (ACTION_UP's code), the row either starts the level at once or, on
 * a first run, asks through a dialog whether to play EASY instead.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.app.AlertDialog;

import java.text.DecimalFormat;

import org.anddev.andengine.e.a.a_2;

public final class LevelItem extends org.anddev.andengine.d.c.c
{
	public int world, stage, difficulty;
	public org.anddev.andengine.d.g.a scoreText, titleText;
	/**
	 * Grouping by three makes a score of 1234567 print as "Highscore: 1,234,567".
	 */
	public DecimalFormat scoreFormat = new DecimalFormat("Highscore: ##,###,###,###");
	mainmenu menu;

	public LevelItem(mainmenu pMenu, float pY) {
	        super(0, pY, pMenu.screenWidth, 100);
	  		b(0f, 0f, 0f, 0.7f);

			org.anddev.andengine.d.c.b pLeft = new  org.anddev.andengine.d.c.b(0, g_(), 0);
	        pLeft.b(0.2f, 0.2f, 0.2f);

		org.anddev.andengine.d.c.b pRight = new  org.anddev.andengine.d.c.b(j(), g_(), j());
	        pRight.b(0.2f, 0.2f, 0.2f);

	        difficulty = 0;

	        menu = pMenu;
	        titleText = new org.anddev.andengine.d.g.a(50, 0, mainmenu.smallFont, "", 15);
	        scoreText = new org.anddev.andengine.d.g.a(50, 30, mainmenu.smallFont, "", 35);

	        b(pLeft);
	        b(pRight);

	        b(titleText);
	        b(scoreText);
	        
	        // Places both texts while they are still empty; ScoreTextUpdater repeats this after it
	        // sets the score.
	        layoutTexts();

	        a(new org.anddev.andengine.c.b.c.b(0.25f, new ScoreTextUpdater(this, pMenu)));
	}

	public final void setDifficulty(int difficulty) {
		this.difficulty = difficulty;

		String desc = "";
		// Any value other than 2, 1 or 0 is labelled EASY, so -1 and out-of-range values show the
		// same title.
		if(difficulty == 2) desc = "VERY HARD";
		else if(difficulty == 1) desc = "HARD";
		else if(difficulty == 0) desc = "NORMAL";
		else if(difficulty == -1) desc = "EASY";
		else desc = "EASY";
		titleText.a(desc);
	}
	
	@Override
	public final boolean a(a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pTouchEvent.e() == 1) {
			// The first-run prompt appears only for world 0, stage 0 at HARD or VERY HARD when the
			// total score there is not positive. NORMAL and EASY rows start at once.
			if(world == 0 && stage == 0 && difficulty > 0 && mainmenu.instance.levelManager.resources.getTotalScore(0, 0) <= 0) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mainmenu.instance);
				builder.setMessage("This is your first time with Xelorians.")
					       .setCancelable(true)
					       .setPositiveButton("Launch Easy", new EasyLaunchListener(this))
					       .setNegativeButton("Let me play", new NormalLaunchListener(this));
				final AlertDialog alert = builder.create();
				
				// Android dialogs must be shown on the UI thread, so showing the dialog is posted
				// there.
				mainmenu.instance.runOnUiThread(new DialogShowRunnable(this, alert));
			} else {
				menu.menuSelectSound.g();
				menu.startLevel(world, stage, difficulty);
			}
		}
		return true;
	}

	public final void setLevel(int pWorld, int pStage) {
		world = pWorld;
		stage = pStage;
	}

	public final void layoutTexts() {
		scoreText.f(0, 0);
		scoreText.f(0.9f);

		titleText.f(0, 0);
		titleText.f(1.5f);

		titleText.a(70, 18);
		scoreText.a(70, 60);
		scoreText.b(1, 1, 0.8f);
	}
}
