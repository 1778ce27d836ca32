// Stand-in for the ad service's banner view, which is not served as a jar here: a plain view that
// the layouts inflate and that takes a request without fetching any ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Unlike the real banner, these lifecycle calls do nothing.
	 */
	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
