/* Stand-in for the AdMob AdListener (com.google.android.gms.ads): see AdView. */
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the library also has failure and click callbacks.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
