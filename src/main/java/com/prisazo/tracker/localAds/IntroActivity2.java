/*
 * Second intro screen, laid out like the first. With network available and the matching
 * AppPrefrence switches "on", it loads an interstitial, shows it straight away and fills the
 * banner container. Skip marks the first run done and opens StartActivity, next opens
 * IntroActivity3, and back ends the app. Unlike IntroActivity1, this screen has no privacy check,
 * no server call and no intent flag controlling the interstitial.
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

public class IntroActivity2 extends AppCompatActivity {

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedEditor;
    TextView skip, next;

    private AppPrefrence appPrefrence;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_intro2);

        appPrefrence = new AppPrefrence(this);


        if (Common.isNetworkConnected(IntroActivity2.this)) {

            if (appPrefrence.getIntroActivity_ON_OFF_InterAds().equalsIgnoreCase("on")) {
                AllAdsKeyPlace.LoadInterstitialAds(IntroActivity2.this);
                // Called right after loading, whatever extras the intent carries.
                AllAdsKeyPlace.ShowInterstitialAdsOnCreate(IntroActivity2.this);

            }
        }

        if (Common.isNetworkConnected(this)){
            if (appPrefrence.getIntroActivity_ON_OFF_NativeBannerAds().equalsIgnoreCase("on")){
                // The banner depends on its own switch, separate from the interstitial switch.
                AllCommonAds.NativeBanner(this, findViewById(R.id.BannerContainer));
            }
        }

        skip = findViewById(R.id.skip);
        next = findViewById(R.id.next);

        sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        // The editor stays open for the activity's lifetime and is only written by the skip
        // button.
        sharedEditor = sharedPreferences.edit();

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same "firstTime" flag and preferences file that IntroActivity1 and
                // DialogPermissionActivity write.
                sharedEditor.putBoolean("firstTime", false);
                sharedEditor.commit();
                sharedEditor.apply();

                Intent mainIntent = new Intent(IntroActivity2.this, StartActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // This screen is not finished, so back from StartActivity returns here.
                startActivity(mainIntent);

            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(IntroActivity2.this, IntroActivity3.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(mainIntent);

            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back closes every activity in the task and ends the process, not just this page.
        finishAffinity();
        System.exit(0);
    }
}
