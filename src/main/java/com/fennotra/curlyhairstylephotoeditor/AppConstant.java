/*
 * Holds the app's shared constants. They cover grid layout numbers and intent-extra keys with
 * their values. Folder and file names used when storing photos are here too, along with accepted
 * image extensions, shared-preference keys for the reminder alarm, and the notification texts.
 */
package com.fennotra.curlyhairstylephotoeditor;

import java.util.Arrays;
import java.util.List;

public class AppConstant {

	public static final int GRID_PADDING = 8;
	public static final int NUM_OF_COLUMNS = 2;
	/**
	 * Intent extra key; the receiving activity compares its value against the tag strings below to
	 * learn which screen launched it.
	 */
	public final static String BUNDLE_ACTIVITY_TAG = "activity";
	public final static String FINISHED_BUNDLE_ACTIVITY_TAG_GALLERY = "gallery";
	public final static String FINISHED_BUNDLE_ACTIVITY_TAG_SELECTED_IMAGE = "selected_image";
	public final static String GALLERY_BUNDLE_ACTIVITY_TAG_FINISHED = "finished";
	public final static String GALLERY_BUNDLE_ACTIVITY_TAG_MAIN = "main";
	public static final String PHOTO_ALBUM = "MenInDemo";
	public static final String PHOTO_FOLDER_PICTURE_PREFIX = "Photo_";
	public static final String TEMP_FOLDER_NAME = "Temp";
	public static final String TEMP_CAMERA_PICTURE_NAME = "temp.jpg";
	public static final String TEMP_EDITED_PICTURE_NAME = "edited_temp.jpg";
	public static final String PHOTO_FOLDER_NAME = "Curly Hairstyle Photo Editor";
	/**
	 * Arrays.asList gives a fixed-size list; add or remove throws UnsupportedOperationException.
	 */
	public static final List<String> FILE_EXTN = Arrays.asList("jpg", "jpeg", "png");
	public static final String MY_PREFERENCES = "start_alarm_time";
	public static final String API_SECRET_AVIARY = "YOUR_AVIARY_API_SECRET";
	/**
	 * Holds the next reminder as epoch milliseconds, written by AlarmReceiver and read by
	 * AlarmBootReceiver.
	 */
	public static final String MY_PREFERENCES_TIME = "next_alarm_time";
	public static final String NOTIFICATION_TITLE = "Curly Hairstyle Photo Editor";
	public static final String NOTIFICATION_CONTENT = "Create your own photo montage...";

}
