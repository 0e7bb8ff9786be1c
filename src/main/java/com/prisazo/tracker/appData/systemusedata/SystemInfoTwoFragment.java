/*
 * Shows only battery and uptime figures, using the same getters and formatting as the battery part
 * of SystemInfoOneFragment. onCreateView inflates its own layout, binds the views, stores the last
 * sticky battery broadcast and calls updateValues once. Nothing refreshes the text afterwards, so
 * the values shown are those at view creation.
 */
package com.prisazo.tracker.appData.systemusedata;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prisazo.tracker.R;

public class SystemInfoTwoFragment extends Fragment {
    TextView batt_level;
    TextView batt_status;
    TextView batt_tech;
    TextView batt_volt;
    TextView batt_temp;
    TextView batt_health;
    TextView system_uptime;
    Intent batteryIntent;
    ProgressBar pb;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_system_info_two, container, false);

        // A null receiver registers nothing; the call just returns the last ACTION_BATTERY_CHANGED
        // broadcast, which every getter below reads.
        batteryIntent = getActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        batt_level = view.findViewById(R.id.batt_level_value);
        batt_status = view.findViewById(R.id.batt_status_val);
        batt_tech = view.findViewById(R.id.batt_tech_val);
        batt_volt = view.findViewById(R.id.batt_voltage_val);
        batt_temp = view.findViewById(R.id.batt_temp_val);
        batt_health = view.findViewById(R.id.batt_health_val);
        pb = view.findViewById(R.id.progressBar);
        system_uptime = view.findViewById(R.id.system_up_time);

        updateValues();


        return view;

    }


    /**
     * Writes each field only if its view was found in the layout. batteryLevel also moves the
     * progress bar, which is why pb is bound before this call.
     */
    public void updateValues(){
        if (batt_level != null) {
            batt_level.setText(String.valueOf(batteryLevel()));
        }
        if (batt_status != null) {
            batt_status.setText(batteryStatus());
        }
        if (batt_tech != null) {
            batt_tech.setText(batteryTech());
        }
        if (batt_volt != null) {
            batt_volt.setText(batteryVolt());
        }
        if (batt_temp != null) {
            batt_temp.setText(batteryTemp());
        }
        if (batt_health != null) {
            batt_health.setText(batteryHealth());
        }
        if (system_uptime != null) {
            system_uptime.setText(uptimeMillis());
        }
    }
    /**
     * Splits the time since boot, deep sleep included, into days, hours, minutes and seconds with
     * division and remainder. A unit appears only when the remainder is strictly above its size.
     * For example, exactly 3600000 ms skips hours and yields "60 min. ".
     */
    private String uptimeMillis() {

        long uptimeMillis= SystemClock.elapsedRealtime();

        // each unit is printed only when the remainder still exceeds it
        StringBuilder time = new StringBuilder();
        if (uptimeMillis > 24 * 60 * 60 * 1000) {
            time.append(uptimeMillis / (24 * 60 * 60 * 1000)).append(" days ");
            uptimeMillis %= (24 * 60 * 60 * 1000);
        }
        if (uptimeMillis > 60 * 60 * 1000) {
            time.append(uptimeMillis / (60 * 60 * 1000)).append(" hours ");
            uptimeMillis %= (60 * 60 * 1000);
        }
        if (uptimeMillis > 60 * 1000) {
            time.append(uptimeMillis / (60 * 1000)).append(" min. ");
            uptimeMillis %= (60 * 1000);
        }
        if (uptimeMillis > 1000) {
            time.append(uptimeMillis / 1000).append(" sec.");
        }
        return time.toString();
    }


    public String batteryHealth(){
        // A missing extra defaults to unknown. Only one constant can match, and any unlisted code
        // keeps "Unknown".
        int health = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        String healthString="Unknown";
        if(health == BatteryManager.BATTERY_HEALTH_GOOD){
            healthString = "Good";
        }
        if(health == BatteryManager.BATTERY_HEALTH_OVERHEAT){
            healthString = "Over Heat";
        }
        if(health == BatteryManager.BATTERY_HEALTH_DEAD){
            healthString = "Dead";
        }
        if(health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE){
            healthString = "Over Voltage";
        }
        if(health == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE){
            healthString = "Unspecified Failure";
        }
        return healthString;
    }
    public String batteryStatus(){
        // How are we charging?
        int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // The power-source code is 0 on battery and -1 when absent. Both match none of the checks
        // and stay "NOT Charging".
        String statusString = "NOT Charging";
        if(status == BatteryManager.BATTERY_PLUGGED_WIRELESS){
            statusString = "WIRELESS Charging";
        }
        if(status == BatteryManager.BATTERY_PLUGGED_USB){
            statusString = "USB Charging";
        }
        if(status == BatteryManager.BATTERY_PLUGGED_AC){
            statusString = "AC Charging";
        }
        return statusString;
    }

    /**
     * The percentage is level over scale times 100, so 45 of 100 gives 45.0. The bar gets the raw
     * level and is skipped when either extra is missing, in which case 50 is returned.
     */
    public  float batteryLevel() {
        int level =  batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale =  batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // Missing extras fall back to 50%.
        if(level == -1 || scale == -1) {
            return 50f;
        }
        pb.setProgress(level);

        return ((float)level / (float)scale) * 100.0f;

    }

    public String batteryTech() {
        // Returns null when the extras bundle has no technology entry.
        return batteryIntent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
    }
    public  String batteryVolt() {
        return String.valueOf(batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE,-1));
    }
    public String batteryTemp() {
        // Temperature arrives in tenths of a degree Celsius, so 312 becomes "31.2 *C" and a
        // missing extra shows "-0.1 *C".
        return  batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE,-1) /10f+" *C";
    }
}
