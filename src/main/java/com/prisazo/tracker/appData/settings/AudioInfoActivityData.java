/*
 * Lets the user pick the device's default ringtone, notification tone and alarm tone, toggle
 * vibrate-when-ringing, and see interstitial and native ads. onCreate copies the current system
 * vibrate setting into a checkbox. It also wires three row clicks to inner listeners, each of
 * which launches the system ringtone picker with its own request code. onActivityResult maps that
 * request code back to a ringtone type and saves the picked URI as the system default. The
 * checkbox listener writes both an app preference and the system setting, so the app must already
 * be allowed to write system settings.
 */
package com.prisazo.tracker.appData.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.adsCode.AllCommonAds;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.banInfoo.Glob;
import com.prisazo.tracker.databinding.ActivityAudioInfoBinding;

public class AudioInfoActivityData extends AppCompatActivity {

    ActivityAudioInfoBinding binding;



    /**
     * Set only in onCreate from the system setting; changing the checkbox does not update it.
     */
    public int vibrateSetting;
    /**
     * Opened in onCreate on a private preferences file and used by vibrate_call, so it must exist
     * before that listener can fire.
     */
    public SharedPreferences.Editor editor;
    private AppPrefrence appPrefrence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio__info);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Glob.setStatusBarGradiant(this);
        // Inflates the layout again through data binding. The findViewById lookups below come
        // after this so they find the views now on screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio__info);

        LinearLayout ringtone = findViewById(R.id.ringtone_select);
        LinearLayout notification = findViewById(R.id.notification_select);
        LinearLayout alarm = findViewById(R.id.alarm_select);


        View back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        SharedPreferences settings = getSharedPreferences("vibrate_when_ringing", Context.MODE_PRIVATE);
        editor = settings.edit();

        CheckBox vib_ringing = findViewById(R.id.virb_ringing);
        // Reads 0 when the setting is missing. Any value other than 0 or 1 leaves the checkbox as
        // the layout defines it.
        vibrateSetting = Settings.System.getInt(getApplicationContext().getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING, 0);
        if (vibrateSetting == 0) {
            vib_ringing.setChecked(false);
        } else if (vibrateSetting == 1) {
            vib_ringing.setChecked(true);
        }
        // Attached only after the initial checked state is set, so loading the current value does
        // not trigger a write back.
        vib_ringing.setOnCheckedChangeListener(new vibrate_call());

        ringtone.setOnClickListener(new ringtoneButton());
        notification.setOnClickListener(new notificationButton());
        alarm.setOnClickListener(new alarmButton());


        appPrefrence = new AppPrefrence(this);
        // Loads the interstitial first and then asks the ad library to show it as the screen
        // opens.
        AllAdsKeyPlace.LoadInterstitialAds( this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate( this);

        // Each ad slot loads only when there is a network connection and its own switch in the ad
        // preferences reads "on" in any letter case.
        if (Common.isNetworkConnected( this) && appPrefrence.getON_OFF_NativeAds().equalsIgnoreCase("on")) {
            ViewGroup adContainer = findViewById(R.id.nativeContainer);
            AllCommonAds.NativeAd( this, adContainer, R.drawable.caller_banner);
        }

        if (Common.isNetworkConnected( this) && appPrefrence.getON_OFF_NativeBannerAds().equalsIgnoreCase("on")) {
            FrameLayout adContainer = findViewById(R.id.BannerContainer);
            AllCommonAds.NativeBanner( this, adContainer);

        }



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("TRing", "result code" + " " + resultCode + "Activity.RESULT_OK-1" + " " + "request code" + " " + requestCode);

        // A cancelled picker returns something other than RESULT_OK, which leaves every default
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Choosing Silent in the picker gives a null URI, which is passed on unchanged as the
            // new default.
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // Request codes match what each button listener passes to startActivityForResult: 1001
            // for ringtone, 1002 for notification and 1003 for alarm; any other code is ignored.
            // For example, a pick from the alarm row comes back with 1003 and is saved as
            // TYPE_ALARM.
            switch (requestCode) {

                case 1001:
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, uri);
                    break;
                case 1002:
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, uri);
                    break;
                case 1003:
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, uri);
                    break;
            }
        }
    }



    /**
     * Stores the checkbox state twice. commit saves it synchronously in the app's preferences,
     * then putInt mirrors it to the system setting as 1 for checked and 0 for unchecked.
     */
    class vibrate_call implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            editor.putBoolean("vibrate_when_ringing", isChecked);
            editor.commit();

            // Keep the system setting in step with the checkbox
            Settings.System.putInt(getApplicationContext().getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING, isChecked ? 1 : 0);
        }
    }

    /**
     * Opens the picker on the current default ringtone, offers Silent and hides the Default entry.
     * The notification and alarm pickers set neither flag, so they get the picker's own defaults
     * for both.
     */
    class ringtoneButton implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Uri currentTone = RingtoneManager.getActualDefaultRingtoneUri(AudioInfoActivityData.this, RingtoneManager.TYPE_RINGTONE);

            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone");
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentTone);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);

            // The 1001 code is what routes the result to TYPE_RINGTONE in onActivityResult.
            startActivityForResult(intent, 1001);
        }

    }

    class notificationButton implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Notification Tone");
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, RingtoneManager.getActualDefaultRingtoneUri(AudioInfoActivityData.this, RingtoneManager.TYPE_NOTIFICATION));

            startActivityForResult(intent, 1002);
        }
    }

    class alarmButton implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Alarm Tone");
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, RingtoneManager.getActualDefaultRingtoneUri(AudioInfoActivityData.this, RingtoneManager.TYPE_ALARM));
            startActivityForResult(intent, 1003);
        }
    }

    /**
     * Closing is left to the ad library call. super.onBackPressed is not called, so the screen
     * finishes only if that call finishes it.
     */
    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
