/*
 * Run by SwipeHandler once its tap animation ends. It calls f() on the current scene, hands over
 * the result scene, passes the screen centre to camera.b, then opens the level details for the
 * tapped label's stats.
 */
package com.talmevia.xelorians.main.mainmenu;

final class SceneSwitchRunnable implements Runnable {
	final SwipeHandler handler;
	private final StatsLabel scene;
	SceneSwitchRunnable(SwipeHandler handler, StatsLabel pScene) { this.handler = handler; scene = pScene; }

	@Override
	public final void run() {
		handler.menu.currentScene.f();
		handler.menu.currentScene.a(handler.menu.resultScene, false, false, true);
		
		handler.menu.camera.b(handler.menu.screenWidth / 2, handler.menu.screenHeight / 2);
		handler.menu.showLevelDetails(scene.stats, scene);
	}
}
