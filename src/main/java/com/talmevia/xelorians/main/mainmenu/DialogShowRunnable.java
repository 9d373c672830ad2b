/*
 * Wraps an AlertDialog as a Runnable so that LevelItem can hand the dialog's showing to
 * runOnUiThread.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.app.AlertDialog;

final class DialogShowRunnable implements Runnable {
	final LevelItem owner;
	private final AlertDialog dialog;
	DialogShowRunnable(LevelItem owner, AlertDialog pDialog) { this.owner = owner; dialog = pDialog; }

	@Override
	public final void run() {
		dialog.show();
	}
}
