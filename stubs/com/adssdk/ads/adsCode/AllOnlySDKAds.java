// Stand-in for the ad SDK's own ad dialog (the "gift" button): shows no ad, lets the app run.
package com.adssdk.ads.adsCode;

import android.app.Activity;

public class AllOnlySDKAds {

    public static void SdkDialogAds(Activity activity, int bannerRes) {
        // No ad.
    }
}
