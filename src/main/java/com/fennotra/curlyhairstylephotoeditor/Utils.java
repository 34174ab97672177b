package com.fennotra.curlyhairstylephotoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Picture decoding and screen size helpers.
 */
public class Utils {

	/**
	 * Decodes the picture at path, a file:// URI string, halving its size while it stays at least
	 * width by height.
	 */
	public static Bitmap loadBitmap(String path, int width, int height) {
		String file = Uri.parse(path).getPath();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Bounds-only pass: fills outWidth and outHeight without allocating pixels.
		BitmapFactory.decodeFile(file, options);
		options.inSampleSize = 1;
		// Doubles while the halved size still covers both limits: 4000×3000 for 1000×700 stops at
		// 4, decoding 1000×750.
		while (options.outWidth / (options.inSampleSize * 2) >= width
				&& options.outHeight / (options.inSampleSize * 2) >= height) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(file, options);
	}

	public static int getScreenWidth(Activity activity) {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Activity activity) {
		return activity.getResources().getDisplayMetrics().heightPixels;
	}
}
