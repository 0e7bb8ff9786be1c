/*
 * Lets the user pick an operator and a circle from two spinners backed by string arrays. The View
 * Plans button puts the text of both selections into the "operator" and "circle" extras that
 * RechargeActivityData reads. That screen compares the text exactly against the CSV fields, so the
 * arrays and the file must spell each entry identically.
 */
package com.prisazo.tracker.appData.rechargePlan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.banInfoo.Glob;
import com.prisazo.tracker.databinding.ActivityRechargeNewDataBinding;

/**
 * Operator and circle pickers; View Plans opens RechargeActivityData with the two choices.
 */
public class RechargeActivityNewData extends AppCompatActivity {
    ActivityRechargeNewDataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glob.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_new_data);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the toolbar arrow through the overridden onBackPressed, so it closes
                // through the ad helper like the system back.
                onBackPressed();
            }
        });

        binding.operatorspinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.recharge_operators, android.R.layout.simple_spinner_dropdown_item));
        binding.locSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.recharge_circles, android.R.layout.simple_spinner_dropdown_item));

        binding.viewplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RechargeActivityNewData.this, RechargeActivityData.class);
                // A spinner with items always has a selection, the first item by default. toString
                // gives the displayed string from the array resource.
                intent.putExtra("operator", binding.operatorspinner.getSelectedItem().toString());
                intent.putExtra("circle", binding.locSpinner.getSelectedItem().toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
