/*
 * Shows the result of one STD code lookup. It reads a code and a city from the launching Intent
 * and shows them with the country fixed to India. It lets the user copy or share a text summary.
 * onCreate starts the interstitial ad, and the native and native banner ads when online and
 * switched on, then fills the fields. onClick builds the summary from the text the fields show at
 * that moment.
 */
package com.prisazo.tracker.appData.stdisdcode;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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

public class ResultSTDActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView ivBack;
    Intent intentData;
    TextView  tvTitle,tvStd,tvCity,tvCountry,btnCopy,btnShare;
    /**
     * Rebuilt on every copy or share click, so it only ever holds the last summary built.
     */
    String copyText;
    private AppPrefrence appPrefrence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_std);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ivBack = findViewById(R.id.ivback);
        tvTitle=findViewById(R.id.tvtitle);
        tvTitle.setText("STD Code Details");
        ivBack.setOnClickListener(v -> onBackPressed());

        /*----------------------------  ADS    -------------------------------------*/
        appPrefrence = new AppPrefrence(this);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        // Each ad type is requested only when there is a connection and its AppPrefrence switch
        // reads "on", in any letter case.
        if (Common.isNetworkConnected(this)) {
            if (appPrefrence.getON_OFF_NativeAds().equalsIgnoreCase("on")) {
                AllCommonAds.NativeAd(this, findViewById(R.id.nativeContainer), R.drawable.caller_banner);
            }
        }

        if (Common.isNetworkConnected(this)) {
            if (appPrefrence.getON_OFF_NativeBannerAds().equalsIgnoreCase("on")) {
                AllCommonAds.NativeBanner(this, findViewById(R.id.BannerContainer));
            }
        }


        tvStd=findViewById(R.id.tvstd);
        tvCity=findViewById(R.id.tvcity);
        tvCountry=findViewById(R.id.tvcountry);
        btnCopy=findViewById(R.id.btncopy);
        btnShare=findViewById(R.id.btnshare);

        btnCopy.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        intentData=getIntent();
        // The code extra comes without its leading zero, so one is put in front for display: an
        // extra of "11" shows as "011".
        tvStd.setText("0"+intentData.getStringExtra("val1"));
        tvCity.setText(intentData.getStringExtra("val2"));
        tvCountry.setText("India");
        appPrefrence = new AppPrefrence(ResultSTDActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btncopy:
                // Read back from the TextViews, so the copied code already has the added leading
                // zero.
                copyText = Glob.app_name + "\nDownload App Click here: " + Glob.app_name + "\nSTD Code : "+tvStd.getText().toString().trim()+"\nCity Name : "+tvCity.getText().toString().trim();
                // Below Honeycomb only the older text clipboard exists. From Honeycomb on, a
                // plain-text ClipData replaces the primary clip.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText("" + copyText);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("MobileNumberTracker", "" + copyText);
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(ResultSTDActivity.this, "STD Code Details Copy", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnshare:
                copyText = Glob.app_name + "\nDownload App Click here: " + Glob.app_name + "\nSTD Code : "+tvStd.getText().toString().trim()+"\nCity Name : "+tvCity.getText().toString().trim();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The chooser offers any app that accepts a text send, and the summary travels in
                // EXTRA_TEXT.
                sendIntent.setType("text/*");
                sendIntent.putExtra(Intent.EXTRA_TEXT, copyText);
                startActivity(Intent.createChooser(sendIntent, "Share Details using"));
                break;
        }
    }


    /**
     * super is not called, so leaving the screen depends on the ad SDK call. The back arrow set up
     * in onCreate also ends here.
     */
    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(this,"True");
    }
}
