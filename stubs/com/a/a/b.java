package com.a.a;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the social SDK's session: it keeps the app id, access token and expiry, and records
 * each call it gets; it sends nothing. Its credentials are valid only once a token was set and
 * while the expiry (milliseconds since 1970, 0 for never) has not passed. The login call shows no
 * dialog and never calls its listener back.
 */
public class b {
	public final String appId;
	private String mAccessToken;
	private long mExpires;
	private final ArrayList<String> mCalls = new ArrayList<String>();
	private Object mLoginListener;

	public b(final String pAppId) {
		this.appId = pAppId;
	}

	/** Sets the access token. */
	public void b(final String pAccessToken) {
		mCalls.add("setAccessToken " + pAccessToken);
		this.mAccessToken = pAccessToken;
	}

	/** Sets the expiry, milliseconds since 1970 (0: never expires). */
	public void a(final long pExpires) {
		mCalls.add("setAccessExpires " + pExpires);
		this.mExpires = pExpires;
	}

	/** Whether the credentials are valid: a token is set and not expired. */
	public boolean a() {
		return mAccessToken != null && (mExpires == 0 || System.currentTimeMillis() < mExpires);
	}

	public String b() {
		return mAccessToken;
	}

	public long c() {
		return mExpires;
	}

	/**
	 * Asks to log in with the permissions. The listener's type is the project's LoginListener
	 * (not in the sources), so it is taken as an Object; it is kept, never called.
	 */
	public void a(final Activity pActivity, final String[] pPermissions, final Object pListener) {
		mCalls.add("authorize " + Arrays.toString(pPermissions));
		this.mLoginListener = pListener;
	}

	/** Passes on an activity result that may belong to a login. */
	public void a(final int pRequestCode, final int pResultCode, final Intent pData) {
		mCalls.add("authorizeCallback " + pRequestCode + " " + pResultCode);
	}

}
