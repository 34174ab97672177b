/*
 * Reschedules the reminder alarm from the next-alarm time stored in shared preferences. The alarm
 * targets AlarmReceiver through the same request code (42) and intent that AlarmReceiver uses. On
 * KitKat and later it uses setExact; older devices get set.
 */
package com.fennotra.curlyhairstylephotoeditor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Calendar;

public class AlarmBootReceiver extends BroadcastReceiver {

	private SharedPreferences myPrefs;
    

	@Override
	public void onReceive(Context context, Intent intent) {

		Intent alarmIntent = new Intent(context, AlarmReceiver.class);
		// Request code 42 and an AlarmReceiver intent match AlarmReceiver's own PendingIntent, so
		// the alarms from both classes replace one another instead of piling up.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				context, 42, alarmIntent, 0);

		myPrefs = context.getSharedPreferences("myAppPrefs", Context.MODE_PRIVATE);
		// AlarmReceiver writes this key as epoch milliseconds; when the key is missing the default
		// is returned instead.
		long time = myPrefs.getLong(AppConstant.MY_PREFERENCES_TIME, 99999999);   

		AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);


		// Only hour and minute are overwritten, so the target keeps today's date and the current
		// seconds and milliseconds.
		Calendar cal = Calendar.getInstance();		
		//set the calendar to startAt current time and date
		cal.setTimeInMillis(System.currentTimeMillis());
		//change time to alarm time
		cal.set(Calendar.HOUR_OF_DAY, 19); //7PM 
		cal.set(Calendar.MINUTE, 30);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Calls below pass the same PendingIntent, and AlarmManager lets a later call replace
			// this one.
			alarmMgr.setExact(AlarmManager.RTC_WAKEUP,
					cal.getTimeInMillis() + AlarmManager.INTERVAL_DAY * 3, pendingIntent);    
		} else {
			alarmMgr.set(AlarmManager.RTC_WAKEUP,
					cal.getTimeInMillis() + AlarmManager.INTERVAL_DAY *3, pendingIntent);    
		}

		//then check how long it would be until the notification must be sent out

		if (time < cal.getTimeInMillis()){
			// Stored time is earlier than today's 19:30, so the alarm goes to 19:45 today; a
			// moment already past fires right away.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				alarmMgr.setExact(AlarmManager.RTC_WAKEUP,
						cal.getTimeInMillis() + AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent); 
			} else {
				alarmMgr.set(AlarmManager.RTC_WAKEUP,
						cal.getTimeInMillis() + AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);    
			}

		} else {
			// Otherwise the stored moment itself is used, for example a stored time of 10:00 two
			// days ahead fires then.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				alarmMgr.setExact(AlarmManager.RTC_WAKEUP,
						time, pendingIntent); 
			} else {
				alarmMgr.set(AlarmManager.RTC_WAKEUP,
						time, pendingIntent);    
			}
		}
	}

}
