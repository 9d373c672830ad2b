/*
 * Dialog button handler that ends the activity by calling finish on the stored game.
 */
package com.talmevia.xelorians.main;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
	final MyGame game;
	ExitClickListener (final MyGame game) {
		this.game = game;
	}
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		game.finish();
	}
}
