/*
 * Touch area of DifficultySelectScene. On action value 1 (ACTION_UP's code), it passes the menu's
 * result scene to the current scene's a(...) and plays the back sound.
 */
package com.talmevia.xelorians.main.mainmenu;

import org.anddev.andengine.e.a.a_2;

final class LevelStartTouchListener extends MenuLayer {
	final DifficultySelectScene owner;
	LevelStartTouchListener(DifficultySelectScene owner, mainmenu menu) {
		super(menu);
		this.owner = owner;
	}

	@Override
	public final boolean a(a_2 event, float pTouchX, float pTouchY) {
		if(event.e() == 1) {
			owner.menu.currentScene.a(owner.menu.resultScene, false, false, true);
			owner.menu.menuBackSound.g();
		}
		return true;
	}

}
