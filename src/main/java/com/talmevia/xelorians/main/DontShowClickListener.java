/*
 * Click handler for a decline button. It sets dontshowagain in the given editor and commits it, so
 * AppRater returns early on later launches. It then dismisses the dialog. With a null editor it
 * only dismisses.
 */
package com.talmevia.xelorians.main;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class DontShowClickListener implements View.OnClickListener {
	private final SharedPreferences.Editor editor;
	private final Dialog dialog;
	DontShowClickListener (final SharedPreferences.Editor editor, final Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
		dialog.dismiss();
	}       
}
