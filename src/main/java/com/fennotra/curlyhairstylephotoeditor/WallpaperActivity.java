/*
 * Decodes the picture path kept in the Global application, downsampled toward the screen size, and
 * sets it as the wallpaper through WallpaperManager. It shows a toast on success or on an
 * IOException, then finishes without ever setting a layout.
 */
package com.fennotra.curlyhairstylephotoeditor;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.widget.Toast;

import java.io.IOException;

/**
 * Sets the picture chosen in the gallery as the wallpaper, tells the user, and closes.
 */
public class WallpaperActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Global mGlobal = (Global) getApplicationContext();
		try {
			WallpaperManager.getInstance(this).setBitmap(Utils.loadBitmap(mGlobal.getWallpaperPicturePath(),
					Utils.getScreenWidth(this), Utils.getScreenHeight(this)));
			Toast.makeText(this, "Wallpaper set.", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			Toast.makeText(this, "Wallpaper could not be set.", Toast.LENGTH_SHORT).show();
		}
		// This runs after either toast, so the activity closes whichever way the set went.
		finish();
	}
}
