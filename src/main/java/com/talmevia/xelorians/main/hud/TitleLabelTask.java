/*
 * Runnable that builds a centered TitleText in the small font from title, calls b(0,0,0) on it,
 * adds it to the Hud's message box as titleText, and calls b(1,1,1) when colorName is "white".
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.MyGame;

import org.anddev.andengine.f.c_2;

final class TitleLabelTask implements Runnable {
	final Hud menu;
	private final String title;
	private final String colorName;

	TitleLabelTask(Hud menu, String title, String colorName) {
		this.menu = menu;
		this.title = title;
		this.colorName = colorName;
	}

	@Override
	public final void run() {
		this.menu.titleText = new TitleText(this, MyGame.instance.fontSmall,
				this.title, c_2.CENTER);
		this.menu.titleText.b(0.0F, 0.0F, 0.0F);
		// Like PromptLabelTask, this needs a non-null messageBox.
		this.menu.messageBox.b(this.menu.titleText);
		if (this.colorName == "white")
			this.menu.titleText.b(1.0F, 1.0F, 1.0F);
	}
}
