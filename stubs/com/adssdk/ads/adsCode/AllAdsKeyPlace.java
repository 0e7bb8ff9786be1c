// Stand-in for the ad SDK's interstitial helpers: shows no ad, lets the app run. Closing and
// changing screens happen at once, as they would after an ad is dismissed.
package com.adssdk.ads.adsCode;

import android.app.Activity;
import android.content.Intent;

public class AllAdsKeyPlace {
    // "StrOpen" while the splash screen is showing, "StrClosed" after it.
    public static String Strcheckad = "";

    public static void LoadInterstitialAds(Activity activity) {
        // No ad to load.
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        // No ad to show.
    }

    public static void LoadSplashBetaAds(Activity activity) {
        // No ad to load.
    }

    public static void CloseActivityWithAds(Activity activity, String flag) {
        activity.finish();
    }

    public static void ChangeActivityWithBetaAds(Activity activity, Intent intent, String flag) {
        activity.startActivity(intent);
        activity.finish();
    }
}
