package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Stand-in for AppLovin's interstitial dialog (its SDK is not served here).
 */
public interface AppLovinInterstitialAdDialog {

	void setAdDisplayListener(AppLovinAdDisplayListener listener);

	boolean isAdReadyToDisplay();

	void show();
}
