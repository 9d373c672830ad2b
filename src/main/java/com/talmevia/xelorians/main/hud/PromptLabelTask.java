/*
 * Runnable that builds a left-aligned SubtitleText in the medium font reading prefix, " - ",
 * suffix (for example "Level 1" and "Go" give "Level 1 - Go"), calls b(0,0,0) on it, adds it to
 * the Hud's message box and keeps it as hintText.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.MyGame;

import org.anddev.andengine.f.c_2;

final class PromptLabelTask implements Runnable {
	final Hud menu;
	private final String prefix;
	private final String suffix;
	private final String colorName;

	PromptLabelTask(Hud menu, String prefix, String suffix, String colorName) {
		this.menu = menu;
		this.prefix = prefix;
		this.suffix = suffix;
		this.colorName = colorName;
	}

	@Override
	public final void run() {
		this.menu.hintText = new SubtitleText(this, MyGame.instance.fontMedium,
				new StringBuilder(String.valueOf(this.prefix)).append(" - ")
						.append(this.suffix).toString(),
				c_2.LEFT);
		this.menu.hintText.b(0.0F, 0.0F, 0.0F);
		// Needs messageBox to be set; after ClearSceneTask has nulled it, this line throws
		// NullPointerException.
		this.menu.messageBox.b(this.menu.hintText);
		// The text is already in the box, so for "white" b(1,1,1) replaces the earlier b(0,0,0)
		// values.
		if (this.colorName == "white")
			this.menu.hintText.b(1.0F, 1.0F, 1.0F);
	}
}
