/*
 * Shows the promoted apps in AppController's shared list as a three-column grid, or shows a
 * no-data message in its place. SplashScreen fills that list from the server response, and this
 * screen only reads it. The grid appears only when the device is online, the list has entries, and
 * neither the overall ads flag nor the local-ads flag is "off". Back is handed to the ad code.
 */
package com.prisazo.tracker.localAds;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.sdkData.AppController;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.prisazo.tracker.R;

public class MoreActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private TextView txtNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.x1_act_more);
        txtNoData = findViewById(R.id.mNet);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(MoreActivity.this, 3, RecyclerView.VERTICAL, false));
        // Offline, no adapter is set at all. The message view simply replaces the grid.
        if (!Common.isNetworkConnected(MoreActivity.this)) {
            recyclerView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
        } else {
            txtNoData.setVisibility(View.GONE);
            showMoreApps();
        }
    }

    private void showMoreApps() {
        // Every check must pass to reach the adapter. Any failing check falls through to the
        // no-data state at the end. A flag stored as "OFF" or "Off" also hides the list, because
        // the comparison ignores case.
        if (AppController.getInstance().skip_exitsdkdatashowing != null && !AppController.getInstance().skip_exitsdkdatashowing.isEmpty()) {
            AppPrefrence appPrefrence = new AppPrefrence(this);
            if (!appPrefrence.getAds_On_Off().equalsIgnoreCase("off")) {
                if (!appPrefrence.getON_OFF_LocalAds().equalsIgnoreCase("off")) {
                    recyclerView.setVisibility(View.VISIBLE);
                    txtNoData.setVisibility(View.GONE);
                    AdsAdapter adapter = new AdsAdapter(MoreActivity.this, AppController.getInstance().skip_exitsdkdatashowing);
                    recyclerView.setAdapter(adapter);
                    // The return keeps the fallback lines below from hiding the grid that was just
                    // filled.
                    return;
                }
            }
        }

        // This point is reached when the list is empty or either ads flag is "off".
        recyclerView.setVisibility(View.GONE);
        txtNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so closing this screen is left entirely to
        // CloseActivityWithAds.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
