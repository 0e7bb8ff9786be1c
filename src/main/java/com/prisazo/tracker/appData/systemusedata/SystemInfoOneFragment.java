/*
 * Shows device memory, storage, battery and uptime figures in one fragment's text views.
 * onCreateView inflates the layout, binds the views, keeps a snapshot of the last battery
 * broadcast and fills the battery and uptime fields once. onResume then calls updateInfo, which
 * rereads /proc/meminfo into the shared total and free fields and fills the RAM and storage
 * fields. Byte counts become text through calSize and formatSize, which use the same binary
 * thresholds. The battery getters read only the stored intent, so onCreateView must have run
 * before any of them.
 */
package com.prisazo.tracker.appData.systemusedata;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prisazo.tracker.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemInfoOneFragment extends Fragment {
    TextView ramSize;
    TextView ramUsed;
    TextView ramFree;
    TextView batt_level;
    TextView batt_status;
    TextView batt_tech;
    TextView batt_volt;
    TextView batt_temp;
    TextView batt_health;
    TextView system_uptime;
    TextView sd_total;
    TextView sd_free;
    TextView sdcard_total;
    TextView sdcard_free;
    /**
     * Sticky ACTION_BATTERY_CHANGED intent captured at view creation; every battery getter reads
     * from it, so the battery text shows the values of that moment.
     */
    Intent batteryIntent;
    ProgressBar pb;
    /**
     * RAM totals in bytes, written by getMemorySize and read by updateInfo; they keep their last
     * values between calls.
     */
    public long total = 0 ,free = 0;
    BufferedReader localBufferedReader;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_system_info_one, container, false);

        ramSize = view.findViewById(R.id.ram_size);
        ramUsed = view.findViewById(R.id.ram_used);
        ramFree = view.findViewById(R.id.ram_free);

        sd_total = view.findViewById(R.id.sd_total);
        sd_free = view.findViewById(R.id.sd_free);

        sdcard_free = view.findViewById(R.id.sd_used);
        sdcard_total = view.findViewById(R.id.sdcard_total);

        // Passing a null receiver registers nothing and just returns the most recent sticky
        // battery broadcast, so there is nothing to unregister later.
        batteryIntent = getActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        batt_level = view.findViewById(R.id.batt_level_value);
        batt_status = view.findViewById(R.id.batt_status_val);
        batt_tech = view.findViewById(R.id.batt_tech_val);
        batt_volt = view.findViewById(R.id.batt_voltage_val);
        batt_temp = view.findViewById(R.id.batt_temp_val);
        batt_health = view.findViewById(R.id.batt_health_val);
        pb = view.findViewById(R.id.progressBar);
        system_uptime = view.findViewById(R.id.system_up_time);

        // Battery and uptime text is set only here, once per view creation, while memory and
        // storage text is refreshed in onResume.
        updateValues();

        try {
            localBufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/meminfo"))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            localBufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the foreground, after onCreateView has bound the views, so the
        // memory and storage figures are reread every time.
        updateInfo();
    }

    public void updateInfo(){

        // Must run before the setText calls below, since they format the total and free fields
        // that this call fills.
        getMemorySize();

        Runtime.getRuntime().totalMemory();
        Runtime.getRuntime().freeMemory();

        if (ramSize != null) {
            ramSize.setText(calSize(total));
        }
        if (ramSize != null) {
            ramFree.setText(calSize(free));
        }
        if (ramUsed != null) {
            ramUsed.setText(calSize(total-free));
        }
        if (sd_total != null) {
            sd_total.setText(getTotalInternalMemorySize());
        }
        if (sd_free != null) {
            sd_free.setText(getAvailableInternalMemorySize());
        }
        if (sdcard_free != null) {
            sdcard_free.setText(getAvailableExternalMemorySize());
        }
        if (sdcard_total != null) {
            sdcard_total.setText(getTotalExternalMemorySize());
        }

    }
    /**
     * Picks the largest unit whose quotient is strictly above 1, dividing by powers of 1024, and
     * formats with up to two decimals and no trailing zeros. Example: 3976130560 bytes gives gb of
     * about 3.703, shown as "3.7 GB". Exactly 1073741824 bytes gives gb = 1, which is not above 1,
     * so it falls through to "1024 MB". Anything of 1 MB or less is shown in KB, so 0 becomes "0
     * KB".
     */
    public String calSize(double bytes){
        DecimalFormat df = new DecimalFormat("#.##");
        double mb = bytes / 1048576;
        double gb = bytes / 1073741824;
        double tb = bytes / 1099511627776L; //1024 x 1024 x 1024 x 1024
        if (tb>1) {
            return df.format(tb).concat(" TB");} else if
        (gb>1) {
            return df.format(gb).concat(" GB");} else if
        (mb>1) {
            return df.format(mb).concat(" MB");} else{
            return df.format(bytes / 1024).concat(" KB");
        }
    }

    private void getMemorySize() {
        // Captures a letter-only key before a colon and the first run of digits after it, so
        // "MemTotal:  3882940 kB" yields key MemTotal and value 3882940.
        Pattern p = Pattern.compile("([a-zA-Z]+):\\s*(\\d+)");
        String line;
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile("/proc/meminfo", "r");
            // Reads every line. Only the MemTotal and MemFree lines change the fields; other keys
            // are ignored, and a key that is absent leaves its field at the earlier value.
            while ((line = file.readLine()) != null) {

                Matcher m = p.matcher(line);
                if (m.find()) {
                    String key = m.group(1);
                    String value = m.group(2);

                    if (key.equalsIgnoreCase("MemTotal")) {
                        total = Long.parseLong(value);
                    } else if (key.equalsIgnoreCase("MemFree")) {
                        free = Long.parseLong(value);
                    }
                }
            }
            file.close();
            // /proc/meminfo reports kB
            total *=1024;
            free*=1024;

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        // The int block size and count widen to long on assignment, so the byte product is
        // computed in long. Example: 4096-byte blocks times 1000000 available blocks is 4096000000
        // bytes, shown as "3.81 GB".
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return formatSize(availableBlocks * blockSize);
    }

    /**
     * Same computation over the data directory, but with the full block count instead of only the
     * available blocks.
     */
    public String getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return formatSize(totalBlocks * blockSize);
    }

    public String getAvailableExternalMemorySize() {
        // External storage is measured only when its state is exactly MEDIA_MOUNTED. Any other
        // state, including read-only or removed, returns the literal text "ERROR".
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return formatSize(availableBlocks * blockSize);
        } else {
            return "ERROR";
        }
    }

    public String getTotalExternalMemorySize() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            return formatSize(totalBlocks * blockSize);
        } else {
            return "ERROR";
        }
    }

    /**
     * Uses the same unit selection and formatting as calSize; here it formats the StatFs byte
     * counts.
     */
    public String formatSize(double bytes){
        DecimalFormat df = new DecimalFormat("#.##");
        double mb = bytes / 1048576;
        double gb = bytes / 1073741824;
        double tb = bytes / 1099511627776L; //1024 x 1024 x 1024 x 1024
        if (tb>1) {
            return df.format(tb).concat(" TB");} else if
        (gb>1) {
            return df.format(gb).concat(" GB");} else if
        (mb>1) {
            return df.format(mb).concat(" MB");} else{
            return df.format(bytes / 1024).concat(" KB");
        }
    }

    /**
     * Each view is written only if findViewById found it, so a layout without one of these ids
     * simply skips that field.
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
     * Formats time since boot, deep sleep included, by dividing out days, hours, minutes and
     * seconds and keeping the remainder at each step. Example: 90061000 ms gives 1 day, then 1
     * hour, then 1 min., leaving exactly 1000 ms. That is not above 1000, so the result is "1 days
     * 1 hours 1 min. " with no seconds. Under one second after boot it returns an empty string.
     */
    private String uptimeMillis() {

        long uptimeMillis= SystemClock.elapsedRealtime();

        // each unit is printed only when the remainder still exceeds it
        StringBuilder time = new StringBuilder();
        // 24 * 60 * 60 * 1000 is 86400000, which fits in int, so the constant arithmetic does not
        // overflow before being compared with the long.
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
        // The default marks a missing extra as unknown. The checks are separate ifs, but the
        // constants differ, so at most one matches, and any unlisted code keeps "Unknown".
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
        // EXTRA_PLUGGED holds the power-source code, which is 0 on battery. Both 0 and the -1
        // default match none of the checks and stay "NOT Charging".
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
     * Returns the charge as a percentage of the scale; for example, level 45 on scale 100 gives
     * 45.0, which updateValues shows as "45.0". The progress bar receives the raw level, not the
     * percentage, and is left untouched when either extra is missing.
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
        // Reads the technology string straight from the extras bundle; Bundle.getString gives null
        // when there is no such entry.
        return batteryIntent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
    }
    public  String batteryVolt() {
        // Shows the voltage extra as it arrives, or "-1" when the extra is absent.
        return String.valueOf(batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE,-1));
    }
    public String batteryTemp() {
        // The extra is in tenths of a degree Celsius, so 312 becomes 31.2f and the text "31.2 *C".
        // A missing extra shows "-0.1 *C".
        return  batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE,-1) /10f+" *C";
    }
}
