/*
 * Builds the SIM picker. onCreate turns each active subscription from sims() into a Simmodal
 * labelled with its slot number and carrier name. It adds a single fallback row when there is none
 * and shows the rows through ItemAdapter. The static arr holds the detail titles that
 * SimActivity's values follow, and sims() is the one source of subscriptions that both screens
 * index.
 */
package com.prisazo.tracker.appData.simcardinfo;

import android.content.Context;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.banInfoo.Glob;
import com.prisazo.tracker.databinding.ActivitySimInfoDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the active SIMs; a tap opens SimActivity with the row's position.
 */
public class SimInfoActivityData extends AppCompatActivity {
    // Detail titles, in the order SimActivity fills its values.
    public static String[] arr = {"Operator name", "Operator code", "Country ISO", "SIM state",
            "Phone type", "Network type", "Roaming", "SIM serial number", "Phone number"};
    ActivitySimInfoDataBinding binding;
    List<Simmodal> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glob.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sim_info_data);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        for (SubscriptionInfo info : sims(this)) {
            // Slot indexes start at 0, so slot 0 is labelled "SIM 1". Rows follow the list order,
            // not the slot order, and that list order is what SimActivity indexes.
            list.add(new Simmodal("SIM " + (info.getSimSlotIndex() + 1) + "  " + info.getCarrierName(), R.drawable.ic_placeholder_logo));
        }
        // No readable subscription: one row for the default SIM.
        if (list.isEmpty()) {
            list.add(new Simmodal("Default SIM", R.drawable.ic_placeholder_logo));
        }
        binding.myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.myRecyclerView.setAdapter(new ItemAdapter(this, list));
    }

    /**
     * The active subscriptions, one per inserted SIM; empty without the phone-state permission.
     * SimActivity reads the same list, so a row's position names the same SIM there.
     */
    static List<SubscriptionInfo> sims(Context context) {
        List<SubscriptionInfo> infos = null;
        try {
            // The SecurityException is caught so the screen still opens with the fallback row.
            infos = SubscriptionManager.from(context).getActiveSubscriptionInfoList();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // Never returns null: a null result or a refused permission becomes an empty list, so
        // callers can size it and loop over it without checks.
        return infos == null ? new ArrayList<SubscriptionInfo>() : infos;
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
