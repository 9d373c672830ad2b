/*
 * Counts launches of the lite or full package in the apprater preferences; any other package name
 * does nothing. From the second launch, once a day has passed since the first, it shows a
 * three-button rating dialog on every launch until dontshowagain is set. The counter and
 * first-launch time are committed right after the dialog is shown. The decline button commits its
 * flag later through the same editor.
 */
package com.talmevia.xelorians.main;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AppRater {
	static String packageName = "com.talmevia.xelor";
	
	public static void rateIfNeeded (final String package_name, final Context context) {
		if (package_name.equals("com.talmevia.xelorians.lite") || package_name.equals("com.talmevia.xelorians.full")) {
			// Records the accepted package name in the static field, replacing the default.
			packageName = package_name;
			final SharedPreferences prefs = context.getSharedPreferences("apprater", 0);
			if (prefs.getBoolean("dontshowagain", false) ) {
				return;
			}

			SharedPreferences.Editor editor = prefs.edit();

			// Increment launch counter
			long launch_count = prefs.getLong("launch_count", 0) + 1;
			editor.putLong("launch_count", launch_count);

			// Get date of first launch
			Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0); 
			if (date_firstLaunch == 0L) {
				date_firstLaunch = System.currentTimeMillis();
				editor.putLong("date_firstlaunch", date_firstLaunch);
			}

			// Wait at least two launches and one day before opening
			if (launch_count >= 2 ) {
				// 1000 × 60 × 60 × 24 is 86,400,000 ms. For example, a second launch 25 hours
				// after the first passes both checks, while one 20 hours later does not.
				if (System.currentTimeMillis() >= date_firstLaunch + (1000L * 60L * 60L * 24L)) {
					final Dialog dialog = new Dialog(context);
					dialog.setTitle("Rate Xelorians");

					LinearLayout ll = new LinearLayout(context);
					ll.setOrientation(LinearLayout.VERTICAL);
					TextView tv = new TextView(context);
					tv.setText("If you enjoy using Xelorians, please take a moment to rate it. Thanks for your support!");
					tv.setWidth(240);
					tv.setPadding(4, 0, 4, 10);
					ll.addView(tv);

					Button b1 = new Button(context);
					b1.setText("Rate Xelorians");
					b1.setOnClickListener(new RateClickListener(context, dialog));        
					ll.addView(b1);

					Button b2 = new Button(context);
					b2.setText("Remind me later");
					b2.setOnClickListener(new DismissClickListener(dialog));
					ll.addView(b2);

					Button b3 = new Button(context);
					b3.setText("No, thanks");
					b3.setOnClickListener(new DontShowClickListener(editor, dialog));
					ll.addView(b3);

					dialog.setContentView(ll);        
					dialog.show();        
				}
			}
			// This runs whether or not the dialog appeared, because show returns without waiting
			// for a button.
			editor.commit();
		}
	}

}
