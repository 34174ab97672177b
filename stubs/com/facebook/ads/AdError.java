package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad error (its SDK is not served here).
 */
public class AdError {
}
