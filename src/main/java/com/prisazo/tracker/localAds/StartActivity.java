/*
 * Runs the app's full-screen home hub. On creation it loads and shows an interstitial, fills the
 * native and native-banner slots, and shows a gift button, each only when online and when the
 * stored ad switches allow it; then it asks for a batch of runtime permissions through Dexter.
 * Feature tiles all route through the shared onClick switch to their own activities, while the
 * drawer's caller-screen row, the four preview cards and the exit dialog's Yes button start the
 * caller-screen activity through callerScreen. The two location features first check GPS; when it
 * is off they store the feature name in feature so the alert can name it. onStart wires three
 * looping video previews, and Back either quits or opens ThankyouActivity, depending on the ad
 * switch.
 */
package com.prisazo.tracker.localAds;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.adsCode.AllCommonAds;
import com.adssdk.ads.adsCode.AllOnlySDKAds;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.Caller_info_activity;
import com.prisazo.tracker.appData.banInfoo.BankServiceActivityData;
import com.prisazo.tracker.appData.locationdata.LocationActivity;
import com.prisazo.tracker.appData.nearby.POI;
import com.prisazo.tracker.appData.numberlocator.NumberSearchActivity;
import com.prisazo.tracker.appData.rechargePlan.RechargeActivityNewData;
import com.prisazo.tracker.appData.settings.SettingActivityData;
import com.prisazo.tracker.appData.simcardinfo.SimInfoActivityData;
import com.prisazo.tracker.appData.stdisdcode.ISDCodeActivity;
import com.prisazo.tracker.appData.stdisdcode.STDCodeActivity;
import com.prisazo.tracker.appData.systemusedata.SystemUseActivity;
import com.prisazo.tracker.appData.trafficData.CheckGps;
import com.prisazo.tracker.appData.trafficData.TrafficFinder;
import com.aldevan.colorscreen.phone12.OS14.MyActivities.CallerHomeActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Stored ad switches, read in onCreate and passed to the privacy-policy helper; it is created
     * in onCreate, so it is null before that runs.
     */
    public AppPrefrence appPrefrence;
    String PRIVACY_PREF = "privacy_pref_vd";
    /**
     * Display name of the location feature last tapped while GPS was off; onClick sets it just
     * before showGPSDisabledAlertToUser reads it into the dialog message.
     */
    private String feature;
    RelativeLayout gift_view;

    //Multiple Videos
    VideoView vidView1, vidView2, vidView3;
    /**
     * Four preview cards; every one opens the caller-screen activity.
     */
    RelativeLayout relative1, relative2, relative3, relative4;

    /**
     * Called from the Dexter listener when any requested permission is refused, and opens a
     * separate permission-explanation screen.
     */
    public void dialogPermission() {
        startActivity(new Intent(this, DialogPermissionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar before the layout is set, so the content view is laid out full
        // screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_start);

        appPrefrence = new AppPrefrence(StartActivity.this);

        // Loads an interstitial, then asks the ad helper to show one as the screen opens.
        AllAdsKeyPlace.LoadInterstitialAds(StartActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(StartActivity.this);

        // Each native slot is filled only when the device is online and that slot's own switch
        // reads "on" in any letter case; any other value leaves its container empty.
        if (Common.isNetworkConnected(StartActivity.this) && (appPrefrence.getON_OFF_NativeAds()).equalsIgnoreCase("on")) {
            ViewGroup vg = findViewById(R.id.nativeContainer);
            AllCommonAds.NativeAd(StartActivity.this, vg, R.drawable.caller_banner);
        }
        if (Common.isNetworkConnected(StartActivity.this) && (appPrefrence.getON_OFF_NativeBannerAds()).equalsIgnoreCase("on")) {
            FrameLayout vgb = findViewById(R.id.BannerContainer);
            AllCommonAds.NativeBanner(StartActivity.this, vgb);

        }

        gift_view = findViewById(R.id.gift_view);
        // Unlike the native slots, the gift button stays visible for any switch value other than
        // "off". Offline it becomes INVISIBLE, which keeps its layout space so the surrounding
        // views do not shift.
        if (Common.isNetworkConnected(StartActivity.this) && !(appPrefrence.getAds_On_Off()).equalsIgnoreCase("off")) {
            gift_view.setVisibility(View.VISIBLE);
        } else {
            gift_view.setVisibility(View.INVISIBLE);
        }
        // The gift tap is handled through SingleClickListener's performClick and opens the SDK
        // dialog ad with the local banner image.
        gift_view.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                AllOnlySDKAds.SdkDialogAds(StartActivity.this, R.drawable.banner);
            }
        });

        // Asks for the permission batch each time the screen is created; onCreate passes the tag
        // "1".
        Mpermission("1");
        // All twelve feature tiles share this activity's onClick, which dispatches on the view id.
        findViewById(R.id.stdcode).setOnClickListener(this);
        findViewById(R.id.isdcode).setOnClickListener(this);
        findViewById(R.id.imgLocationInfo).setOnClickListener(this);
        findViewById(R.id.imgSystemUsage).setOnClickListener(this);
        findViewById(R.id.imgNoLocator).setOnClickListener(this);
        findViewById(R.id.imgCallerInfo).setOnClickListener(this);
        findViewById(R.id.bankinfoo).setOnClickListener(this);
        findViewById(R.id.simcardinfoo).setOnClickListener(this);
        findViewById(R.id.rechargeplaninfoo).setOnClickListener(this);
        findViewById(R.id.setting1).setOnClickListener(this);
        findViewById(R.id.trafficeFinder).setOnClickListener(this);
        findViewById(R.id.nearbyplaces).setOnClickListener(this);

        relative1 = findViewById(R.id.relative1);
        relative2 = findViewById(R.id.relative2);
        relative3 = findViewById(R.id.relative3);
        relative4 = findViewById(R.id.relative4);

        // Must run after setContentView, because it looks up the drawer views by id.
        drawber_show();

        relative1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callerScreen();
            }
        });
        relative2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callerScreen();
            }
        });
        relative3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callerScreen();
            }
        });
        relative4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callerScreen();
            }
        });


    }

    @Override
    public void onClick(View view) {
        Intent nextintent;
        // Dispatches on the tapped view's id; an id not listed here does nothing.
        switch (view.getId()) {

            case R.id.stdcode:
                // The intent's context only names the package, so building it from the application
                // context here or from the activity further down opens the same target.
                nextintent = new Intent(getApplicationContext(), STDCodeActivity.class);
                startActivity(nextintent);
                break;

            case R.id.isdcode:
                nextintent = new Intent(getApplicationContext(), ISDCodeActivity.class);
                startActivity(nextintent);
                break;

            case R.id.imgLocationInfo:
                nextintent = new Intent(getApplicationContext(), LocationActivity.class);
                startActivity(nextintent);
                break;


            case R.id.imgNoLocator:
                nextintent = new Intent(getApplicationContext(), NumberSearchActivity.class);
                startActivity(nextintent);
                break;

            case R.id.imgSystemUsage:
                nextintent = new Intent(getApplicationContext(), SystemUseActivity.class);
                startActivity(nextintent);
                break;


            case R.id.imgCallerInfo:
                nextintent = new Intent(getApplicationContext(), Caller_info_activity.class);
                startActivity(nextintent);
                break;

            case R.id.bankinfoo:
                startActivity(new Intent(this, BankServiceActivityData.class));
                break;
            case R.id.simcardinfoo:
                startActivity(new Intent(this, SimInfoActivityData.class));
                break;

            case R.id.rechargeplaninfoo:
                startActivity(new Intent(this, RechargeActivityNewData.class));
                break;
            case R.id.setting1:
                startActivity(new Intent(this, SettingActivityData.class));
                break;
            case R.id.trafficeFinder:
                // Traffic Finder needs location on. When it is off, the feature name is stored
                // first so the dialog message includes it. The dialog is skipped if the activity
                // is finishing, so no dialog is shown on a window that is going away.
                if (CheckGps.isLocationEnabled(this)) {
                    startActivity(new Intent(this, TrafficFinder.class));

                } else {
                    if (!isFinishing()) {
                        feature = "Traffic Finder";
                        showGPSDisabledAlertToUser();
                    }
                }
                break;
            case R.id.nearbyplaces:

                // Same GPS gate as Traffic Finder, with its own label.
                if (CheckGps.isLocationEnabled(this)) {
                    startActivity(new Intent(this, POI.class));

                } else {
                    if (!isFinishing()) {
                        feature = "Nearby Places";
                        showGPSDisabledAlertToUser();
                    }
                }
                break;


        }
    }

    /**
     * Non-cancelable prompt, so only its two buttons dismiss it. The positive button opens the
     * system location settings.
     */
    public void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // The message is the stored feature name, a space, then the no-GPS string, e.g. "Nearby
        // Places " followed by that text.
        alertDialogBuilder
                .setMessage(this.feature + " " + getResources().getString(R.string.no_gps))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.enable_gps), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Opens the system location settings. Nothing rechecks GPS afterwards, so
                        // the user must tap the tile again once location is on.
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.compass_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = alertDialogBuilder.create();
        alertDialogBuilder.setCancelable(false);
        alert.show();
    }

    /**
     * Requests eight runtime permissions in one Dexter batch. ss is the caller's tag; only the
     * all-granted test decides what happens next.
     */
    public void Mpermission(final String ss) {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                // A single denied permission, permanent or not, sends the user to
                // DialogPermissionActivity.
                if (report.areAllPermissionsGranted()) {

                    if (ss.equals("1")) {
                    }

                    if (ss.equals("3")) {
                    }


                } else {
                    dialogPermission();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system prompt without showing a rationale of its own.
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Binds the drawer icon and each drawer row to its target. The Nearby Places row opens POI
     * directly, without the GPS check that the tile in onClick applies.
     */
    private void drawber_show() {
        ImageView imagMenu = findViewById(R.id.navigation_line);
        imagMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(StartActivity.this, DrawerActivity.class);
                startActivity(i);
            }
        });

        findViewById(R.id.llnumberlocator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, NumberSearchActivity.class));
            }
        });
        findViewById(R.id.lllocationdetails).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, LocationActivity.class));
            }
        });
        findViewById(R.id.llnearbyplaces).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, POI.class));
            }
        });
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.RateUs(StartActivity.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.ShareApp(StartActivity.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.privacypolicy(StartActivity.this, appPrefrence);
            }
        });
        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        findViewById(R.id.llmoreapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, MoreActivity.class));
            }
        });
        findViewById(R.id.llcallerscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callerScreen();
            }
        });

    }

    /**
     * Shared target of the four preview cards, the drawer's caller-screen row and the exit
     * dialog's Yes button.
     */
    public void callerScreen() {
        startActivity(new Intent(StartActivity.this, CallerHomeActivity.class));
    }

    /**
     * Back never returns to an earlier screen. With ads switched "off" it closes every activity in
     * the task and ends the process. For any other value it opens ThankyouActivity and leaves this
     * activity on the stack.
     */
    @Override
    public void onBackPressed() {
        AppPrefrence prefrence = new AppPrefrence(StartActivity.this);
        if (prefrence.getAds_On_Off().equalsIgnoreCase("off")) {
            finishAffinity();
            System.exit(0);
        } else {
            startActivity(new Intent(StartActivity.this, ThankyouActivity.class));
        }
    }

    /**
     * Builds a custom exit dialog. No only dismisses it; Yes opens the caller screen without
     * dismissing; Home dismisses it and brings StartActivity back with CLEAR_TOP.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(StartActivity.this);
        dialog.setContentView(R.layout.dialog_exit_item);
        dialog.setCancelable(true);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout Button_No = dialog.findViewById(R.id.txt_no);
        Button_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout Button_Yes = dialog.findViewById(R.id.txt_yes);
        Button_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callerScreen();
            }
        });
        LinearLayout txt_home = dialog.findViewById(R.id.txt_home);
        txt_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing StartActivity in
                // the task instead of stacking a new copy on top.
                startActivity(new Intent(StartActivity.this, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

            }
        });
        // The width is set after setContentView so the dialog spans the screen; the height follows
        // the layout.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Runs each time the screen comes to the foreground, so the views are looked up again and each
     * video gets its URI and is restarted every time.
     */
    @Override
    protected void onStart() {
        super.onStart();

        vidView1 = findViewById(R.id.vidView1);
        vidView2 = findViewById(R.id.vidView2);
        vidView3 = findViewById(R.id.vidView3);
        // Looping is set in the prepared callback because the MediaPlayer exists only once the
        // stream is prepared; calling start() before that only marks playback as wanted.
        vidView1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        // The clip is fetched over the network, so without a connection it cannot play.
        vidView1.setVideoURI(Uri.parse("http://videos.example/CallerScreenVideos/vid3.mp4"));
        vidView1.start();

        vidView2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        vidView2.setVideoURI(Uri.parse("http://videos.example/CallerScreenVideos/vid4.mp4"));
        vidView2.start();

        vidView3.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        vidView3.setVideoURI(Uri.parse("http://videos.example/CallerScreenVideos/vid6.mp4"));
        vidView3.start();



    }
}
