/*
 * Shows one bank: its name from the "bank_name" extra and its two numbers from Store as set by
 * BankServiceActivityData. Each button places a direct call to one of those numbers.
 */
package com.prisazo.tracker.appData.banInfoo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.prisazo.tracker.R;
import com.prisazo.tracker.databinding.ActivityCheckBankBalanceDataBinding;

/**
 * One bank (extra "bank_name", numbers from Store): each call button dials its number.
 */
public class CheckBankBalanceActivityData extends AppCompatActivity {
    ActivityCheckBankBalanceDataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glob.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_bank_balance_data);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.bnkName.setText(getIntent().getStringExtra("bank_name"));
        binding.bnkImg.setImageResource(R.drawable.ic_placeholder_logo);
        // Store is read here rather than from extras, so the values are whatever the last grid tap
        // stored.
        binding.balanceNumber.setText(Store.bank_inquiry);
        binding.customerNumber.setText(Store.bank_care);

        binding.checkBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Store is read again at tap time, so the call uses the current value of the
                // field.
                call(Store.bank_inquiry);
            }
        });
        binding.checkCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(Store.bank_care);
            }
        });
    }

    // CALL_PHONE is asked for on the home screen.
    void call(String number) {
        // ACTION_CALL dials at once, without the dialer's confirmation, and needs the CALL_PHONE
        // permission.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }

    @Override
    public void onBackPressed() {
        // Matches the grid screen: every back action goes through the ads helper.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
