package com.fennotra.curlyhairstylephotoeditor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

public class GalleryActivity extends Activity {
	GridView gridView;
	AdapterGridGallery adapter;
	ProportionalImageViewSnapToWidth gallery_header;
	ImageButton btn_back;
	String name = null;
	Global mGlobal;
	String previous_activity;
	InterstitialAd mInterstitialAdEntrance;
	private AppLovinInterstitialAdDialog appLovinEntrance;
	
	AdView adView;
	AdRequest adRequest1;	
	
	File imageDir; 
	File[] mediaFiles; 
	ArrayList<String> pathArray = new ArrayList<String>();
	private Context mContext;
	boolean isDeleted;
	Intent in;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {	
		// The folder is the external storage root plus AppConstant.PHOTO_FOLDER_NAME; both the
		// listing branch and the empty-toast branch below test this one File.
		imageDir = new File(Environment.getExternalStorageDirectory().toString() + "/" + AppConstant.PHOTO_FOLDER_NAME);
		super.onCreate(savedInstanceState);
			
		mInterstitialAdEntrance = new InterstitialAd(this);
		  mInterstitialAdEntrance.setAdUnitId(getResources().getString(R.string.admob_intersitial_3));
		  
		  // On close the listener loads the next interstitial with the adRequest1 field and then
		  // opens MainActivity, finishing this activity so back does not return to the gallery.
		  mInterstitialAdEntrance.setAdListener(new AdListener(){

				@Override
				public void onAdClosed() {

					mInterstitialAdEntrance.loadAd(adRequest1); 
				
					Intent openstartingpoint = new Intent(GalleryActivity.this,MainActivity.class);
					startActivity(openstartingpoint);
					finish();
					super.onAdClosed();
				}	
		
				
			});
		  
			// This field is the request that onAdClosed reuses to reload the interstitial.
			adRequest1 = new AdRequest.Builder().build();
			
			mInterstitialAdEntrance.loadAd(adRequest1);
			
			// appLovinEntrance must exist before the back button or onBackPressed calls
			// isAdReadyToDisplay on it.
			loadAppLovinEntrance();
		
		mContext = this;
		isDeleted= false;
		mGlobal = (Global)getApplicationContext();
		previous_activity=getIntent().getStringExtra(AppConstant.BUNDLE_ACTIVITY_TAG);
		
		 // The field is replaced by a fresh interstitial with the same unit and listener, so the
		 // isLoaded checks in the back handlers test this second instance.
		 mInterstitialAdEntrance = new InterstitialAd(this);
		  mInterstitialAdEntrance.setAdUnitId(getResources().getString(R.string.admob_intersitial_3));
		  
		  mInterstitialAdEntrance.setAdListener(new AdListener(){

				@Override
				public void onAdClosed() {

					mInterstitialAdEntrance.loadAd(adRequest1); 
				
					Intent openstartingpoint = new Intent(GalleryActivity.this,MainActivity.class);
					startActivity(openstartingpoint);
					finish();
					super.onAdClosed();
				}	
		
				
			});
		  
			adRequest1 = new AdRequest.Builder().build();
			
			mInterstitialAdEntrance.loadAd(adRequest1);
 		// Window features have to be requested before setContentView, or Android throws when the
 		// feature is requested.
 		requestWindowFeature(Window.FEATURE_NO_TITLE);
 		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
 		 
 		 
 		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_gallery);
			
		adView = findViewById(R.id.activity_gallery_adview);
	
		
		// This local request shadows the field and is used only for the banner.
		AdRequest adRequest1 = new AdRequest.Builder().build();
		
		adView.loadAd(adRequest1);
		
		adView.setAdListener(new AdListener()
		{
			
			// When the banner fails, it is removed from the main linear layout so it leaves no
			// empty slot on screen.
			@Override
			public void onAdFailedToLoad(int errorCode) {
				
				
				LinearLayout ll = findViewById(R.id.activity_gallery_main_linear_layout);
			    ll.removeView(adView);
			    
				super.onAdFailedToLoad(errorCode);
			}
			
		});
		btn_back = findViewById(R.id.gallery_back_button);
		btn_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				 // Preference order: AdMob if loaded, then AppLovin if ready, else navigate at
				 // once; with either ad, navigation waits for that ad's close listener.
				 if( mInterstitialAdEntrance.isLoaded()){
					  mInterstitialAdEntrance.show();
				  }else if(appLovinEntrance.isAdReadyToDisplay())
				  {
					  appLovinEntrance.show();
				  }
				  else{
                    
                    Intent i = new Intent(GalleryActivity.this , MainActivity.class);
	    			startActivity(i);
	    			finish();
				}

				
			}
		});
		
		
			
		
		// File.list() returns null when the path is not a readable directory, so this branch needs
		// an existing, listable folder.
		if(imageDir.exists()&&imageDir.list()!=null )
		{
			mediaFiles = imageDir.listFiles();
	
			for(File file : mediaFiles){
				if(file.isFile()){
					pathArray.add("file://"+file.getPath());
				}
			}
			Collections.sort(pathArray, Collections.reverseOrder());	
			// Global gets its own copy, so deletes must later remove the same index from both
			// lists to keep them aligned.
			mGlobal.setPathArrayGallery(new ArrayList<String>(pathArray));
			
			gridView = findViewById(R.id.gallery_grid_view);
			adapter = new AdapterGridGallery(pathArray,mContext);
			gridView.setAdapter(adapter);
			
			Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
			        R.anim.fly_in_from_center);

		
			gridView.setAnimation(anim);
			anim.start();
			
			 gridView.setOnItemClickListener(new OnItemClickListener() 
			 {
					
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
				
					// The grid position indexes pathArray directly because the adapter was built
					// from this same list.
					mGlobal.setGalleryPicturePathPosition(position);
					mGlobal.setGalleryPicturePath(pathArray.get(position));
					// The bitmap is decoded with the screen width and height as bounds and handed
					// over through Global, not through the intent.
					mGlobal.setGalleryPicture( Utils.loadBitmap(pathArray.get(position), Utils.getScreenWidth(GalleryActivity.this), Utils.getScreenHeight(GalleryActivity.this)));
					
					Intent i = new Intent(GalleryActivity.this , FinishedActivity.class);
					// This extra marks the gallery as the screen that opened FinishedActivity.
					i.putExtra(AppConstant.BUNDLE_ACTIVITY_TAG, AppConstant.FINISHED_BUNDLE_ACTIVITY_TAG_GALLERY);
	    			startActivity(i);
					finish();
				}
				
			
			});
			// Registering the grid makes a long press call onCreateContextMenu, and the selected
			// item then carries an AdapterContextMenuInfo with the grid position.
			registerForContextMenu(gridView);

		
		} else if(!imageDir.exists()||imageDir.list()==null )
		{
			
			// Reached only when the folder is missing or not listable; an existing but empty
			// folder takes the first branch and shows an empty grid with no toast.
			Toast.makeText(this, "You don't have any pictures.", Toast.LENGTH_SHORT).show();
		}
	
		
		
	
	}
	
	/**
	 * Whether the ad is ready is reported by the SDK; hiding the ad opens MainActivity and
	 * finishes, the same as the AdMob close path.
	 */
	private void loadAppLovinEntrance()
	{
		appLovinEntrance = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);	
	    appLovinEntrance.setAdDisplayListener(new AppLovinAdDisplayListener() {
			
			@Override
			public void adHidden(AppLovinAd appLovinAd) {
				

				 Intent openstartingpoint = new Intent(GalleryActivity.this,MainActivity.class);
				 startActivity(openstartingpoint);
				 finish();              
			}
			
			@Override
			public void adDisplayed(AppLovinAd appLovinAd) {
				
			}
	    });
		
	}
	
	
	/**
	 * super is not called, so back never just finishes; it shows an ad or opens MainActivity.
	 */
	public void onBackPressed()
	{
		  	 if( mInterstitialAdEntrance.isLoaded()){
				 mInterstitialAdEntrance.show();
			  }else if(appLovinEntrance.isAdReadyToDisplay())
			  {
				  appLovinEntrance.show();
			  }
			  else{
				  Intent i = new Intent(this , MainActivity.class);
	 				startActivity(i);
	 				finish();
			  }
				
	}
	
	  /**
	   * All four items share group 0, item id v.getId() and order 0, so onContextItemSelected can
	   * tell them apart only by title.
	   */
	  @Override
	    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {

	    	super.onCreateContextMenu(menu, v, menuInfo);
	    	menu.setHeaderTitle("Context Menu");
		    menu.add(0, v.getId(), 0, "Delete");
		    menu.add(0, v.getId(), 0, "Set As Wallpaper");
		    menu.add(0, v.getId(), 0, "Share Picture");
		    menu.add(0, v.getId(), 0, "Cancel");
	    }
	    

	    @Override
	    public boolean onContextItemSelected(MenuItem item) {
	        // Each branch compares the title with the same string literal added in
	        // onCreateContextMenu.
	        if (item.getTitle() == "Delete"){
	        	
	        	AdapterContextMenuInfo info = (AdapterContextMenuInfo) item.getMenuInfo();
	        	// pathArray loses the entry only once the file is deleted, so it stays in step with
	        	// the grid and the disk.
	        	String deletePath = pathArray.get(info.position);
	        	
	        	URI fileUri = null;
				try {
					new URL(deletePath);
	
					 fileUri = URI.create(deletePath.replace(" ","%20"));
					
				
				} catch (MalformedURLException e) {
					
					e.printStackTrace();
				}
	            // If the URL step threw, fileUri is still null here, and the File constructor will throw
	            // on it.
	            File fileToDelete = new File(fileUri);
	             // The decoded plain path, with spaces again, is what MediaStore's _data column is
	             // matched against below.
	             String filePath= fileToDelete.getPath();
	            if (fileToDelete.delete()) {	            	
	            	pathArray.remove(info.position);
	            	mGlobal.removeImagePathFromPathArrayGallery(info.position);
	            	ContentResolver contentResolver = getContentResolver();
	                // The MediaStore row whose _data equals this path is also deleted, so the
	                // media index no longer lists the removed file.
	                contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[] { filePath });
	            
	                // A new adapter over the shortened pathArray redraws the grid without the
	                // deleted entry.
	                gridView.setAdapter(new AdapterGridGallery(pathArray,mContext));
					
				}
	            else { 
	            	
	            	Toast.makeText(this, "Remove unsuccessful.", Toast.LENGTH_SHORT).show();            	
	            	
	            	}
	            
           	
	            // isDeleted is set whether or not the file delete succeeded.
	            isDeleted=true;

	        } else if (item.getTitle() == "Set As Wallpaper"){
	        	
	        	
	        	
	        	AdapterContextMenuInfo info = (AdapterContextMenuInfo) item.getMenuInfo();
	        	
	        	String wallPath = pathArray.get(info.position);
	        	// WallpaperActivity is started without extras; the chosen path reaches it only
	        	// through Global, and the gallery stays open underneath.
	        	mGlobal.setWallpaperPicturePath(wallPath);
	        	
	        	Intent i = new Intent(mContext, WallpaperActivity.class);
				startActivity(i);
	        	
	        	
	        } else if (item.getTitle() == "Share Picture"){
	        	
	        	AdapterContextMenuInfo info = (AdapterContextMenuInfo) item.getMenuInfo();
	        	
	        	String sharePath = pathArray.get(info.position);
	        	 Uri bmpUri = Uri.parse(sharePath);
	        	  Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	            	sharingIntent.setType("image/*");
	            	sharingIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
	            	startActivity(Intent.createChooser(sharingIntent, "Share image using"));
				
	        	
	        	
	        } else if (item.getTitle() == "Cancel"){
	        } else {
	            // Titles that match none of the four items return false so the framework keeps
	            // dispatching the selection.
	            return false;
	        }
	        return true;
	    }
	
	
}
