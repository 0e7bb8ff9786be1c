/*
 * Shows the intro page between IntroActivity4 and IntroActivity6. When it opens, it can show an
 * interstitial and a native banner, but only while online and only if the flags SplashScreen saved
 * are "on". Skip writes firstTime false and moves to StartActivity. Next advances the sequence,
 * and Back exits the whole app.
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

public class IntroActivity5 extends AppCompatActivity {
    private AppPrefrence appPrefrence;
    TextView skip, next;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro5);

        appPrefrence = new AppPrefrence(this);
        // Ads are tried only with a connection and a stored flag of "on" in any letter case.
        // Offline, the page shows without ads.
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
        skip = findViewById(R.id.skip);
        next = findViewById(R.id.next);

        // The editor is made once here and reused each time Skip is pressed.
        sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        sharedEditor = sharedPreferences.edit();

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A false firstTime makes the next launch skip the intro pages. The splash reads
                // the key with a default of true.
                sharedEditor.putBoolean("firstTime", false);
                sharedEditor.commit();
                sharedEditor.apply();

                Intent it = new Intent(IntroActivity5.this, StartActivity.class);
                it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(it);
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // IntroActivity6 is the last page. This page stays below it, because it is not
                // finished.
                Intent it = new Intent(IntroActivity5.this, IntroActivity6.class);
                it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(it);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finishAffinity and the process exit end the app from any intro page, so earlier pages
        // are never shown again through Back.
        finishAffinity();
        System.exit(0);
    }


}
