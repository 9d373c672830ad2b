/*
 * Dialog button handler that cancels whichever dialog delivered the click.
 */
package com.talmevia.xelorians.main;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	final MyGame game;
	CancelClickListener (final MyGame game) {
		this.game = game;
	}
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
