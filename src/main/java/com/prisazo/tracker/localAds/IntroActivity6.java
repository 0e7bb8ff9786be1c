/*
 * Shows the last intro page, which has no Skip control. Online, and with the stored flags set to
 * "on", it shows an interstitial and a native banner in the banner container. Its single Next
 * button marks the intro as seen and opens StartActivity. Back closes the whole app.
 */
package com.prisazo.tracker.localAds;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.adsCode.AllCommonAds;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.prisazo.tracker.R;

public class IntroActivity6 extends AppCompatActivity {
    private AppPrefrence appPrefrence;
    TextView  next;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro6);

        appPrefrence = new AppPrefrence(this);
        // Ad display follows the same rule as the other intro pages: the device must be online and
        // the matching flag saved by SplashScreen must equal "on", ignoring case.
        if (Common.isNetworkConnected(this)) {
            if (appPrefrence.getIntroActivity_ON_OFF_InterAds().equalsIgnoreCase("on")) {
                AllAdsKeyPlace.LoadInterstitialAds(this);
                AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
            }
        }
        if (Common.isNetworkConnected(this)) {
            if (appPrefrence.getIntroActivity_ON_OFF_NativeBannerAds().equalsIgnoreCase("on")) {
                AllCommonAds.NativeBanner(this, findViewById(R.id.BannerContainer));
            }
        }
        next = findViewById(R.id.next);

        // firstTime in "MySharedPref" is the key SplashScreen checks to decide whether
        // IntroActivity1 opens at launch.
        sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        sharedEditor = sharedPreferences.edit();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Finishing the intro here has the same effect as Skip on earlier pages. Later
                // launches go straight to StartActivity.
                sharedEditor.putBoolean("firstTime", false);
                sharedEditor.commit();
                sharedEditor.apply();

                // No further intro page follows, so Next always leads to StartActivity.
                Intent it = new Intent(IntroActivity6.this, StartActivity.class);
                it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(it);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back from the last page also leaves the app. It does not return to IntroActivity5.
        finishAffinity();
        System.exit(0);
    }
}
