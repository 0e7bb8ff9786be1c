/*
 * Hub screen that opens four features: caller screen, fake call settings, styles and the recorder
 * list. It also hosts native and banner ads. onCreate styles the window first, then inflates the
 * layout and wires each button to start its activity on top of this one. Back presses go to the ad
 * helper instead of the default handler. When OtherUntil.checkPer returns true, finish() only
 * schedules the close, so the layout, ads and listeners below are still set up.
 */
package com.aldevan.colorscreen.phone12.OS14.MyActivities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.adsCode.AllCommonAds;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.aldevan.colorscreen.phone12.OS14.ActivitySettingFake;
import com.aldevan.colorscreen.phone12.OS14.R;
import com.aldevan.colorscreen.phone12.OS14.RecorderListActivity;
import com.aldevan.colorscreen.phone12.OS14.fragment.FragStyleActivity;
import com.aldevan.colorscreen.phone12.OS14.until.OtherUntil;

public class CallerHomeActivity extends AppCompatActivity {
    ImageView btn_caller_screen;
    ImageView btn_fakecall;

    ImageView btn_recorderlist;
    ImageView btn_style;
    /**
     * Created only in the non-finishing branch, so it stays null when OtherUntil.checkPer returns
     * true.
     */
    private Handler handler;
    public LinearLayout linearLayout_;
    private AppPrefrence appPrefrence;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The else branch below overrides both bar colours with transparent.
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorNavi));
        getWindow().setStatusBarColor(Color.WHITE);
        if (OtherUntil.checkPer(this)) {
            finish();
        } else {
            Window window = getWindow();
            // Content is laid out behind both system bars.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            // setStatusBarColor only applies with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // The no-argument Handler binds to the looper of the calling thread, which is the main
            // thread in onCreate, so runnable is posted to run once on the UI thread after 3000
            // ms.
            this.handler = new Handler();
            this.handler.postDelayed(this.runnable, 3000);
        }
        // Views can be looked up only after setContentView; findViewById before it would return
        // null.
        setContentView(R.layout.activity_caller_home);
        btn_caller_screen = findViewById(R.id.btn_caller_screen);
        btn_fakecall = findViewById(R.id.btn_fakecall);

        btn_style = findViewById(R.id.btn_style);
        btn_recorderlist = findViewById(R.id.btn_recorderlist);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CallerHomeActivity.this.onBackPressed();
            }
        });
        appPrefrence = new AppPrefrence(this);
        AllAdsKeyPlace.LoadInterstitialAds(CallerHomeActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(CallerHomeActivity.this);

        //For Native
        if (Common.isNetworkConnected(CallerHomeActivity.this) && appPrefrence.getON_OFF_NativeAds().equalsIgnoreCase("on")) {
            AllCommonAds.NativeAd(CallerHomeActivity.this, findViewById(R.id.nativeContainer), R.drawable.caller_banner);
        }
        //For Banner
        if (Common.isNetworkConnected(CallerHomeActivity.this) && appPrefrence.getON_OFF_NativeBannerAds().equalsIgnoreCase("on")) {
            AllCommonAds.NativeBanner(CallerHomeActivity.this, findViewById(R.id.BannerContainer));
        }
        // Each button starts its screen without finishing this one, so leaving that screen returns
        // here.
        btn_caller_screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(CallerHomeActivity.this, CallerScreenActivity.class));
            }
        });

        btn_fakecall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(CallerHomeActivity.this, ActivitySettingFake.class));
            }
        });
        btn_style.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(CallerHomeActivity.this, FragStyleActivity.class));
            }
        });
        btn_recorderlist.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(CallerHomeActivity.this, RecorderListActivity.class));
            }
        });
    }

    /**
     * Does not call super.onBackPressed, so both the system back button and the back icon, which
     * calls this method, close the screen only through CloseActivityWithAds.
     */
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(CallerHomeActivity.this, "True");
    }

    private final Runnable runnable = new Runnable() {
        public void run() {

        }
    };
}
