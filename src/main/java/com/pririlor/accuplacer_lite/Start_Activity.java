/*
 * Launcher screen that loads a banner into the static adView and at once starts the intro screen.
 * The banner reference and handler2 are static and shared, so any screen may call showAds2. That
 * call posts a message, so the visibility change runs on the thread whose looper handler2 was
 * created with.
 */
package com.pririlor.accuplacer_lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Launcher: loads its banner, which the other screens show or hide through showAds2, and opens
 * the intro screen.
 */
public class Start_Activity extends Activity {

	public static AdView adView;

	private static final int SHOW_ADS2 = 1;
	private static final int HIDE_ADS2 = 0;
	/** Shows or hides the banner ad */
	protected static Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Needs onCreate to have run first, since adView is only assigned there.
			adView.setVisibility(msg.what == SHOW_ADS2 ? View.VISIBLE : View.GONE);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);

		adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
		adView.loadAd(adRequest);

		Intent intent = new Intent(Data.intro);
		startActivity(intent);
	}

	public static void showAds2(boolean enable){
		handler2.sendEmptyMessage(enable ? SHOW_ADS2 : HIDE_ADS2);
	}
}
