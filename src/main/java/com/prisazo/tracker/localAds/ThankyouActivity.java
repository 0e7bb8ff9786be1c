/*
 * Shows the exit screen that StartActivity opens on Back when ads are enabled. It shows an
 * interstitial on creation and offers rate, share, more-apps and a gift ad button, while its yes
 * button closes every activity in the task. The gift button is shown only when online, and it
 * checks the ad switch again on each tap, hiding itself when ads are "off". Back is handed to the
 * ad helper with "True" instead of simply finishing.
 */
package com.prisazo.tracker.localAds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.adsCode.AllOnlySDKAds;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.prisazo.tracker.R;

public class ThankyouActivity extends AppCompatActivity {
    private LinearLayout rlMore, rlShare;
    ImageView llYes;
    private RelativeLayout rlRate;
    LinearLayout ivGift;
    /**
     * Read on each gift tap, so a switch change made after creation still takes effect.
     */
    private AppPrefrence appPrefrence;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.x1_act_thankyou);

        appPrefrence = new AppPrefrence(ThankyouActivity.this);

        AllAdsKeyPlace.LoadInterstitialAds(ThankyouActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ThankyouActivity.this);

        rlRate = findViewById(R.id.rlRate);
        llYes = findViewById(R.id.llYes);
        rlMore = findViewById(R.id.rlMore);
        rlShare = findViewById(R.id.rlShare);
        ivGift = findViewById(R.id.ivGift);
        llYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this activity and every activity below it in the task.
                finishAffinity();
            }
        });

        rlRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.RateUs(ThankyouActivity.this);
            }
        });

        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.ShareApp(ThankyouActivity.this);
            }
        });

        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ThankyouActivity.this, MoreActivity.class));
            }
        });
        // Visibility depends only on connectivity here; the ad switch is checked later, on tap.
        if (!Common.isNetworkConnected(ThankyouActivity.this)) {
            ivGift.setVisibility(View.INVISIBLE);
        } else {
            ivGift.setVisibility(View.VISIBLE);
        }
        ivGift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (appPrefrence.getAds_On_Off().equalsIgnoreCase("off")) {
                    ivGift.setVisibility(View.INVISIBLE);
                } else {
                    AllOnlySDKAds.SdkDialogAds(ThankyouActivity.this, R.drawable.banner);
                }
            }
        });
        rlRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Common.RateUs(ThankyouActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(ThankyouActivity.this, "True");
    }
}
