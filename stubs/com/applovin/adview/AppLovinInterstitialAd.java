package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for AppLovin's interstitial factory (its SDK is not served here). Its dialogs never
 * have an ad ready, so the callers' no-ad branches run.
 */
public class AppLovinInterstitialAd {

	public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
		return new AppLovinInterstitialAdDialog() {

			@Override
			public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
			}

			@Override
			public boolean isAdReadyToDisplay() {
				return false;
			}

			@Override
			public void show() {
			}
		};
	}
}
