/* Stand-in for the AdMob AdRequest (com.google.android.gms.ads): see AdView. It carries nothing. */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * Builds an empty request; the library's builder also accepts keywords and extras.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
