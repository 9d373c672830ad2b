/*
 * Builds a scene of four LevelItem rows, one per difficulty from -1 (EASY) to 2 (VERY HARD), plus
 * a LevelStartTouchListener that hands the menu's result scene to the current scene. Each row and
 * the listener are passed to both b and a. Rows keep world 0 and stage 0 until setLevel is called
 * on them.
 */
package com.talmevia.xelorians.main.mainmenu;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b_2;

public final class DifficultySelectScene extends b_2 {
	public mainmenu menu;
	public LevelItem easyItem, normalItem, hardItem, veryHardItem;
	public int selectedWorld, selectedStage;

	public DifficultySelectScene(mainmenu pMenu) {		
		menu = pMenu;

		// Rows are 100 high and placed 120 apart at y 200, 320, 440 and 560, which leaves a
		// 20-unit gap between rows.
		easyItem = new LevelItem(menu, 200);
		easyItem.setDifficulty(-1);

		normalItem = new LevelItem(menu, 320);
		normalItem.setDifficulty(0);
		
		hardItem = new LevelItem(menu, 440);
		hardItem.setDifficulty(1);
		
		veryHardItem = new LevelItem(menu, 560);
		veryHardItem.setDifficulty(2);
		
		b((c_2) normalItem);
		b((c_2) easyItem);
		b((c_2) hardItem);
		b((c_2) veryHardItem);

		a((org.anddev.andengine.d.d.e) easyItem);
		a((org.anddev.andengine.d.d.e) normalItem);
		a((org.anddev.andengine.d.d.e) hardItem);
		a((org.anddev.andengine.d.d.e) veryHardItem);

		LevelStartTouchListener sListener = new LevelStartTouchListener(this, menu);
		b((c_2) sListener);

		a((org.anddev.andengine.d.d.e) sListener);
	}	
}
