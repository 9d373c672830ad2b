/*
 * Negative button of LevelItem's first-run dialog. It plays the select sound and starts the row's
 * level at the difficulty the row was set to.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.content.DialogInterface;

final class NormalLaunchListener implements DialogInterface.OnClickListener {
	final LevelItem owner;
	NormalLaunchListener(LevelItem owner) { this.owner = owner; }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.menu.menuSelectSound.g();
		owner.menu.startLevel(owner.world, owner.stage, owner.difficulty);
	}
}
