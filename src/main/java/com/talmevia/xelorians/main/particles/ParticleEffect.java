/*
 * Scene holding the particles of one config. It is built inactive, given c(160) and added to the
 * menu scene, after which the menu scene's F() is called.
 */
package com.talmevia.xelorians.main.particles;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.scenes.ToggleScene;

public final class ParticleEffect extends ToggleScene {
	public ParticleEffect() 
	{
		super();
		setActive(false);
		c(160);
		MyGame.instance.menuScene.b(this);
		MyGame.instance.menuScene.F();
	}
}
