/*
 * Opens FinishedActivity the way the gallery does, by tapping the second of three written
 * pictures, and checks its slider, share, gallery, home and back actions. The gallery lists files
 * in reverse name order, so Photo_3 is at position 0, Photo_2 (middle) at 1 and Photo_1 (last) at
 * 2.
 */
package com.fennotra.curlyhairstylephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import com.daimajia.slider.library.SliderLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinishedActivityTest {

	FinishedActivity finished;
	String middle, last;

	@Before
	public void openFromGalleryOnSecondPicture() throws Exception {
		last = GalleryActivityTest.writePicture("Photo_1.png", 4, 2);
		middle = GalleryActivityTest.writePicture("Photo_2.png", 2, 4);
		GalleryActivityTest.writePicture("Photo_3.png", 3, 3);
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
		// Idling lets the grid lay out its cells, so getChildAt(1) is not null.
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = gallery.findViewById(R.id.gallery_grid_view);
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		// Reusing the intent the gallery started gives FinishedActivity the extras that the
		// gallery sent.
		finished = Robolectric.buildActivity(FinishedActivity.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
	}

	/**
	 * Clicks share, takes the chooser it started and unwraps the stream URI of the inner send
	 * intent.
	 */
	Uri sharedUri() {
		finished.findViewById(R.id.done_share_btn).performClick();
		Intent chooser = shadowOf(finished).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
	}

	@Test
	public void sliderShowsChosenPictureAndShareSendsCurrentSlide() {
		SliderLayout slider = finished.findViewById(R.id.done_slider);
		assertEquals(1, slider.getCurrentPosition());
		assertEquals(Uri.parse(middle), sharedUri());
		// Moving to slide 2 must change the shared URI, which shows that share follows the current
		// slide and not the picture first chosen.
		slider.setCurrentPosition(2);
		assertEquals(Uri.parse(last), sharedUri());
	}

	@Test
	public void galleryButtonOpensGalleryTaggedFinished() {
		finished.findViewById(R.id.done_gallery_btn).performClick();
		Intent next = shadowOf(finished).getNextStartedActivity();
		assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(AppConstant.GALLERY_BUNDLE_ACTIVITY_TAG_FINISHED, next.getStringExtra(AppConstant.BUNDLE_ACTIVITY_TAG));
	}

	@Test
	public void homeAndBackOpenMainActivityAsNewTask() {
		finished.findViewById(R.id.done_home_btn).performClick();
		finished.onBackPressed();
		// The two intents are read in click order, home first and then back, and each must carry
		// exactly NEW_TASK plus CLEAR_TASK.
		for (int i = 0; i < 2; i++) {
			Intent next = shadowOf(finished).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
		}
	}
}
