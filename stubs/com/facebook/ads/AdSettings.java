package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's settings (its SDK is not served here). Test devices
 * mean nothing where no ad is served.
 */
public class AdSettings {

	public static void addTestDevice(String deviceIdHash) {
	}
}
