/*
 * Drives the app's start-up paths. The first test finds the launcher activity through the package
 * manager, follows the intent it starts to MainActivity and clicks both home buttons. The second
 * reads what the Global application did when it was created: the service intent it started and the
 * user id it fetched on another thread.
 */
package com.fennotra.curlyhairstylephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.aviary.android.feather.common.AviaryIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherReachesMainActivityWhichOpensGalleryAndHowToUse() throws Exception {
		// Building the launcher from the class name the package manager reports ties the test to
		// the manifest's launcher entry, not to a class named here.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		Button gallery = main.findViewById(R.id.main_gallery_button);
		Button howToUse = main.findViewById(R.id.main_how_to_use_button);
		// Prints the screens and button labels reached, for the test log only, and asserts
		// nothing.
		System.out.println("Started " + splash.getClass().getSimpleName() + ", reached "
				+ main.getClass().getSimpleName() + " with buttons [" + gallery.getText() + "] [" + howToUse.getText() + "]");

		gallery.performClick();
		Intent toGallery = shadowOf(main).getNextStartedActivity();
		assertEquals(GalleryActivity.class.getName(), toGallery.getComponent().getClassName());
		assertEquals(AppConstant.GALLERY_BUNDLE_ACTIVITY_TAG_MAIN, toGallery.getStringExtra(AppConstant.BUNDLE_ACTIVITY_TAG));
		// getNextStartedActivity hands back started intents in order, so once the gallery intent
		// has been taken, the next one is the how-to-use intent.
		howToUse.performClick();
		assertEquals(HowToUseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void appStartStartsEditorServiceAndStoresAdvertisingId() throws Exception {
		Global global = (Global) RuntimeEnvironment.getApplication();
		Intent service = shadowOf(global).getNextStartedService();
		assertEquals(global.getPackageName(), service.getPackage());
		assertEquals("YOUR_AVIARY_API_KEY", service.getStringExtra(AviaryIntent.EXTRA_API_KEY));
		// The lookup runs on a thread of its own, so the id arrives a little after onCreate.
		for (int i = 0; i < 100 && global.getSupersonic_mUserId() == null; i++) {
			// This polls up to 100 times at 20 ms each, about 2 seconds, before the assertion
			// below reports a missing id.
			Thread.sleep(20);
		}
		assertEquals("00000000-0000-0000-0000-000000000000", global.getSupersonic_mUserId());
	}
}
