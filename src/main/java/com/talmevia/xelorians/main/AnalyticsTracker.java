/*
 * Gets a tracker from g.a() and starts it with the primary or secondary id from TrackingKeys.
 * trackPageView passes page names to it only while enabled is true.
 */
package com.talmevia.xelorians.main;

import android.content.Context;

import com.talmevia.xelorians.main.settings.TrackingKeys;
import com.google.android.apps.analytics.g;

public final class AnalyticsTracker {
	public boolean enabled = true;
	public g tracker;

	public AnalyticsTracker(Context context, boolean primary) {
		tracker = g.a();
		if (primary) {
			tracker.a(TrackingKeys.trackingIdPrimary, context);
		} else {
			tracker.a(TrackingKeys.trackingIdSecondary, context);
		}			
	}
	
	public final void trackPageView(String pageName) {
		if (enabled) {
			tracker.a(pageName);
		}
	}
}
