/*
 * Shows the how-to-use screen with a banner ad. The OK button and hardware back both show a loaded
 * AdMob interstitial, else a ready AppLovin one, else open MainActivity directly; the close and
 * hide listeners of those ads open MainActivity and finish when the ad is dismissed. When the
 * banner loads, the instructions block is moved above it.
 */
package com.fennotra.curlyhairstylephotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HowToUseActivity extends Activity {
	RelativeLayout how_to_use_content;
	LinearLayout ok_btn_wrapper ;
	ImageButton ok_btn;
	ImageView img4;
	InterstitialAd mInterstitialAdEntrance;
	private AppLovinInterstitialAdDialog appLovinEntrance;
	
	AdView adView;
	AdRequest adRequest1;	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		  // Both window settings must come before setContentView, since requesting a feature after
		  // content is set throws.
		  requestWindowFeature(Window.FEATURE_NO_TITLE);
		  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		  setContentView(R.layout.activity_how_to_use);
		
		  // The AppLovin dialog is created first so it exists before the OK button or back can
		  // check isAdReadyToDisplay.
		  loadAppLovinEntrance();
		  mInterstitialAdEntrance = new InterstitialAd(this);
		  mInterstitialAdEntrance.setAdUnitId(getResources().getString(R.string.admob_intersitial_3));
		  
		  mInterstitialAdEntrance.setAdListener(new AdListener(){

				@Override
				public void onAdClosed() {

					// The next interstitial loads with the adRequest1 field before leaving; by
					// then that field holds the banner request assigned further down.
					mInterstitialAdEntrance.loadAd(adRequest1); 
				
					Intent openstartingpoint = new Intent(HowToUseActivity.this,MainActivity.class);
					startActivity(openstartingpoint);
					finish();
					super.onAdClosed();
				}	
		
				
			});
		  
			adRequest1 = new AdRequest.Builder().build();
			
			// Loading starts here, and isLoaded stays false until it finishes, which leads the OK
			// and back handlers to the AppLovin or direct-navigation fallback.
			mInterstitialAdEntrance.loadAd(adRequest1);
	
	
		ok_btn = findViewById(R.id.how_to_use_ok_button);
		
		ok_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				 // Preference order: AdMob if loaded, then AppLovin if ready, else open
				 // MainActivity now.
				 if( mInterstitialAdEntrance.isLoaded()){
					  mInterstitialAdEntrance.show();
				 }
				  else if(appLovinEntrance.isAdReadyToDisplay())
				  {
					  appLovinEntrance.show();
				  }
				  else{
				
						Intent openstartingpoint = new Intent(HowToUseActivity.this,MainActivity.class);
						startActivity(openstartingpoint);
						finish();
				  }
				
			}
		});
		
		adView = findViewById(R.id.activity_how_to_use_adView);
		
		// The field is reassigned to a new request that the banner uses and that the interstitial
		// reload later reuses.
		adRequest1 = new AdRequest.Builder().build();
		
		adView.loadAd(adRequest1);
		
		adView.setAdListener(new AdListener()
		{
			
			@Override
			public void onAdLoaded() {

				
				// Once the banner loads, the instructions drop ALIGN_PARENT_BOTTOM (a value of 0
				// removes the rule) and sit above the banner so it does not cover them; if the
				// banner never loads they stay at the bottom.
				LinearLayout instructions = findViewById(R.id.how_to_use_instructions);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) instructions.getLayoutParams();
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
				params.addRule(RelativeLayout.ABOVE, R.id.activity_how_to_use_adView); 
				instructions.setLayoutParams(params); //causes layout update			
			
				super.onAdLoaded();
			}
			
		});
	

	
	
	}
	
	private void loadAppLovinEntrance()
	{
		// Hiding the AppLovin ad opens MainActivity and finishes, the same as the AdMob close
		// path.
		appLovinEntrance = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);	
	    appLovinEntrance.setAdDisplayListener(new AppLovinAdDisplayListener() {
			
			@Override
			public void adHidden(AppLovinAd appLovinAd) {
				

				 Intent openstartingpoint = new Intent(HowToUseActivity.this,MainActivity.class);
				 startActivity(openstartingpoint);
				 finish();              
			}
			
			@Override
			public void adDisplayed(AppLovinAd appLovinAd) {
				
	}
	    });
		
	}
	
	/**
	 * super is not called, so back never just closes this screen; it goes through an ad or
	 * straight to MainActivity.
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
			  // the ad listeners open MainActivity once the ad is closed
			  Intent openstartingpoint = new Intent(HowToUseActivity.this,MainActivity.class);
			  startActivity(openstartingpoint);
			  finish();
		  }
	}
	
}
