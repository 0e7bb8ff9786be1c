/*
 * Shows one SIM's details as a list. onCreate picks the TelephonyManager for the SIM at the given
 * position and reads nine values from it. It gives them to Detailadapter in the order of
 * SimInfoActivityData.arr. Integer codes from the manager become text by indexing the three static
 * arrays, and values guarded by permissions fall back to "Not available". The position only names
 * the right SIM because sims() returns the same list here as on the list screen.
 */
package com.prisazo.tracker.appData.simcardinfo;

import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.banInfoo.Glob;

import java.util.List;

/**
 * Details of the SIM at extra "position" of SimInfoActivityData's list, one per title of its arr.
 */
public class SimActivity extends AppCompatActivity {
    // Indexed by TelephonyManager's SIM_STATE_*, PHONE_TYPE_* and NETWORK_TYPE_* values.
    static final String[] STATES = {"Unknown", "Absent", "PIN required", "PUK required", "Network locked",
            "Ready", "Not ready", "Permanently disabled", "Card IO error", "Card restricted"};
    static final String[] PHONE_TYPES = {"None", "GSM", "CDMA", "SIP"};
    static final String[] NETWORKS = {"Unknown", "GPRS", "EDGE", "UMTS", "CDMA", "EVDO rev. 0",
            "EVDO rev. A", "1xRTT", "HSDPA", "HSUPA", "HSPA", "iDEN", "EVDO rev. B", "LTE", "eHRPD",
            "HSPA+", "GSM", "TD-SCDMA", "IWLAN", "LTE CA", "5G NR"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glob.setStatusBarGradiant(this);
        setContentView(R.layout.activity_sim);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Defaults to 0 when the extra is missing, the same value the single "Default SIM" row of
        // the list screen would send.
        int position = getIntent().getIntExtra("position", 0);
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        List<SubscriptionInfo> sims = SimInfoActivityData.sims(this);
        // That SIM's own manager (API 24+); else the default SIM's.
        if (position < sims.size() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Skipped when the position is past the end of the list, for example position 0 with
            // an empty list behind the "Default SIM" row. The default manager then stays in use.
            tm = tm.createForSubscriptionId(sims.get(position).getSubscriptionId());
        }

        String network, serial, number;
        // These three need permissions the app may not hold (the serial only privileged apps).
        try {
            // The manager returns a code that indexes NETWORKS; for example, 13 picks "LTE".
            network = NETWORKS[tm.getNetworkType()];
        } catch (SecurityException e) {
            network = "Not available";
        }
        try {
            serial = tm.getSimSerialNumber();
        } catch (SecurityException e) {
            serial = "Not available";
        }
        try {
            number = tm.getLine1Number();
        } catch (SecurityException e) {
            number = "Not available";
        }
        // This order must match SimInfoActivityData.arr entry for entry; moving a value on either
        // side puts it under the wrong title.
        String[] details = {tm.getSimOperatorName(), tm.getSimOperator(), tm.getSimCountryIso(),
                STATES[tm.getSimState()], PHONE_TYPES[tm.getPhoneType()], network,
                tm.isNetworkRoaming() ? "Yes" : "No", serial, number};

        RecyclerView recyclerView = findViewById(R.id.sim_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new Detailadapter(this, details));
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
