/*
 * Click handler that dismisses the dialog given at construction, with no stored state.
 */
package com.talmevia.xelorians.main;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	private final Dialog dialog;
	DismissClickListener (final Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}       
}
