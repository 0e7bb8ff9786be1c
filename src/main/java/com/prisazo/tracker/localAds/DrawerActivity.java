/*
 * Full-screen menu whose rows either call a shared helper in Common (rate, share, privacy policy)
 * or open another screen. Home only finishes the drawer. More apps and caller screen finish it
 * after launching their screen. Number locator, location details and nearby places leave it on the
 * back stack, so back returns here. Both the close icon and the back button go through
 * AllAdsKeyPlace.CloseActivityWithAds instead of the default finish.
 */
package com.prisazo.tracker.localAds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.locationdata.LocationActivity;
import com.prisazo.tracker.appData.nearby.POI;
import com.prisazo.tracker.appData.numberlocator.NumberSearchActivity;
import com.aldevan.colorscreen.phone12.OS14.MyActivities.CallerHomeActivity;

public class DrawerActivity extends AppCompatActivity {

    /**
     * Every row is looked up in onCreate and has to exist in activity_drawer, otherwise setting
     * its click listener throws a NullPointerException.
     */
    LinearLayout llhomeapp, llrateapp, llshareapp, llpolicy, llmoreapp,
            llcallerscreen, llnumberlocator, lllocationdetails, llnearbyplaces;
    ImageView ic_close;
    /**
     * Created once in onCreate and handed to the privacy policy helper.
     */
    public AppPrefrence appPrefrence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        llhomeapp = findViewById(R.id.llhomeapp);
        llrateapp = findViewById(R.id.llrateapp);
        llshareapp = findViewById(R.id.llshareapp);
        llpolicy = findViewById(R.id.llpolicy);
        llmoreapp = findViewById(R.id.llmoreapp);
        ic_close = findViewById(R.id.ic_close);

        llcallerscreen = findViewById(R.id.llcallerscreen);
        llnumberlocator = findViewById(R.id.llnumberlocator);
        lllocationdetails = findViewById(R.id.lllocationdetails);
        llnearbyplaces = findViewById(R.id.llnearbyplaces);



        appPrefrence = new AppPrefrence(this);

        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes through the overridden onBackPressed, so the close icon and the hardware
                // back button behave the same way.
                onBackPressed();
            }
        });

        llhomeapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts no new screen; finishing reveals whichever activity opened the drawer.
                finish();
            }
        });


        llrateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.RateUs(DrawerActivity.this);
            }
        });


        llshareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.ShareApp(DrawerActivity.this);
            }
        });


        llpolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.privacypolicy(DrawerActivity.this, appPrefrence);

            }
        });


        llmoreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DrawerActivity.this,MoreActivity.class));
                // Finishing after the launch keeps the drawer off the back stack, so back from
                // MoreActivity skips it.
                finish();
            }
        });

        llcallerscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as more apps: launch the screen, then finish the drawer.
                startActivity(new Intent(DrawerActivity.this, CallerHomeActivity.class));
                finish();
            }
        });

        llnumberlocator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike more apps and caller screen, this row and the next two do not finish, so
                // back from those screens lands on the drawer again.
                startActivity(new Intent(DrawerActivity.this, NumberSearchActivity.class));
            }
        });

        lllocationdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DrawerActivity.this, LocationActivity.class));

            }
        });

        llnearbyplaces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DrawerActivity.this, POI.class));

            }
        });


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether and how the activity closes depends
        // entirely on CloseActivityWithAds with the argument "True".
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");

    }

}
