/*
 * Stand-in for the AppBrain ad SDK, which no registry here serves. It holds only what Via_list
 * calls; no ad service can be reached, so no ad is ever shown.
 */
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AppBrain {
	private static final Ads ADS = new Ads();

	public static void initApp(Context context) {
		// Nothing to set up: there is no ad service.
	}

	public static Ads getAds() {
		return ADS;
	}

	public static class Ads {
		/**
		 * Only logs and returns, whereas the AppBrain SDK shows an interstitial ad over the given
		 * activity.
		 */
		public void showInterstitial(Activity activity) {
			Log.i("AppBrain", "interstitial asked for by " + activity.getClass().getSimpleName() + "; stand-in, none shown");
		}
	}
}
