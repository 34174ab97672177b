package com.google.android.gms.ads.identifier;

import android.content.Context;

/**
 * Stand-in for Google Play services' advertising id client (not served here). It answers the
 * all-zero id that Android gives when personalised ads are turned off.
 */
public class AdvertisingIdClient {

	/**
	 * Answers on any thread, unlike Google Play services, which throws IllegalStateException on
	 * the main thread.
	 */
	public static Info getAdvertisingIdInfo(Context context) {
		return new Info();
	}

	public static final class Info {

		public String getId() {
			return "00000000-0000-0000-0000-000000000000";
		}
	}
}
