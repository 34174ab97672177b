/*
 * Shows the result screen. It has a slider of every saved picture path from the Global application
 * object and buttons for share, gallery and home. onCreate loads the AdMob, Facebook and AppLovin
 * interstitials. Each navigation button shows the first ad that is ready, and that ad's close or
 * hide callback then opens the next screen. When no ad is ready, the button starts the next
 * activity directly. The button-pressed flags tell the shared ad callbacks which screen to open.
 */
package com.fennotra.curlyhairstylephotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class FinishedActivity extends Activity {

	String previous_activity;
	ImageButton btnGallery, btnHome, btnShare;
	int screenHeight, screenWidth;
	Global mGlobal;
	/**
	 * These flags are set by the button handlers and read in ad-close callbacks to pick the
	 * destination.
	 */
	boolean galleryButtonPressed = false;
	boolean homeButtonPressed = false;
	boolean backButtonPressed = false;
	private AppLovinInterstitialAdDialog appLovinGallery;
	private AppLovinInterstitialAdDialog appLovinHome;

	SliderLayout sliderShow;



	InterstitialAd interstitialFacebookGallery, interstitialFacebookHome;

	com.google.android.gms.ads.InterstitialAd mInterstitialAdEntrance;
	com.google.android.gms.ads.InterstitialAd interstitialAdMobTwo;
	com.google.android.gms.ads.InterstitialAd interstitialAdMobThree;
	AdRequest adRequest1 ;
	AdRequest adRequestTwo;
	AdRequest adRequestThree;


	/**
	 * Creates the AppLovin gallery interstitial; when the user hides it, GalleryActivity opens and
	 * this activity finishes.
	 */
	private void loadAppLovinGallery()
	{
		// Get an ad instance
		appLovinGallery = AppLovinInterstitialAd.create( AppLovinSdk.getInstance( this ), this );
		appLovinGallery.setAdDisplayListener(new AppLovinAdDisplayListener() {
			@Override
			public void adDisplayed(final AppLovinAd ad)
			{

			}

			@Override
			public void adHidden(final AppLovinAd ad)
			{

				Intent openGallery = new Intent(FinishedActivity.this,GalleryActivity.class);
				startActivity(openGallery);
				FinishedActivity.this.finish(); 
			}
		});   
	}

	/**
	 * Creates the AppLovin home interstitial; hiding it opens MainActivity without the
	 * task-clearing flags that the direct path uses.
	 */
	private void loadAppLovinHome()
	{
		// Get an ad instance
		appLovinHome = AppLovinInterstitialAd.create( AppLovinSdk.getInstance( this ), this );
		appLovinHome.setAdDisplayListener( new AppLovinAdDisplayListener() {
			@Override
			public void adDisplayed(final AppLovinAd ad)
			{

			}

			@Override
			public void adHidden(final AppLovinAd ad)
			{
				Intent openstartingpoint = new Intent(FinishedActivity.this,MainActivity.class);
				startActivity(openstartingpoint);
				FinishedActivity.this.finish();          

			}
		});   
	}


	@SuppressLint("NewApi")

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_finish);

		AdSettings.addTestDevice("56b0570ba2057786b359f4d2bb7794d7");


		// Ad loading starts first so ads have time to arrive before the user taps a button.
		loadFacebookInterstitialHome();
		loadAdMobInterstitialThree();
		requestNewAdMobInterstitialThree();

		mInterstitialAdEntrance = new com.google.android.gms.ads.InterstitialAd(this);
		mInterstitialAdEntrance.setAdUnitId(getResources().getString(R.string.admob_intersitial_3));

		// Closing this ad reloads it, opens GalleryActivity without the activity-tag extra, and
		// finishes; onBackPressed and the gallery button both show it.
		mInterstitialAdEntrance.setAdListener(
				new AdListener() {
					public void onAdClosed() {
						// adRequest1 is assigned below, before any close can occur, so it is set
						// when this runs.
						mInterstitialAdEntrance.loadAd(adRequest1);
						Intent openGallery = new Intent(FinishedActivity.this,GalleryActivity.class);
						startActivity(openGallery);
						FinishedActivity.this.finish(); 
						super.onAdClosed();

					}

				}); 
		adRequest1 = new AdRequest.Builder().build();
		mInterstitialAdEntrance.loadAd(adRequest1);


		mGlobal = ((Global) getApplicationContext());

		loadAppLovinGallery();
		loadAppLovinHome();


		// The launching intent must carry this extra; getStringExtra returns null otherwise and
		// the equals calls below throw.
		previous_activity = getIntent().getStringExtra(AppConstant.BUNDLE_ACTIVITY_TAG);

		if (previous_activity.equals(AppConstant.FINISHED_BUNDLE_ACTIVITY_TAG_GALLERY)) {
			if (mGlobal.getGalleryPicturePath() != null) {
				mGlobal.getGalleryPicturePath();
			} else {
				mGlobal.getFinishedPicturePath();
			}
		} else if (previous_activity
				.equals(AppConstant.FINISHED_BUNDLE_ACTIVITY_TAG_SELECTED_IMAGE)) {
			mGlobal.getFinishedPicturePath();
		}

		DisplayMetrics metrics = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		btnHome = findViewById(R.id.done_home_btn);
		btnShare = findViewById(R.id.done_share_btn);
		btnGallery = findViewById(R.id.done_gallery_btn);

		sliderShow = findViewById(R.id.done_slider);

		// One slide per gallery path, added in list order, so a slider position indexes the same
		// list that share reads.
		for (int i = 0; i < mGlobal.getPathArrayGallery().size(); i++) {
			DefaultSliderView defSlider = new DefaultSliderView(this);

			defSlider.image(mGlobal.getPathArrayGallery().get(i));
			sliderShow.addSlider(defSlider);

		}

		if (previous_activity
				.equals(AppConstant.FINISHED_BUNDLE_ACTIVITY_TAG_GALLERY)) {

			// From the gallery, the slider opens on the picture chosen there; from a just-saved
			// image it opens on slide 0.
			sliderShow.setCurrentPosition(mGlobal.getGalleryPicturePathPosition());

		} else if (previous_activity
				.equals(AppConstant.FINISHED_BUNDLE_ACTIVITY_TAG_SELECTED_IMAGE)) {

			sliderShow.setCurrentPosition(0);

		}

		sliderShow.setPresetTransformer(11);
		sliderShow.stopAutoCycle();


		btnGallery.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				galleryButtonPressed = true;

				// Priority order is AdMob entrance, then Facebook, then AppLovin gallery; the
				// direct navigation below runs only if none is loaded.
				if (mInterstitialAdEntrance.isLoaded()) {
					mInterstitialAdEntrance.show();
				} else if (interstitialFacebookHome.isAdLoaded()) {
					interstitialFacebookHome.show();
				} else if (appLovinGallery.isAdReadyToDisplay()){

					appLovinGallery.show();
				} else {
					Intent i = new Intent(FinishedActivity.this,
							GalleryActivity.class);
					i.putExtra(
							AppConstant.BUNDLE_ACTIVITY_TAG,
							AppConstant.GALLERY_BUNDLE_ACTIVITY_TAG_FINISHED);
					startActivity(i);
					FinishedActivity.this.finish();
				}
			}
		});

		btnShare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Looks up the current slide's path by position and sends it as EXTRA_STREAM
				// through the system chooser.
				Uri schemeUri = Uri.parse(mGlobal.getPathArrayGallery().get(
						sliderShow.getCurrentPosition()));
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("image/*");
				sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM,schemeUri);
				startActivity(Intent.createChooser(sharingIntent, "Share image using"));
			}
		});

		btnHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				homeButtonPressed = true;

				// Home tries AdMob Three, then AppLovin home; the ad's close callback navigates
				// because homeButtonPressed is now true.
				if (interstitialAdMobThree.isLoaded()) {
					interstitialAdMobThree.show();
				} else if (appLovinHome.isAdReadyToDisplay()){
					appLovinHome.show();
				} else {
					Intent intent = new Intent(FinishedActivity.this,
							MainActivity.class);
					// NEW_TASK with CLEAR_TASK drops the back stack so MainActivity becomes the
					// only activity in the task.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					FinishedActivity.this.finish();
				}
			}
		});

        }

@Override
	protected void onStop() {
		// Auto-cycling is also stopped in onCreate; stopping again here keeps the slider timer
		// from running while hidden.
		sliderShow.stopAutoCycle();

		super.onStop();
	}

	// =================================================================== //
	// NAVIGATION //
	// =================================================================== //
	@Override
	public void onBackPressed() {

		// Back shows the AdMob entrance ad if loaded, whose close callback opens GalleryActivity;
		// otherwise the AppLovin home ad, or MainActivity with a cleared task.
		if (mInterstitialAdEntrance.isLoaded()) {
			mInterstitialAdEntrance.show();
		} else if (appLovinHome.isAdReadyToDisplay()){
			appLovinHome.show();
		} else {
			Intent intent = new Intent(FinishedActivity.this,
					MainActivity.class);

			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			FinishedActivity.this.finish();
		}


	}

	// =================================================================== //

	// REQUEST ADMOB NEW INTERSTITAL __ HOME
	private void requestNewAdMobInterstitialThree() {

		// A fresh AdRequest is built for each load; called once at start and again after every
		// close.
		adRequestThree = new AdRequest.Builder().build();

		interstitialAdMobThree.loadAd(adRequestThree);
	}

	/**
	 * Must run before requestNewAdMobInterstitialThree, which calls loadAd on the instance created
	 * here.
	 */
	private void loadAdMobInterstitialThree() {
		interstitialAdMobThree = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAdMobThree.setAdUnitId(getResources().getString(R.string.admob_intersitial_2));
		interstitialAdMobThree.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reloading first leaves an ad ready if this activity stays open, for example when
				// no navigation follows.
				requestNewAdMobInterstitialThree();

				if (homeButtonPressed) {
					Intent intent = new Intent(FinishedActivity.this,
							MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					FinishedActivity.this.finish();
				}

			}
		});
	}


	private void loadFacebookInterstitialHome() {

		AdSettings.addTestDevice("a05ad3b8a0cb471d38ce8b2d24630c68");
		AdSettings.addTestDevice("5a3674851705cb337d7001ba2cc0c276");
		AdSettings.addTestDevice("56b0570ba2057786b359f4d2bb7794d7");

		interstitialFacebookHome = new InterstitialAd(this,
				getString(R.string.facebook_gallery));

		// Set listeners for the Interstitial Ad
		interstitialFacebookHome.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {

			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

				// Home is checked before gallery, so if both flags were set the user lands on
				// MainActivity.
				if (homeButtonPressed) {

					Intent intent = new Intent(FinishedActivity.this,
							MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					FinishedActivity.this.finish();

				} else if (galleryButtonPressed || backButtonPressed) {

					Intent i = new Intent(FinishedActivity.this,
							GalleryActivity.class);
					i.putExtra(
							AppConstant.BUNDLE_ACTIVITY_TAG,
							AppConstant.GALLERY_BUNDLE_ACTIVITY_TAG_FINISHED);
					startActivity(i);
					FinishedActivity.this.finish();

				}

			}

			@Override
			public void onError(Ad ad, AdError adError) {

			}

			@Override
			public void onAdLoaded(Ad ad) {

			}

			@Override
			public void onAdClicked(Ad ad) {

			}


			@Override
			public void onLoggingImpression(Ad ad) {

			}
		});

		// load the ad
		interstitialFacebookHome.loadAd();
	}
}
