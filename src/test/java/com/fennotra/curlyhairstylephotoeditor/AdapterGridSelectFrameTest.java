/*
 * Checks that AdapterGridSelectFrame gives a GridView one cell per frame resource and that each
 * cell's picture ends up showing its own frame. The grid is placed in a bare Activity, so the
 * adapter is tested apart from any app screen. The main looper is idled to lay out the cells, and
 * then each cell is polled until its image arrives.
 */
package com.fennotra.curlyhairstylephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdapterGridSelectFrameTest {

	/** What the picture shows: Robolectric describes each bitmap by the resource it was decoded from. */
	static String shown(ImageView picture) {
		return shadowOf(((BitmapDrawable) picture.getDrawable()).getBitmap()).getDescription();
	}

	@Test
	public void showsOneCellPerFrameWithItsFrame() throws Exception {
		Integer[] frames = { R.drawable.icon, R.drawable.btn_ok_normal };
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GridView grid = new GridView(activity);
		grid.setNumColumns(AppConstant.NUM_OF_COLUMNS);
		grid.setAdapter(new AdapterGridSelectFrame(activity, frames));
		activity.setContentView(grid);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(frames.length, grid.getChildCount());

		for (int position = 0; position < frames.length; position++) {
			ImageView picture = grid.getChildAt(position).findViewById(R.id.grid_picture);
			// For R.drawable.icon this gives "drawable/icon", which is matched with contains
			// against the bitmap's description.
			String frame = "drawable/" + activity.getResources().getResourceEntryName(frames[position]);
			// Picasso decodes off the main thread and shows the frame on the next frames drawn.
			for (int i = 0; i < 100 && !shown(picture).contains(frame); i++) {
				// Up to 100 rounds of a 20 ms real sleep plus 20 ms of looper time, about 2
				// seconds in all, let the background decode finish and post its result.
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			}
			assertTrue(shown(picture), shown(picture).contains(frame));
		}
	}
}
