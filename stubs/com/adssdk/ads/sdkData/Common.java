// Stand-in for the ad SDK's helper class: network check, rate, share, privacy policy and a fade-in.
package com.adssdk.ads.sdkData;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import com.adssdk.ads.sdkDataModel.AppPrefrence;

public class Common {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void RateUs(Activity activity) {
        String pkg = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
        }
    }

    public static void ShareApp(Activity activity) {
        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, appName.toString());
        share.putExtra(Intent.EXTRA_TEXT, "Try " + appName + ": " + storeLink(activity));
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }

    public static void privacypolicy(Activity activity, AppPrefrence appPrefrence) {
        String url = appPrefrence.getPRIVACY_POLICY();
        try {
            if (url.isEmpty()) {
                throw new IllegalStateException("no privacy policy link");
            }
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(activity, "Privacy policy is not available", Toast.LENGTH_SHORT).show();
        }
    }

    public static void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    private static String storeLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }
}
