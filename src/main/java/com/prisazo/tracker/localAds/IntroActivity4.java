/*
 * Shows the intro page after IntroActivity3, with the same optional ads and the same controls. The
 * interstitial and the native banner each depend on a network connection and on the flags
 * SplashScreen stored. Skip marks the intro as seen and opens StartActivity, Next opens
 * IntroActivity5, and Back closes the app.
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

public class IntroActivity4 extends AppCompatActivity {
    private AppPrefrence appPrefrence;
    TextView skip, next;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro4);

        appPrefrence = new AppPrefrence(this);
        // An ad is requested only when both conditions hold: the device is online and the stored
        // flag equals "on", ignoring case. Any other stored value, such as "off", skips that ad.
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

        // This is the file and key that SplashScreen's isItFirestTime checks when it decides
        // between the intro and StartActivity.
        sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        sharedEditor = sharedPreferences.edit();

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Writing false here stops later launches from sending the user through
                // IntroActivity1 again. Next leaves the flag untouched, so only Skip ends the
                // intro early.
                sharedEditor.putBoolean("firstTime", false);
                sharedEditor.commit();
                sharedEditor.apply();

                Intent it = new Intent(IntroActivity4.this, StartActivity.class);
                it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(it);
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without finish, this page remains in the back stack under IntroActivity5.
                Intent it = new Intent(IntroActivity4.this, IntroActivity5.class);
                it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(it);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back does not step back one page. It finishes this task's activities from here down and
        // then stops the process.
        finishAffinity();
        System.exit(0);
    }
}
