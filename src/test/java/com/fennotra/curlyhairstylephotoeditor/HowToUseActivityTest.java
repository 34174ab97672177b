/*
 * Checks that HowToUseActivity's OK button and the system Back both start MainActivity, each read
 * as its own started intent in order.
 */
package com.fennotra.curlyhairstylephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowToUseActivityTest {

	@Test
	public void okButtonAndBackOpenMainActivity() {
		HowToUseActivity howToUse = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
		howToUse.findViewById(R.id.how_to_use_ok_button).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(howToUse).getNextStartedActivity().getComponent().getClassName());
		// Calling onBackPressed directly exercises the activity's own override rather than a key
		// event.
		howToUse.onBackPressed();
		assertEquals(MainActivity.class.getName(), shadowOf(howToUse).getNextStartedActivity().getComponent().getClassName());
	}
}
