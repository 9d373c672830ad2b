package com.talmevia.xelorians.main.level;

import com.talmevia.xelorians.main.MyGame;

import org.anddev.andengine.d.a_2;

public final class BackgroundLayer extends a_2 {
	public Level level;
	private CloudSpawner cloudsNear;
	private CloudSpawner cloudsFar;

	public BackgroundLayer(Level level) {
		super(0.0F, 0.0F);
		this.level = level;
		this.c(40);
		// The layer joins the menu scene before the clouds, which attach themselves to it in their
		// constructors.
		MyGame.instance.menuScene.b(this);
		// The timer fires after 0.1 seconds and calls BackgroundUpdater.
		MyGame.instance.menuScene.a(new org.anddev.andengine.c.b.c.b(0.1F, new BackgroundUpdater(this)));
		this.cloudsNear = new CloudSpawner(this.level.cloudRegion, this);
		this.cloudsFar = new CloudSpawner(this.level.cloudRegion, this);
	}
}
