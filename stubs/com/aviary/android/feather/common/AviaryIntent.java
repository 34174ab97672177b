package com.aviary.android.feather.common;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Aviary editor SDK's intents (the SDK is not served here): the Intent that
 * starts its content service for this app's package, carrying the API key and secret.
 */
public class AviaryIntent {

	public static final String ACTION_CDS_INIT = "aviary.intent.action.CDS_INIT";
	public static final String EXTRA_API_KEY = "api-key";
	public static final String EXTRA_API_SECRET = "api-secret";

	public static Intent createCdsInitIntent(Context context, String apiKey, String apiSecret) {
		return new Intent(ACTION_CDS_INIT).setPackage(context.getPackageName())
				.putExtra(EXTRA_API_KEY, apiKey).putExtra(EXTRA_API_SECRET, apiSecret);
	}
}
