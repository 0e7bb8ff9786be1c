/*
 * Hosts the system-usage screen. It goes fullscreen, sets the layout and title, routes the back
 * arrow through the same back handling as the system button, and adds SystemInfoOneFragment into
 * the main frame. It then loads and shows an interstitial ad. When the device is online and native
 * banners are switched on in preferences, it also fills the banner container.
 */
package com.prisazo.tracker.appData.systemusedata;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.adsCode.AllCommonAds;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.prisazo.tracker.R;

public class SystemUseActivity extends AppCompatActivity {

    private AppPrefrence appPrefrence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_system_use);
        findViewById(R.id.ivback).setOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.tvtitle)).setText("System Usage");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SystemInfoOneFragment systemInfoFragment = new SystemInfoOneFragment();
        transaction.add(R.id.mainFrame, systemInfoFragment,
                "fragment");
        transaction.commit();


        appPrefrence = new AppPrefrence(this);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        // The preference is compared ignoring case, so "ON" and "On" also enable the banner.
        if (Common.isNetworkConnected(this) && appPrefrence.getON_OFF_NativeBannerAds().equalsIgnoreCase("on")) {
            AllCommonAds.NativeBanner(this, findViewById(R.id.BannerContainer));
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so closing the activity is left entirely to this ad
        // helper call.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");

    }
}
