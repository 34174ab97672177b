package com.fennotra.curlyhairstylephotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher, also opened by the reminder notification. It goes straight on to MainActivity.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, MainActivity.class));
		// Finished so back from MainActivity does not return to this screen.
		finish();
	}
}
