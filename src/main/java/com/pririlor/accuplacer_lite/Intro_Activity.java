/*
 * Shows a fullscreen intro screen with a banner ad and moves to the main menu when the screen is
 * touched. onCreate loads the banner into the static adView2 and makes it visible through
 * showAds3, which posts a message that handler3 applies. The static fields let the static helpers
 * reach the current banner and interstitial. Back leaves for the home screen.
 */
package com.pririlor.accuplacer_lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Intro_Activity extends Activity implements OnTouchListener  {
	View myHomeView;
    public static AdView adView2;
    public static InterstitialAd interstitial;
    
    public interface IActivityRequestHandler3 { 
            public void showAds3(boolean show);
    }

    private static final int SHOW_ADS2 = 1;
    private static final int HIDE_ADS2 = 0;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro);
        myHomeView = findViewById(R.id.view);
      	myHomeView.setOnTouchListener(this);
        
    	adView2 = this.findViewById(R.id.adView);

		// The test-device id makes the ads SDK serve test ads to that one device, while other
		// devices get normal ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
		adView2.loadAd(adRequest);
		
		showAds3(true);
		Start_Activity.showAds2(false);
	
		
    } 
    

	

	
	@Override
    public boolean onTouch(View v, MotionEvent event) {
	
	    // Every MotionEvent the view delivers (down, moves, up) reaches this method, and each one
	    // starts the menu; returning false leaves the event unconsumed.
	    Intent intent = new Intent(Data.main); 
	    startActivity(intent);
        return false;
    }
    
    
    public static void displayInterstitial() {
    	   if (interstitial.isLoaded()) {
    	     interstitial.show();
    	   }
    }

    public static void loadInterstitial() {
    	
    	AdRequest adRequest1 = new AdRequest.Builder().build();  
  	  interstitial.loadAd(adRequest1); 
    }
    public static void onReceiveAd(InterstitialAd interstitial2) {  
    
   	  Log.d("OK", "Received ad");  
   	     
   	  // This is a reference comparison, so only the instance held in the static field is shown.
   	  if (interstitial2 == interstitial) {  
   	   
   		interstitial.show();  
   	  }  
   
    }
   
 
    public static void HideAdmob() {
 
    }
   
   
    public static void showAds3(boolean enable){
    	
    	
        // Visibility is not set here: handler3 applies it when it handles the message, which is
        // after the caller returns.
        handler3.sendEmptyMessage(enable ? SHOW_ADS3 : HIDE_ADS3);
     
    }
    
    /**
     * The handler is built when the class loads, so it binds to that thread's looper; SHOW_ADS3
     * and HIDE_ADS3 are compile-time constants, so declaring them further down does not affect the
     * switch.
     */
    protected static Handler handler3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case SHOW_ADS3:
                {
                	adView2.setVisibility(View.VISIBLE);

                    break;
                }
                case HIDE_ADS3:
                {
                	adView2.setVisibility(View.GONE);

                    break;
                }
            }
        }
    };
    
    private static final int SHOW_ADS3 = 1;
    private static final int HIDE_ADS3 = 0;
    	
    
    
    
    @Override
	public void onBackPressed(){
		// Launches the home screen and then finishes this activity.
		Intent startMain = new Intent(Intent.ACTION_MAIN);
		startMain.addCategory(Intent.CATEGORY_HOME);
		startActivity(startMain);
		finish();  
		super.onBackPressed();
	
	}

	@Override
	public void onResume(){
		super.onResume();

	}



@Override
public void onPause(){
	super.onPause();
}

@Override
public void onStop(){
	super.onStop();

}

}
