/*
 * Three public, non-final static string fields holding identifiers, changeable at runtime.
 */
package com.talmevia.xelorians.main.settings;

public final class TrackingKeys
{
	public static String trackingIdSecondary = "UA-XXXXXXX-2";

	public static String trackingIdPrimary = "UA-XXXXXXX-1";

	public static String flurryApiKey = "YOUR_APP_ID";
}
