/*
 * Settings menu screen that opens either the audio settings screen or the device info screen, and
 * shows interstitial and native ads. Before opening the audio screen it checks whether the app may
 * write system settings, because that screen changes the default tones and the vibrate setting.
 * Without that permission it sends the user to the system permission page instead.
 */
package com.prisazo.tracker.appData.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.adsCode.AllCommonAds;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.banInfoo.Glob;
import com.prisazo.tracker.appData.deviceinfodata.DeviceInfoActivity;
import com.prisazo.tracker.databinding.ActivitySettingBinding;

public class SettingActivityData extends AppCompatActivity {
    /**
     * Reused by both row clicks and holds the last screen intent launched from this field.
     */
    public Intent intent;
    ActivitySettingBinding binding;
    private AppPrefrence appPrefrence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Glob.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.rlAudioInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings.System.canWrite gates the audio screen. After granting permission on
                // the system page, the user must tap the row again, because nothing here reopens
                // it on return.
                if (Settings.System.canWrite(SettingActivityData.this)) {
                    intent = new Intent(SettingActivityData.this, AudioInfoActivityData.class);
                    startActivity(intent);
                } else {
                    // This local intent shadows the field, so the field keeps whatever it last
                    // held.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);

                    // The package: URI opens the write-settings page for this app alone instead of
                    // the full app list.
                    intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                    startActivity(intent);
                }
            }
        });

        binding.rlSystemInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(SettingActivityData.this, DeviceInfoActivity.class);
                startActivity(intent);
            }
        });

        appPrefrence = new AppPrefrence(this);
        AllAdsKeyPlace.LoadInterstitialAds( this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate( this);

        // The banner and native ads are each gated by network state and by their own "on" switch,
        // read case-insensitively. Here the banner is requested before the native ad.
        if (Common.isNetworkConnected( this) && appPrefrence.getON_OFF_NativeBannerAds().equalsIgnoreCase("on")) {
            FrameLayout adContainer = findViewById(R.id.BannerContainer);
            AllCommonAds.NativeBanner( this, adContainer);

        }

        if (Common.isNetworkConnected( this) && appPrefrence.getON_OFF_NativeAds().equalsIgnoreCase("on")) {
            ViewGroup adContainer = findViewById(R.id.nativeContainer);
            AllCommonAds.NativeAd( this, adContainer, R.drawable.caller_banner);
        }


    }

    /**
     * Leaves closing to the ad library call without calling super, the same way the audio screen
     * does.
     */
    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }



}
