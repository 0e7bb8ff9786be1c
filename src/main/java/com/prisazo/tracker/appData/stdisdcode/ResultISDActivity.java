/*
 * Shows one country and ISD code pair passed in by ISDCodeActivity and lets the user copy or share
 * it. onCreate fills the two text views from the "val1" and "val2" extras. onClick then builds a
 * message from what those views display and sends it to the clipboard or to a share chooser.
 */
package com.prisazo.tracker.appData.stdisdcode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.adsCode.AllCommonAds;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.Glob;

public class ResultISDActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView ivBack;
    TextView tvTitle;

    TextView tvCountry;
    TextView tvIsd;

    ImageView btnCopy;
    ImageView btnShare;

    String copyText;
    Intent intentData;
    private AppPrefrence appPrefrence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_isd);
        ivBack = findViewById(R.id.ivback);
        tvTitle = findViewById(R.id.tvtitle);
        tvTitle.setText("ISD Code Details");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        tvCountry = findViewById(R.id.tvcountry);
        tvIsd = findViewById(R.id.tvisd);

        btnCopy = findViewById(R.id.btncopy);
        btnShare = findViewById(R.id.btnshare);

        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);

        intentData = getIntent();
        // "val1" carries the code and "val2" the country; a missing extra yields null, which
        // setText shows as empty text.
        tvIsd.setText(intentData.getStringExtra("val1"));
        tvCountry.setText(intentData.getStringExtra("val2"));

        appPrefrence = new AppPrefrence(this);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        // As in ISDCodeActivity, each ad slot is filled only when there is a network and its
        // stored switch reads "on", ignoring case.
        if (Common.isNetworkConnected(this)){
            if (appPrefrence.getON_OFF_NativeAds().equalsIgnoreCase("on")){
                ViewGroup layout_add = findViewById(R.id.nativeContainer);
                AllCommonAds.NativeAd(this, layout_add, R.drawable.caller_banner);
            }
        }

         if (Common.isNetworkConnected(this)){
            if (appPrefrence.getON_OFF_NativeBannerAds().equalsIgnoreCase("on")){
                FrameLayout banner_add = findViewById(R.id.BannerContainer);
                AllCommonAds.NativeBanner(this, banner_add);
            }
        }

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.btncopy) {
            // The text is read back from the views and trimmed, so for Nepal and 977 the message
            // ends with the lines "Country Name : Nepal" and "ISD Code : 977", below two lines
            // built from Glob.app_name.
            copyText = Glob.app_name + "\nDownload App Click here: " + Glob.app_name +
                    "\n" + "Country Name : " + tvCountry.getText().toString().trim() +
                    "\n" + "ISD Code : " + tvIsd.getText().toString().trim();


            int sdk = Build.VERSION.SDK_INT;
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Below HONEYCOMB only the older setText clipboard call exists; later versions store a
            // plain-text ClipData as the primary clip.
            if (sdk < Build.VERSION_CODES.HONEYCOMB) {
                clipboard.setText("" + copyText);
            } else {
                ClipData clip = ClipData.newPlainText("MobileNumberTracker", "" + copyText);
                clipboard.setPrimaryClip(clip);
            }
            Toast.makeText(this, "ISD Code Details Copy", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.btnshare) {
            // Builds the same text as the copy branch, so both actions send identical content.
            copyText = Glob.app_name + "\nDownload App Click here: " + Glob.app_name +
                    "\n" + "Country Name : " + tvCountry.getText().toString().trim() +
                    "\n" + "ISD Code : " + tvIsd.getText().toString().trim();
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            // The wildcard text type, together with createChooser, offers every app that accepts
            // text and asks the user to pick one.
            sharingIntent.setType("text/*");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, copyText);
            startActivity(Intent.createChooser(sharingIntent, "Share Details using"));
        }

    }

    @Override
    public void onBackPressed() {
        // Back, from the key or the back image, goes to the ads helper rather than to super.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
