package com.talmevia.xelorians.main.ships;

import com.talmevia.xelorians.main.mainmenu.MenuLayer;
import com.talmevia.xelorians.main.mainmenu.mainmenu;

import org.anddev.andengine.e.a.a_2;

/**
 * Button that leaves the ship carousel and returns to the main menu.
 */
final class BackButton extends MenuLayer {

	final ShipCarousel owner;
	private final mainmenu menu;

	BackButton(ShipCarousel owner, final mainmenu mGameActivity, final mainmenu targetMenu){
		super(mGameActivity);
		this.owner = owner;
		this.menu = targetMenu;
	}

	/**
	 * Only an event whose e() is 1 leaves the carousel; every touch returns true and counts as
	 * handled.
	 */
	@Override
	public final boolean a(final a_2 pTouchEvent,
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {

		/* First check if the Primary-Button has been clicked. */
		if(pTouchEvent.e() == 1) {
			// The current scene's f() runs before showMainMenu swaps the screen.
			this.menu.currentScene.f();
			
			/*swap screen*/
			this.menu.showMainMenu();
			
			/*play back sound*/
			this.menu.menuBackSound.g();
		}

		/* Consume the touchevent. */
		return true;
	}
}
