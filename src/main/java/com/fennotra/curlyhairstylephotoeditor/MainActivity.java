/*
 * Shows the home screen and wires its two buttons, one starting GalleryActivity and the other
 * HowToUseActivity.
 */
package com.fennotra.curlyhairstylephotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen that every screen returns to. It opens the gallery and the how-to-use screen.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		findViewById(R.id.main_gallery_button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, GalleryActivity.class);
				// The tag tells GalleryActivity that the home screen opened it, and AppStartTest
				// checks this exact value.
				i.putExtra(AppConstant.BUNDLE_ACTIVITY_TAG, AppConstant.GALLERY_BUNDLE_ACTIVITY_TAG_MAIN);
				startActivity(i);
				// Finishing takes the home screen off the back stack, so the next screen has to
				// start it again to return here.
				finish();
			}
		});

		findViewById(R.id.main_how_to_use_button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, HowToUseActivity.class));
				finish();
			}
		});
	}
}
