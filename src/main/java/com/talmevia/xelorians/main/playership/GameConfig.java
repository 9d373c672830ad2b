package com.talmevia.xelorians.main.playership;

import com.talmevia.xelorians.main.MyGame;

/**
 * Layout values shared by the boss path listeners.
 */
public final class GameConfig {
	/**
	 * Horizontal centre of the camera; the boss curves end there, just below the screen.
	 */
	public static final float screenCenterX = MyGame.cameraWidth / 2f;
}
