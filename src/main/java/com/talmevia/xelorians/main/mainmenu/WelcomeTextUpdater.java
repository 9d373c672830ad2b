/*
 * Sets the menu's welcome text to a greeting that includes the player name from the settings.
 */
package com.talmevia.xelorians.main.mainmenu;

final class WelcomeTextUpdater implements Runnable {
	final mainmenu menu;
	WelcomeTextUpdater(mainmenu menu) { this.menu = menu; } 
	
	@Override
	public final void run() {
		menu.welcomeText.a("Welcome back " + menu.settings.getPlayerName());
	}
}
