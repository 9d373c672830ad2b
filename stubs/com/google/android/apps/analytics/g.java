package com.google.android.apps.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the analytics tracker: a single instance that records what it was asked and sends nothing. */
public class g {
	private static g sInstance;

	private final ArrayList<String> mRecords = new ArrayList<String>();

	private g() {
	}

	/** The tracker. */
	public static synchronized g a() {
		if (sInstance == null) {
			sInstance = new g();
		}
		return sInstance;
	}

	/** Starts tracking under the id. */
	public synchronized void a(final String pTrackingId, final Context pContext) {
		mRecords.add("start " + pTrackingId);
	}

	/** Records a page view. */
	public synchronized void a(final String pPage) {
		mRecords.add("page " + pPage);
	}

	/** Records an event. */
	public synchronized void trackEvent(final String pCategory, final String pAction, final String pLabel) {
		mRecords.add("event " + pCategory + " / " + pAction + " / " + pLabel);
	}

	/** What the tracker was asked, in order. */
	public synchronized List<String> getRecords() {
		return Collections.unmodifiableList(new ArrayList<String>(mRecords));
	}
}
