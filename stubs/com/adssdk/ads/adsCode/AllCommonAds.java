// Stand-in for the ad SDK's native and banner ads: shows no ad, lets the app run. The containers
// are left as the layout has them.
package com.adssdk.ads.adsCode;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AllCommonAds {

    public static void NativeAd(Activity activity, ViewGroup container, int placeholderRes) {
        // No ad.
    }

    public static void NativeBanner(Activity activity, FrameLayout container) {
        // No ad.
    }
}
