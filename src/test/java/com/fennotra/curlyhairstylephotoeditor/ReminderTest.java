/*
 * Checks the reminder receivers by sending them broadcasts and reading what they scheduled in the
 * shadow AlarmManager. The alarm receiver must post a notification that opens SplashActivity, arm
 * the next alarm three days after today's 19:30, and store now plus three days in the app's
 * preferences. At boot, a stored time later than today's 19:30 is armed as it is, and with no
 * stored time, today's 19:45 is armed.
 */
package com.fennotra.curlyhairstylephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

	Application app = RuntimeEnvironment.getApplication();
	AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

	/** Today at 19:30, at the current second, as the receivers compute it. */
	static long todayAt1930() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 19);
		cal.set(Calendar.MINUTE, 30);
		return cal.getTimeInMillis();
	}

	/** The receivers read the clock a few milliseconds after the test does. */
	static void assertAbout(long expected, long actual) {
		assertTrue(expected + " ~ " + actual, Math.abs(expected - actual) < 1000);
	}

	long broadcastAndReadAlarm(Intent intent) {
		app.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
		// Exactly one alarm must exist, so a receiver that scheduled twice or not at all fails
		// here.
		assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
		return shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs();
	}

	@Test
	public void alarmPostsNotificationOpeningSplashAndArmsNextInThreeDays() {
		long now = System.currentTimeMillis();
		assertAbout(todayAt1930() + 3 * AlarmManager.INTERVAL_DAY, broadcastAndReadAlarm(new Intent(app, AlarmReceiver.class)));
		assertAbout(now + 3 * AlarmManager.INTERVAL_DAY,
				app.getSharedPreferences("myAppPrefs", 0).getLong(AppConstant.MY_PREFERENCES_TIME, 0));

		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
		assertEquals(AppConstant.NOTIFICATION_TITLE, n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(AppConstant.NOTIFICATION_CONTENT, n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void bootArmsStoredTimeWhenLaterThanToday1930() {
		// One day after today's 19:30 is later than it, so the boot receiver must arm this stored
		// value exactly.
		long stored = todayAt1930() + AlarmManager.INTERVAL_DAY;
		app.getSharedPreferences("myAppPrefs", 0).edit().putLong(AppConstant.MY_PREFERENCES_TIME, stored).commit();
		assertEquals(stored, broadcastAndReadAlarm(new Intent(Intent.ACTION_BOOT_COMPLETED)));
	}

	@Test
	public void bootWithNoStoredTimeArmsToday1945() {
		// 15 * 60 * 1000 = 900000 ms after 19:30 gives 19:45.
		assertAbout(todayAt1930() + 15 * 60 * 1000, broadcastAndReadAlarm(new Intent(Intent.ACTION_BOOT_COMPLETED)));
	}
}
