/*
 * Stand-in for the AdMob AdView (com.google.android.gms.ads): no registry here serves the ad
 * service, and it is not rebuilt. The ad is a plain grey box; loadAd reports it loaded to the
 * listener once the view runs on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFFCCCCCC);
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	/**
	 * Ignores the request and always reports success after a post, while the library fetches an ad
	 * and may report failure.
	 */
	public void loadAd(AdRequest request) {
		post(new Runnable() {
			public void run() {
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	public void destroy() {
		adListener = null;
	}
}
