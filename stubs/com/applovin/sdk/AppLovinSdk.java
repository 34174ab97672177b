package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for AppLovin's SDK entry point (its SDK is not served here).
 */
public class AppLovinSdk {

	private static final AppLovinSdk INSTANCE = new AppLovinSdk();

	public static AppLovinSdk getInstance(Context context) {
		return INSTANCE;
	}
}
