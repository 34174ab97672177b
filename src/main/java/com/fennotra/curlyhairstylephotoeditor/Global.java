/*
 * Application subclass that works as the shared in-memory store between activities: bitmaps and
 * paths for the selected, edited, finished, gallery and wallpaper pictures, the gallery path list
 * and position, flags and a splash counter. Activities reach it by casting
 * getApplicationContext(), as GalleryActivity does, so its values last only as long as the app
 * process. onCreate starts the Aviary CDS init service and a background thread that stores the
 * advertising ID in supersonic_mUserId.
 */
package com.fennotra.curlyhairstylephotoeditor;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.aviary.android.feather.common.AviaryIntent;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.File;
import java.util.ArrayList;

public class Global extends Application{
	
	Context m_context;
	/**
	 * volatile because the background thread in onCreate writes it while other threads read it; it
	 * stays null until that thread finishes, and stays null if the lookup fails.
	 */
	volatile String supersonic_mUserId;
	  private int splashCount=0;

	
	

	
	private String selected_picture_path ="";
	
	public int getGalleryPicturePathPosition() {
		return galleryPicturePathPosition;
	}

	public void setGalleryPicturePathPosition(int galleryPicturePathPosition) {
		this.galleryPicturePathPosition = galleryPicturePathPosition;
	}

	private String finished_picture_path ="";
	private String gallery_picture_path="";
	private String wallpaper_picture_path="";
	/**
	 * -1 means no gallery picture has been chosen; GalleryActivity sets the tapped grid position.
	 */
	private int galleryPicturePathPosition =-1;
	/**
	 * Holds the copy GalleryActivity passes in, which must stay index-aligned with that activity's
	 * own list for position-based removal.
	 */
	ArrayList<String> pathArrayGallery = new ArrayList<String>();	

	
	

	private Bitmap finished_picture;
	
	private File file;


	
	private Bitmap selected_picture;
	
	private Bitmap gallery_picture;
	
	private Bitmap edited_picture;
	private String edited_picture_path;
	private Boolean isFrameselectButton =false;
	private Boolean isSelectedPictureEdited= false;
	
	 /**
	  * Returns the live list, not a copy, so callers' changes alter the shared state.
	  */
	 public ArrayList<String> getPathArrayGallery() {
		return pathArrayGallery;
	}

	public void setPathArrayGallery(ArrayList<String> pathArrayGallery) {
		// Stores the given reference as-is; GalleryActivity passes a fresh copy to avoid sharing
		// its own list.
		this.pathArrayGallery = pathArrayGallery;
	}
	public void addImagePathToPathArrayGallery(String path)
		  {
			  // Inserting at index 0 puts the new path first and shifts every existing position up
			  // by one.
			  pathArrayGallery.add(0,path);
		  }
	public void removeImagePathFromPathArrayGallery(int pos)
	  {
		  // Removes by index (remove(int)), so a position outside 0..size-1 throws
		  // IndexOutOfBoundsException.
		  pathArrayGallery.remove(pos);
	  }
	 

	
	public void setSupersonic_mUserId(String supersonic_mUserId)
	{
		this.supersonic_mUserId=supersonic_mUserId;
	}

	public String getSupersonic_mUserId()
	{
		return supersonic_mUserId;
	}
	
	
	boolean sonic_initialized=false;
	public boolean isSonic_initialized() {
		return sonic_initialized;
	}

	public void setSonic_initialized(boolean isSonic_initialized) {
		this.sonic_initialized = isSonic_initialized;
	}

	
	@Override
	public void onCreate() {

		super.onCreate();
		// The Aviary content-delivery init runs as a service started when the application is
		// created.
		Intent cdsIntent = AviaryIntent.createCdsInitIntent(getBaseContext(), "YOUR_AVIARY_API_KEY", null);
		startService(cdsIntent);
		
		m_context= this.getApplicationContext();
		// getAdvertisingIdInfo blocks and may not run on the main thread, so it runs on its own
		// thread; any failure is only printed.
		new Thread(new Runnable() {

			public void run() {
				try {
					supersonic_mUserId = AdvertisingIdClient.getAdvertisingIdInfo(m_context).getId();
				
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}).start();
		

	}
	public Boolean getIsSelectedPictureEdited() {
		return isSelectedPictureEdited;
	}

	public void setIsSelectedPictureEdited(Boolean isSelectedPictureEdited) {
		this.isSelectedPictureEdited = isSelectedPictureEdited;
	}
	
	public String getEditedPicturePath() {
		return edited_picture_path;
	}

	public void setEditedPicturePath(String edited_picture_path) {
		this.edited_picture_path = edited_picture_path;
	}

	public Bitmap getEditedPicture() {
		return edited_picture;
	}

	public void setEditedPicture(Bitmap edited_picture) {
		this.edited_picture = edited_picture;
	}
	
	public String getFinishedPicturePath() {
		return finished_picture_path;
	}

	public void setFinishedPicturePath(String finished_picture_path) {
		this.finished_picture_path = finished_picture_path;
	}

	public Bitmap getFinishedPicture() {
		return finished_picture;
	}

	public void setFinishedPicture(Bitmap finished_picture) {
		this.finished_picture = finished_picture;
	}

	public Boolean getIsFrameselectButton() {
		return isFrameselectButton;
	}

	public void setIsFrameselectButton(Boolean isFrameselectButton) {
		this.isFrameselectButton = isFrameselectButton;
	}



	public Bitmap getGalleryPicture() {
		return gallery_picture;
	}

	public void setGalleryPicture(Bitmap gallery_picture) {
		this.gallery_picture = gallery_picture;
	}
	
	
	public String getGalleryPicturePath() {
		return gallery_picture_path;
	}

	public void setGalleryPicturePath(String gallery_picture_path) {
		this.gallery_picture_path = gallery_picture_path;
	}
	
	public Bitmap getSelectedPicture() {
		return selected_picture;
	}

	public void setSelectedPicture(Bitmap selected_picture) {
		this.selected_picture = selected_picture;
	}

	

	
	public String getSelectedPicturePath() {
		return selected_picture_path;
	}

	public void setSelectedPicturePath(String path) {
		this.selected_picture_path = path;
	}
	
	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}
	public int getSplashCount() {
		return splashCount;
	}

	public void setSplashCount(int splashCount) {
		this.splashCount = splashCount;
	}
	
	public void setWallpaperPicturePath(String path) {
		this.wallpaper_picture_path = path;
	}

	public String getWallpaperPicturePath() {
		return wallpaper_picture_path;
	}
	
	
}
