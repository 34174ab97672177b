package com.applovin.sdk;

/**
 * Stand-in for AppLovin's ad type (its SDK is not served here).
 */
public interface AppLovinAd {
}
