/*
 * Exercises GalleryActivity over real PNG files written to external storage: listing, opening a
 * picture, the long-press menu's delete, wallpaper and share items, and the ways back to
 * MainActivity. Each test starts from a gallery opened from the home screen on two pictures,
 * Photo_1 at 4 by 2 and Photo_2 at 2 by 4. These are listed in reverse name order, so Photo_2
 * comes first. A test media provider is registered first, so that deletes against MediaStore
 * report a row removed.
 */
package com.fennotra.curlyhairstylephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

	Global global;
	GalleryActivity gallery;
	GridView grid;
	String first, second;

	/** Writes a PNG picture of the given size into the gallery's folder; answers its file:// path. */
	static String writePicture(String name, int width, int height) throws Exception {
		// The parent folder is created on first use, inside the external storage folder that the
		// gallery lists.
		File file = new File(Environment.getExternalStorageDirectory(), AppConstant.PHOTO_FOLDER_NAME + "/" + name);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return "file://" + file.getPath();
	}

	/** The device's media provider: Robolectric's fake deletes no row by a selection alone. */
	static class MediaProvider extends ContentProvider {
		public boolean onCreate() { return true; }
		public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) { return null; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		/**
		 * Answering one deleted row for any selection lets the gallery's delete succeed, while
		 * query, insert and update answer null or zero.
		 */
		public int delete(Uri uri, String where, String[] args) { return 1; }
		public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
	}

	@Before
	public void openGalleryOnTwoPictures() throws Exception {
		// It is registered before the activity is built, so the gallery's content resolver finds
		// it.
		ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaProvider());
		second = writePicture("Photo_1.png", 4, 2);
		first = writePicture("Photo_2.png", 2, 4);
		global = (Global) RuntimeEnvironment.getApplication();
		gallery = Robolectric.buildActivity(GalleryActivity.class,
				new Intent().putExtra(AppConstant.BUNDLE_ACTIVITY_TAG, AppConstant.GALLERY_BUNDLE_ACTIVITY_TAG_MAIN)).setup().get();
		grid = gallery.findViewById(R.id.gallery_grid_view);
		// Idling lays out both cells before any test touches getChildAt.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Long-presses the picture at position and picks the context menu's item at index. */
	void choose(int position, int index) {
		grid.showContextMenuForChild(grid.getChildAt(position));
		// In the tests below, index 0 is delete, 1 is set as wallpaper and 2 is share.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(index);
	}

	@Test
	public void listsPicturesInReverseNameOrder() {
		assertEquals(2, grid.getChildCount());
		assertEquals(first, grid.getAdapter().getItem(0));
		assertEquals(second, grid.getAdapter().getItem(1));
		// Global's copy of the list must match the adapter's order.
		assertEquals(Arrays.asList(first, second), global.getPathArrayGallery());
	}

	@Test
	public void withoutFolderToastsNoPictures() {
		File folder = new File(Uri.parse(first).getPath()).getParentFile();
		for (File file : folder.listFiles()) {
			file.delete();
		}
		folder.delete();
		Robolectric.buildActivity(GalleryActivity.class).setup();
		assertEquals("You don't have any pictures.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappingPictureOpensResultScreenOnIt() {
		// Tapping position 1 stores both that position and its path in Global, and tags the intent
		// "gallery" under the "activity" key.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent next = shadowOf(gallery).getNextStartedActivity();
		assertEquals(FinishedActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("gallery", next.getStringExtra("activity"));
		assertEquals(1, global.getGalleryPicturePathPosition());
		assertEquals(second, global.getGalleryPicturePath());
	}

	@Test
	public void deleteRemovesFileCellListEntryAndMediaStoreRow() {
		choose(0, 0);
		File deleted = new File(Uri.parse(first).getPath());
		assertFalse(deleted.exists());
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals(Arrays.asList(second), global.getPathArrayGallery());
		ShadowContentResolver.DeleteStatement row = shadowOf(gallery.getContentResolver()).getDeleteStatements().get(0);
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
		assertEquals("_data=?", row.getWhere());
		assertEquals(deleted.getPath(), row.getSelectionArgs()[0]);
	}

	@Test
	public void deleteOfFileAlreadyGoneToastsAndKeepsItsEntry() {
		// Deleting the file beforehand makes the menu's delete fail, so the adapter and Global
		// must both keep the entry.
		new File(Uri.parse(first).getPath()).delete();
		choose(0, 0);
		assertEquals("Remove unsuccessful.", ShadowToast.getTextOfLatestToast());
		assertEquals(first, grid.getAdapter().getItem(0));
		assertEquals(2, global.getPathArrayGallery().size());
	}

	@Test
	public void setAsWallpaperMakesThatPictureTheWallpaper() {
		choose(1, 1);
		Intent next = shadowOf(gallery).getNextStartedActivity();
		assertEquals(WallpaperActivity.class.getName(), next.getComponent().getClassName());
		// Only create is needed because WallpaperActivity does all its work in onCreate. The 4 by
		// 2 picture is smaller than the screen, so loadBitmap keeps a sample size of 1 and the
		// full size.
		Robolectric.buildActivity(WallpaperActivity.class, next).create();
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(4, wallpaper.getWidth());
		assertEquals(2, wallpaper.getHeight());
		assertEquals("Wallpaper set.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sharePictureSendsItsFileUri() {
		choose(1, 2);
		Intent chooser = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.parse(second), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void backButtonAndSystemBackOpenMainActivity() {
		gallery.findViewById(R.id.gallery_back_button).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
		gallery.onBackPressed();
		assertEquals(MainActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
	}
}
