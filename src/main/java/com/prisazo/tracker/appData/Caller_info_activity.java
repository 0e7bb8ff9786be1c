/*
 * Hosts the CallerInformation fragment under a "Caller Information" title. The back arrow and the
 * system back both go through onBackPressed, which hands closing to AllAdsKeyPlace.
 */
package com.prisazo.tracker.appData;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.prisazo.tracker.R;

public class Caller_info_activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller_info_activity);
        findViewById(R.id.ivback).setOnClickListener(v -> onBackPressed());
        TextView title = findViewById(R.id.tvtitle);
        title.setText("Caller Information");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is already in the container, such as one restored when
        // the activity is recreated, before adding the new one.
        transaction.replace(R.id.fragment_container, CallerInformation.newInstance());
        transaction.commit();

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity closes only if this call finishes it.
        AllAdsKeyPlace.CloseActivityWithAds(this,"True");
    }
}
