/*
 * Sets the menu's welcome text to the player's global rank from the settings, or to a fixed visit
 * message when the rank is -1.
 */
package com.talmevia.xelorians.main.mainmenu;

final class RankTextUpdater implements Runnable {
	final mainmenu menu;
	RankTextUpdater(mainmenu menu) { this.menu = menu; }

	@Override
	public final void run() {
		if(menu.settings.getGlobalRank() != -1) {
			menu.welcomeText.a("Global rank:  " + menu.settings.getGlobalRank().toString());
		} else {
			menu.welcomeText.a( "Visit http://game.example" );
		}
	}
}
