/*
 * On action value 1 (ACTION_UP's code), calls f() on the current scene, plays the back sound, then
 * passes the level select scene to the current scene's a(...). Touches are always reported as
 * handled.
 */
package com.talmevia.xelorians.main.mainmenu;

import org.anddev.andengine.e.a.a_2;

final class PlayButtonListener extends MenuLayer {
	final mainmenu menu;
	PlayButtonListener(mainmenu menu, mainmenu pMenu) { super(pMenu);
	this.menu = menu; }

	@Override
	public final boolean a(a_2 pTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pTouchEvent.e() == 1) {
			menu.currentScene.f();
			
			menu.menuBackSound.g();
			menu.currentScene.a(menu.levelSelectScene, false, false, true);
		}
		return true;
	}
}
