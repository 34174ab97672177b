/*
 * Runs when the reminder alarm fires. It first books the next alarm for 19:30 three days ahead,
 * then saves a next-alarm time to shared preferences for AlarmBootReceiver to read. Last, it posts
 * a notification that opens SplashActivity. The notification is built one of three ways depending
 * on the API level.
 */
package com.fennotra.curlyhairstylephotoeditor;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {

	private SharedPreferences myPrefs;

	@Override 
	public void onReceive(Context context, Intent intent) {

		// Tapping the notification launches SplashActivity; request code 42 applies to
		// getActivity, a separate PendingIntent from the broadcast one below.
		PendingIntent pIntent = PendingIntent.getActivity(context, 42, new Intent(context, SplashActivity.class), 0);

		// repeat the alarm 3 days from now

		Intent alarmIntent = new Intent(context, AlarmReceiver.class);
		// Matches AlarmBootReceiver's PendingIntent, so this new alarm replaces any it scheduled.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				context, 42, alarmIntent, 0);
		AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

		//set the calendar to startAt current time and date
		//change time to alarm time
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Calendar cal = Calendar.getInstance();		
			cal.setTimeInMillis(System.currentTimeMillis());
			// Example: firing Monday at 19:30:05 sets Thursday at 19:30:05, because seconds are
			// carried over from now.
			cal.set(Calendar.HOUR_OF_DAY, 19); //7PM 
			cal.set(Calendar.MINUTE, 30);

			alarmMgr.setExact(AlarmManager.RTC_WAKEUP,
					cal.getTimeInMillis() + AlarmManager.INTERVAL_DAY *3, pendingIntent); 
		} else {
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(System.currentTimeMillis());
			cal.set(Calendar.HOUR_OF_DAY, 19); //7PM 
			cal.set(Calendar.MINUTE, 30);

			alarmMgr.set(AlarmManager.RTC_WAKEUP,
					cal.getTimeInMillis() + AlarmManager.INTERVAL_DAY *3, pendingIntent);   
		}

		
		// save the time for the next alarm event to myapplicationspreferences
		Calendar now = Calendar.getInstance();
		myPrefs = context.getSharedPreferences("myAppPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = myPrefs.edit();  
		// The saved value is now plus three days, not the 19:30 moment booked above, so it can
		// differ from the real alarm by the hours between the two.
		editor.putLong(AppConstant.MY_PREFERENCES_TIME, now.getTimeInMillis()+ AlarmManager.INTERVAL_DAY * 3);
		Log.i("Mire", " alarmbootreciever running " + now.getTimeInMillis());

		// commit writes synchronously, so the value is on disk before the receiver returns.
		editor.commit();

		Notification n;

		// Pre-Honeycomb builds the notification through the constructor and flag fields; Honeycomb
		// up to JELLY_BEAN_MR1 uses Builder.getNotification(); later versions call build().
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			n  = new Notification(R.drawable.icon, AppConstant.NOTIFICATION_CONTENT, System.currentTimeMillis());
			n.contentIntent = pIntent;
			n.flags |= Notification.FLAG_AUTO_CANCEL;

			//include the following to add an LED - presupposes that
			//the device actually includes one

			n.flags |= Notification.FLAG_SHOW_LIGHTS;

			n.flags |= Notification.FLAG_ONGOING_EVENT;

			n.ledARGB = Color.BLUE;

			n.flags |= Notification.FLAG_SHOW_LIGHTS;

		} else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)) {
			n  = new Notification.Builder(context)
			.setContentTitle(AppConstant.NOTIFICATION_TITLE)
			.setContentText(AppConstant.NOTIFICATION_CONTENT)
			.setSmallIcon(R.drawable.icon)
			.setVibrate(new long[]{0, 100, 300, 300})
			.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
			.setLights(Color.BLUE, 3000, 3000)
			.setAutoCancel(true)
			.setContentIntent(pIntent).getNotification();

		} else { 

			n  = new Notification.Builder(context)
			.setContentTitle(AppConstant.NOTIFICATION_TITLE)
			.setContentText(AppConstant.NOTIFICATION_CONTENT)
			.setSmallIcon(R.drawable.icon)
			.setVibrate(new long[]{0, 100, 300, 300})
			.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
			.setLights(Color.BLUE, 3000, 3000)
			.setAutoCancel(true)
			.setContentIntent(pIntent).build();

		}

		NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);    

		// Fixed id 0 makes each new reminder replace the previous one instead of stacking.
		nm.notify(0, n); 
	}

}
