package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request (AdMob is not served here). It carries nothing.
 */
public final class AdRequest {

	public static final int ERROR_CODE_NETWORK_ERROR = 2;

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
