/*
 * Exercises several screens of the tracker app. These are the settings menu and its write-settings
 * gate, and the audio screen that writes the system vibrate setting and default tones. They also
 * include the device and system usage pages that read telephony, /sys, /proc, StatFs and the
 * battery broadcast, and the caller information boxes that share the call_setings preferences.
 * Where values come from the host, the tests read the same sources themselves and compare, so they
 * pass on any machine. Where Robolectric shadows can fix the inputs, exact strings are asserted.
 * The text and click helpers read a TextView, and return the next started activity after idling
 * the looper.
 */
package com.prisazo.tracker.appData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.deviceinfodata.DeviceInfoActivity;
import com.prisazo.tracker.appData.deviceinfodata.DeviceInfoFragmentOne;
import com.prisazo.tracker.appData.settings.AudioInfoActivityData;
import com.prisazo.tracker.appData.settings.SettingActivityData;
import com.prisazo.tracker.appData.systemusedata.SystemInfoOneFragment;
import com.prisazo.tracker.appData.systemusedata.SystemUseActivity;
import com.prisazo.tracker.localAds.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Settings, audio, device info, system usage and caller information.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsInfoScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first, so a start posted by the click handler is in the queue before it is popped.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsOpenAudioWhenTheAppMayWriteSettingsAndSystemInfo() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Removes the start made during setup, so the next click's start is the one returned.
        shadowOf(home).getNextStartedActivity(); // Dexter's permission screen
        Intent next = click(home, R.id.setting1);
        SettingActivityData settings = Robolectric.buildActivity(SettingActivityData.class, next).setup().get();

        // The write-settings page toggles this app op.
        ShadowAppOpsManager ops = shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE));
        // MODE_ERRORED makes the write-settings op read as denied. The audio row then sends the
        // user to the write-settings page for this package instead of opening the audio screen.
        ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Intent page = click(settings, R.id.rl_audio_info);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, page.getAction());
        assertEquals("package:" + app.getPackageName(), page.getDataString());

        // Once the op is allowed, the same row opens AudioInfoActivityData, and the system info
        // row opens DeviceInfoActivity.
        ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertEquals(AudioInfoActivityData.class.getName(), click(settings, R.id.rl_audio_info).getComponent().getClassName());
        assertEquals(DeviceInfoActivity.class.getName(), click(settings, R.id.rl_system_info).getComponent().getClassName());
    }

    @Test
    public void audioVibrateBoxAndPickedTonesBecomeTheSystemDefaults() {
        ContentResolver resolver = app.getContentResolver();
        // A stored 1 shows as a checked box, and clicking the box writes 0 back to the same system
        // setting.
        Settings.System.putInt(resolver, "vibrate_when_ringing", 1);
        AudioInfoActivityData audio = Robolectric.buildActivity(AudioInfoActivityData.class).setup().get();

        CheckBox vibrate = audio.findViewById(R.id.virb_ringing);
        assertTrue(vibrate.isChecked());
        vibrate.performClick();
        assertEquals(0, Settings.System.getInt(resolver, "vibrate_when_ringing", -1));

        int[] rows = {R.id.ringtone_select, R.id.notification_select, R.id.alarm_select};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        for (int i = 0; i < rows.length; i++) {
            Intent picker = click(audio, rows[i]);
            assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
            assertEquals(types[i], picker.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, -1));
            // Each row gets its own tone Uri, ending in 1 to 3, so a default written under the
            // wrong type would fail the check for that type.
            Uri tone = Uri.parse("content://media/internal/audio/media/" + (i + 1));
            // Delivers the picked Uri as if the picker had returned it. The screen must then set
            // that Uri as the actual default for the matching type.
            shadowOf(audio).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
            assertEquals(tone, RingtoneManager.getActualDefaultRingtoneUri(audio, types[i]));
        }
    }

    @Test
    public void deviceInfoShowsTheCpuFrequencyWhereReadableAndTheRestEitherWay() throws Exception {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkOperatorName("Airtel");
        shadowOf(tm).setNetworkCountryIso("in");
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();

        // Counts the cpuN entries in sysfs the same way the screen does. When the folder cannot be
        // listed, the screen is expected to show 1.
        File[] cpus = new File("/sys/devices/system/cpu/").listFiles((dir, name) -> name.matches("cpu[0-9]+"));
        assertEquals(String.valueOf(cpus == null ? 1 : cpus.length), text(info, R.id.core));
        assertTrue(text(info, R.id.instruction_set).startsWith(Build.CPU_ABI));
        // A phone has this file (in kHz); a host may not
        File maxFreq = new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
        // Kept as the expected text when the file cannot be read; otherwise the expected text is
        // the file's first line plus " kHz".
        String kHz = "Unknown";
        if (maxFreq.canRead()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(maxFreq))) {
                kHz = reader.readLine() + " kHz";
            }
        }
        assertEquals(kHz, text(info, R.id.max_frequency));
        assertEquals(Build.MODEL, text(info, R.id.device_name));
        assertEquals(Build.BRAND, text(info, R.id.brand_name));
        assertEquals("35", text(info, R.id.api_level));
        assertEquals("Airtel", text(info, R.id.operator));
        assertEquals("in", text(info, R.id.country));
        // The shadow telephony manager reports no roaming unless it is told otherwise, so the text
        // is Not Roaming.
        assertEquals("Not Roaming", text(info, R.id.roaming));
        // The shown address must match the fragment's own getIPAddress. The next test checks that
        // value against the host.
        assertEquals(new DeviceInfoFragmentOne().getIPAddress(), text(info, R.id.ip_add));
    }

    @Test
    public void deviceInfoRecreatedKeepsOnePageAndOnlyItsServiceListener() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        ActivityController<DeviceInfoActivity> controller = Robolectric.buildActivity(DeviceInfoActivity.class).setup();
        TextView before = controller.get().findViewById(R.id.service_state);

        // Destroys and rebuilds the activity. The single page afterwards shows the fragment is not
        // added a second time when it is restored.
        controller.recreate(); // a rotation
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        ServiceState inService = new ServiceState();
        inService.setState(ServiceState.STATE_IN_SERVICE);
        // Setting the service state must update the new page's view only. The old TextView stays
        // empty, so only the current page's listener received the change.
        shadowOf(tm).setServiceState(inService);
        assertEquals("STATE_IN_SERVICE", text(controller.get(), R.id.service_state));
        assertEquals("", before.getText().toString());
    }

    @Test
    public void ipAddressIsOneOfTheHostsOwnInItsByteOrder() throws Exception {
        Set<String> mine = new HashSet<>();
        // Collects the host's non-loopback IPv4 addresses as dotted text. The screen's address
        // must be one of them, or empty when the host has none.
        for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                if (addr instanceof Inet4Address && !addr.isLoopbackAddress()) {
                    mine.add(addr.getHostAddress());
                }
            }
        }
        String ip = new DeviceInfoFragmentOne().getIPAddress();
        assertTrue(ip + " not in " + mine, mine.isEmpty() ? ip.isEmpty() : mine.contains(ip));
    }

    @Test
    public void systemUsageShowsRamStorageBatteryAndUptime() throws Exception {
        // Level 3 of scale 4 gives 75.0. A temperature of 312 tenths gives 31.2 *C. USB plugged
        // gives USB Charging. The intent is sticky, so the screen can read it later without a live
        // broadcast.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 3).putExtra(BatteryManager.EXTRA_SCALE, 4)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));
        // 4096-byte blocks: 3 GB with 512 MB free inside, 1.5 GB with 256 MB free on the card
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 786432, 131072, 131072);
        // Marks external storage as mounted, since the test expects the card figures to be shown.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 393216 blocks x 4096 bytes = 1.5 GB total, and 65536 x 4096 = 256 MB free. For the data
        // directory, 786432 x 4096 = 3 GB and 131072 x 4096 = 512 MB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 393216, 65536, 65536);
        // Advances the fake clock by 90,062,000 ms, which is 86,400,000 + 3,600,000 + 60,000 +
        // 2,000: one day, one hour, one minute and two seconds, as the uptime text expects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(90062000));

        SystemUseActivity usage = Robolectric.buildActivity(SystemUseActivity.class).setup().get();
        // The page is found by the tag "fragment", so SystemUseActivity must keep adding it under
        // that tag.
        SystemInfoOneFragment page = (SystemInfoOneFragment) usage.getSupportFragmentManager().findFragmentByTag("fragment");

        // /proc/meminfo in bytes; all 0 on a host without it
        long memTotal = 0, memFree = 0, swapFree = 0;
        // Reads the host's /proc/meminfo, whose figures are in kB, and multiplies each by 1024 to
        // get bytes.
        if (new File("/proc/meminfo").canRead()) {
            try (BufferedReader meminfo = new BufferedReader(new FileReader("/proc/meminfo"))) {
                for (String line; (line = meminfo.readLine()) != null; ) {
                    // Splits on an optional colon followed by whitespace, so kb[0] is the field
                    // name and kb[1] its number.
                    String[] kb = line.split(":?\\s+"); // "MemFree:   18519324 kB"
                    if (kb[0].equals("MemTotal")) memTotal = Long.parseLong(kb[1]) * 1024;
                    if (kb[0].equals("MemFree")) memFree = Long.parseLong(kb[1]) * 1024;
                    if (kb[0].equals("SwapFree")) swapFree = Long.parseLong(kb[1]) * 1024;
                }
            }
        }
        // Sizes are formatted through the page's own calSize, so only the choice of values is
        // checked here. Used RAM is the total minus the page's free field.
        assertEquals(page.calSize(memTotal), text(usage, R.id.ram_size));
        assertEquals(page.calSize(page.free), text(usage, R.id.ram_free));
        assertEquals(page.calSize(memTotal - page.free), text(usage, R.id.ram_used));
        // free RAM is MemFree (it moves a little between reads), not the later SwapFree line
        assertTrue(page.free + " is not MemFree " + memFree, Math.abs(page.free - memFree) <= Math.abs(page.free - swapFree));

        // The data directory gives 3 GB and 512 MB. The card's total and free give 1.5 GB and 256
        // MB, with the free value shown in the sd_used view.
        assertEquals("3 GB", text(usage, R.id.sd_total));
        assertEquals("512 MB", text(usage, R.id.sd_free));
        assertEquals("1.5 GB", text(usage, R.id.sdcard_total));
        assertEquals("256 MB", text(usage, R.id.sd_used));
        assertEquals("75.0", text(usage, R.id.batt_level_value));
        assertEquals("USB Charging", text(usage, R.id.batt_status_val));
        assertEquals("Li-ion", text(usage, R.id.batt_tech_val));
        assertEquals("4100", text(usage, R.id.batt_voltage_val));
        assertEquals("31.2 *C", text(usage, R.id.batt_temp_val));
        assertEquals("Good", text(usage, R.id.batt_health_val));
        // 90,062 seconds split into days, hours, minutes and seconds gives 1, 1, 1 and 2.
        assertEquals("1 days 1 hours 1 min. 2 sec.", text(usage, R.id.system_up_time));
    }

    @Test
    public void callerInformationBoxesLoadAndSaveTheCallChoices() {
        SharedPreferences choices = app.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
        choices.edit().putBoolean("in_call_value", true).commit(); // outgoing keeps its default, on
        Caller_info_activity screen = Robolectric.buildActivity(Caller_info_activity.class).setup().get();

        CheckBox in = screen.findViewById(R.id.in_check);
        CheckBox out = screen.findViewById(R.id.out_check);
        // Both boxes start checked: incoming from the stored true, outgoing from its default.
        assertTrue(in.isChecked());
        assertTrue(out.isChecked());
        in.performClick();
        out.performClick();
        // Each click stores the unchecked state at once. Reading with a default of true shows that
        // false was actually written.
        assertFalse(choices.getBoolean("in_call_value", true));
        assertFalse(choices.getBoolean("out_call_value", true));
    }
}
