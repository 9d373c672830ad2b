/*
 * On a touch whose action value is 0 (the code of MotionEvent.ACTION_DOWN), returns to the main
 * menu and plays the back sound. Every touch is reported as handled.
 */
package com.talmevia.xelorians.main.mainmenu;

import org.anddev.andengine.e.a.a_2;

final class BackButtonListener extends MenuLayer {
	final mainmenu menu;
	BackButtonListener(mainmenu menu, mainmenu pMenu) { super(pMenu);
	this.menu = menu; }

	@Override
	public final boolean a(a_2 pTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pTouchEvent.e() == 0) {
			menu.showMainMenu();
			menu.menuBackSound.g();
		}
		return true;
	}
}
