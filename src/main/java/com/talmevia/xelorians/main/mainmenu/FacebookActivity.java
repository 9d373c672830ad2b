/*
 * Posts a player's score as a feed story. shareScore builds a new facebook object, loads any token
 * and expiry saved under the "facebook-credentials" preferences, and sets the title, message and
 * caption fields. It then either starts a login with a LoginListener or publishes straight away.
 * saveCredentials writes back to the same keys, and onActivityResult passes activity results on to
 * the facebook object.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.content.Intent;
import android.content.SharedPreferences;

import org.anddev.andengine.ui.activity.BaseGameActivity;

public abstract class FacebookActivity extends BaseGameActivity {
	/**
	 * Permissions requested when a login is needed.
	 */
	private static final String[] publishPermissions = { "publish_stream" };

	protected com.a.a.b facebook;
	protected String title;
	protected String message;
	protected String caption;
	private String score;

	public final void shareScore(String score) {
		String appId = "YOUR_FACEBOOK_APP_ID";
		facebook = new com.a.a.b(appId);

		com.a.a.b facebook = this.facebook;
		SharedPreferences savedSession = getApplicationContext().getSharedPreferences("facebook-credentials", 0);
		String token = savedSession.getString("access_token", null);
		// Missing entries give a null token and an expiry of 0.
		long expires = savedSession.getLong("expires_in", 0);

		facebook.b(token);
		facebook.a(expires);
		facebook.a(); // check if credentials are valid

		this.score = score;
		title = "";
		message = "I got " + score + " points in Xelorians! Do you have what it takes to beat me?";
		caption = "Get it now: Xelorians for Android - Exclusive !";

		if(!facebook.a()) {
			// if not logged in do so
			facebook.a(this, publishPermissions, new LoginListener(this));
		} else {
			publishStory(title, message, caption);
		}
	}

	// stores the session's token and expiry so the next share can reuse it
	static boolean saveCredentials(FacebookActivity activity, com.a.a.b facebook) {
		SharedPreferences.Editor editor = activity.getApplicationContext()
				.getSharedPreferences("facebook-credentials", 0).edit();
		editor.putString("access_token", facebook.b());
		editor.putLong("expires_in", facebook.c());
		// commit writes synchronously and returns whether the write succeeded.
		return editor.commit();
	}

	final void publishStory(String title, String message, String caption) {
		FeedPublisher feedPublisher = new FeedPublisher(this, title, caption, message);
		a(feedPublisher);
	}

	static void showShareResult(FacebookActivity activity, boolean success) {
		// The result runnable runs on the UI thread.
		activity.runOnUiThread(new ShareResultRunnable(activity, success));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The field stays null until shareScore runs, so earlier results reach only the
		// superclass.
		if (facebook != null) {
			facebook.a(requestCode, resultCode, data);
		}
	}
}
