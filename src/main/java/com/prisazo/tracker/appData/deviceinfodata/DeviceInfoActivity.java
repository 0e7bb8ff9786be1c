/*
 * Shows the device information screen: it sets the activity layout and, only on a fresh start,
 * adds a DeviceInfoFragmentOne to the mainFrame container under the tag "fragment".
 */
package com.prisazo.tracker.appData.deviceinfodata;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prisazo.tracker.R;

public class DeviceInfoActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        // After a configuration change the fragment manager restores the fragment itself.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        DeviceInfoFragmentOne fragment = new DeviceInfoFragmentOne();
        // The add is not put on the back stack, so Back closes the activity instead of removing
        // the fragment.
        transaction.add(R.id.mainFrame,fragment,"fragment");
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
