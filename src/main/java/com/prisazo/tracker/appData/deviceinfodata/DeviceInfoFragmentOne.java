/*
 * Gathers hardware, operating system, display and network details and shows each one in its own
 * TextView of the fragment layout. onCreateView does nearly all the work in one pass. It looks up
 * the views, computes the screen diagonal, and reads CPU data from /sys and from the telephony,
 * network and Bluetooth services. It then writes the text, skipping any view the layout lacks.
 * Service state is the one value that comes later: the inner ServiceStateListener, registered in
 * onCreateView and removed in onDestroyView, writes it into the shared phonestate field and the
 * service_state view each time the state changes.
 */
package com.prisazo.tracker.appData.deviceinfodata;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prisazo.tracker.R;

import java.io.File;
import java.io.FileFilter;
import java.io.RandomAccessFile;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class DeviceInfoFragmentOne extends Fragment {
    TextView prod_name, core;
    TextView device_name;
    TextView device_user_name;
    TextView brand_name;
    TextView resolution;
    TextView density;
    TextView refresh;
    TextView physical_size;
    TextView version, api_level;
    DecimalFormat twoDecimalForm;
    TextView instruct_set, max_frequency, network_type, ip_add, wifi_add,
            telephony, operator, country, roaming, service_state;
    TelephonyManager telephonyManager;
    DisplayMetrics dm;
    Display display;
    /**
     * Screen diagonal in inches, computed once per view creation and used only for the
     * physical_size text.
     */
    double deviceSize;
    /**
     * Name of the last service state the listener received, such as STATE_IN_SERVICE; it stays
     * null until the first callback arrives.
     */
    public String phonestate;
    ServiceStateListener serviceStateListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_device_info_one, container, false);
        // findViewById returns null when the layout has no view with that id, which is why every
        // write below checks its view first.
        core = view.findViewById(R.id.core);
        device_name = view.findViewById(R.id.device_name);
        device_user_name = view.findViewById(R.id.device_user_name);
        brand_name = view.findViewById(R.id.brand_name);
        prod_name = view.findViewById(R.id.product_name);
        resolution = view.findViewById(R.id.resolution);
        density = view.findViewById(R.id.density);
        refresh = view.findViewById(R.id.refresh);
        physical_size = view.findViewById(R.id.physical_size);
        version = view.findViewById(R.id.version);
        api_level = view.findViewById(R.id.api_level);
        max_frequency = view.findViewById(R.id.max_frequency);
        instruct_set = view.findViewById(R.id.instruction_set);
        network_type = view.findViewById(R.id.network_type);
        ip_add = view.findViewById(R.id.ip_add);
        wifi_add = view.findViewById(R.id.wifi_add);
        operator = view.findViewById(R.id.operator);
        country = view.findViewById(R.id.country);
        roaming = view.findViewById(R.id.roaming);
        service_state = view.findViewById(R.id.service_state);

        telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // A new listener is registered each time the view is created and removed when the view
        // is destroyed. It fills service_state later, whenever the service state changes.
        serviceStateListener = new ServiceStateListener();
        telephonyManager.listen(serviceStateListener, PhoneStateListener.LISTEN_SERVICE_STATE);
        // display is used only for the refresh rate; dm, filled just below from the same default
        // display, supplies the pixel counts and dpi.
        display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // screen diagonal in inches
        float width_size = dm.widthPixels / dm.xdpi;
        // Pixels divided by dots per inch give inches per side, as float division because xdpi and
        // ydpi are floats. For 1080 by 1920 pixels at 441 dpi on both axes this gives 2.449 and
        // 4.354 inches, squares of 5.998 and 18.955, and a diagonal of sqrt(24.953) = 4.995.
        float height_size = dm.heightPixels / dm.ydpi;
        float width_size_sq = width_size * width_size;
        float height_size_sq = height_size * height_size;
        deviceSize = Math.sqrt(width_size_sq + height_size_sq);


        // Shows at most two decimals and drops trailing zeros, so a 4.995 inch diagonal prints as
        // 5 and 4.995 × 2.54 = 12.688 cm prints as 12.69.
        twoDecimalForm = new DecimalFormat("#.##");


        if (core != null) {
            core.setText(String.valueOf(getNumCores()));
        }
        if (instruct_set != null) {
            instruct_set.setText(getInstructionSets());
        }

        // The file gives kHz. Where it cannot be opened or read, the frequency shows as Unknown
        // and the other fields are still filled in.
        String maxFreq = "Unknown";
        try {
            // Only the first line of the file is read.
            RandomAccessFile reader = new RandomAccessFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", "r");
            maxFreq = reader.readLine() + " kHz";
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All the writes below share one catch, so an exception in one step leaves that view and
        // every later one with whatever text the layout gave it.
        try {

            if (operator != null) {
                // An empty operator name is shown as No Sim Card; otherwise the name is fetched a
                // second time for display.
                if (telephonyManager.getNetworkOperatorName().equals("")) {
                    operator.setText("No Sim Card");
                } else {
                    operator.setText(telephonyManager.getNetworkOperatorName());
                }
            }

            if (country != null) {
                if (telephonyManager.getNetworkCountryIso().equals("")) {
                    // An empty country code is shown as the fixed text India.
                    country.setText("India");
                } else {
                    country.setText(telephonyManager.getNetworkCountryIso());
                }
            }

            if (max_frequency != null) {
                max_frequency.setText(maxFreq);
            }
            if (network_type != null) {
                network_type.setText(getPhoneType());
            }
            if (roaming != null) {
                roaming.setText(roamingState());
            }
            if (ip_add != null) {
                ip_add.setText(getIPAddress());
            }
            if (wifi_add != null) {
                // Only the interface named wlan0 is looked at.
                wifi_add.setText(getMACAddress("wlan0"));
            }
            if (device_name != null) {
                device_name.setText(Build.MODEL);
            }
            if (device_user_name != null) {
                device_user_name.setText(getPhoneName());
            }
            if (brand_name != null) {
                brand_name.setText(Build.BRAND);
            }
            if (prod_name != null) {
                prod_name.setText(Build.PRODUCT);
            }
            if (resolution != null) {
                resolution.setText(dm.widthPixels + "w X " + dm.heightPixels + "h");
            }
            if (density != null) {
                density.setText(getDensityInfo());
            }
            if (refresh != null) {
                // getRefreshRate returns a float, so the text reads like 60.0Hz.
                refresh.setText(display.getRefreshRate() + "Hz");
            }
            if (physical_size != null) {
                physical_size.setText(twoDecimalForm.format(deviceSize) + "\"("
                        + twoDecimalForm.format(deviceSize * 2.54) + " cm)");
            }
            if (version != null) {
                // Puts the release string first and the name from getAndroidVersionName in
                // brackets, e.g. 9 (Pie) on API level 28.
                version.setText(Build.VERSION.RELEASE + " (" + getAndroidVersionName() + ")");
            }

            if (api_level != null) {
                api_level.setText(String.valueOf(Build.VERSION.SDK_INT));
            }

        } catch (Exception e) {

            e.printStackTrace();

        }
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the callbacks that onCreateView registered, so this listener no longer writes into
        // views of a destroyed layout; the next onCreateView registers a fresh listener.
        telephonyManager.listen(serviceStateListener, PhoneStateListener.LISTEN_NONE);
    }


    /**
     * Takes the first interface whose name matches interfaceName, ignoring case, or simply the
     * first interface when interfaceName is null. If that interface has no hardware address, the
     * result is No H/W. Otherwise its bytes are joined as two-digit upper-case hex separated by
     * colons. No matching interface, or an exception, gives an empty string.
     */
    public String getMACAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
                }
                byte[] mac = intf.getHardwareAddress();
                if (mac == null)
                    return "No H/W";

                StringBuilder buf = new StringBuilder();
                for (int idx = 0; idx < mac.length; idx++)
                    buf.append(String.format("%02X:", mac[idx]));
                // Each byte was written with a trailing colon, and this drops the last one, so
                // bytes 0A 1B go from 0A:1B: to 0A:1B. An empty byte array skips the deletion and
                // yields an empty string.
                if (buf.length() > 0)
                    buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public String getIPAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        if (addr instanceof Inet4Address) {
                            String sAddr = addr.getHostAddress();
                            int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                            return delim < 0 ? sAddr : sAddr.substring(0, delim);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }


    /**
     * Maps the telephony manager's roaming flag to one of two fixed labels.
     */
    private String roamingState() {
        String theRoaming;
        if (telephonyManager.isNetworkRoaming()) {
            theRoaming = "In Roaming";
        } else {
            theRoaming = "Not Roaming";
        }
        return theRoaming;
    }


    /**
     * Names the radio type reported by getPhoneType; any other value, such as PHONE_TYPE_SIP,
     * gives an empty string.
     */
    private String getPhoneType() {
        int phoneType = telephonyManager.getPhoneType();
        switch (phoneType) {
            case (TelephonyManager.PHONE_TYPE_CDMA):
                return "CDMA";
            case (TelephonyManager.PHONE_TYPE_GSM):
                return "GSM";
            case (TelephonyManager.PHONE_TYPE_NONE):
                return "NONE";
        }
        return "";
    }

    /**
     * Starts from the primary ABI and appends the secondary one after a comma unless it is null or
     * the text unknown, e.g. armeabi-v7a, armeabi.
     */
    private String getInstructionSets() {
        String str = "";
        str = Build.CPU_ABI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            if (Build.CPU_ABI2 != null) {
                if (!Build.CPU_ABI2.equals("unknown")) {
                    str += ", " + Build.CPU_ABI2;
                }
            }
        }
        return str;
    }

    /**
     * Counts the entries of /sys/devices/system/cpu whose whole name is cpu followed by digits:
     * cpu0 to cpu7 give 8, while cpufreq or cpuidle do not match. listFiles returns null when the
     * directory cannot be read, and that null, like any other exception, makes the method return
     * 1.
     */
    private int getNumCores() {
        class CpuFilter implements FileFilter {
            @Override
            public boolean accept(File pathname) {
                if (Pattern.matches("cpu[0-9]+", pathname.getName())) {
                    return true;
                }
                return false;
            }
        }
        try {
            File dir = new File("/sys/devices/system/cpu/");
            File[] files = dir.listFiles(new CpuFilter());
            return files.length;

        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Returns the Bluetooth adapter's name, or the fixed string _rootSeparator on a device with no
     * adapter.
     */
    public String getPhoneName() {
        BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
        if (myDevice != null) {
            // Get Bluetooth Adapter name (the default device name).
            return myDevice.getName();
        }
        return "_rootSeparator";
    }


    /**
     * Levels the list does not name (below 7, 20 and above 30) give "Android" and the release.
     */
    private String getAndroidVersionName() {
        String release = null;
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT == 7) {
            release = "Eclair";
        } else if (SDK_INT == 8) {
            release = "Froyo";
        } else if (SDK_INT >= 9 && Build.VERSION.SDK_INT <= 10) {
            release = "Gingerbread";
        } else if (SDK_INT >= 11 && Build.VERSION.SDK_INT <= 13) {
            release = "Honeycomb";
        } else if (SDK_INT >= 14 && Build.VERSION.SDK_INT <= 15) {
            release = "IceCream Sandwich";
        } else if (SDK_INT >= 16 && Build.VERSION.SDK_INT <= 18) {
            release = "Jelly Bean";
        } else if (SDK_INT == 19) {
            release = "KitKat";
        } else if (SDK_INT >= 21 && Build.VERSION.SDK_INT <= 22) {
            release = "Lollipop";
        } else if (SDK_INT == 23) {
            release = "Marshmallow";
        } else if (SDK_INT >= 24 && Build.VERSION.SDK_INT <= 25) {
            release = "Nougat";
        } else if (SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27) {
            release = "Oreo";
        } else if (SDK_INT == 28) {
            release = "Pie";
        } else if (SDK_INT == 29) {
            release = "Android 10";
        } else if (SDK_INT == 30) {
            release = "Android 11";
        } else {
            release = "Android " + Build.VERSION.RELEASE;
        }

        return release;
    }

    /**
     * Reads the display metrics afresh on each call and matches densityDpi exactly against the
     * standard buckets, so in-between values such as 420 or 560 give Unknown.
     */
    public String getDensityInfo() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (metrics.densityDpi == DisplayMetrics.DENSITY_LOW) {
            return "120 dpi (Low)";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            return "160 dpi (Medium)";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
            return "240 dpi (High)";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            return "320 dpi (X High)";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
            return "480 dpi (XX High)";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_XXXHIGH) {
            return "640 dpi (XXX High)";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
            return "TV";
        } else if (metrics.densityDpi == DisplayMetrics.DENSITY_400) {
            return "400 dpi";
        } else
            return "Unknown";
    }

/**
 * An inner class, so it writes straight into the fragment's phonestate and service_state. Each
 * known state stores its name and shows it when the view exists; any other state code is stored
 * and shown as Unknown.
 */
class ServiceStateListener extends PhoneStateListener {
    @Override
    public void onServiceStateChanged(ServiceState state) {
        super.onServiceStateChanged(state);
        state.getRoaming();
        switch (state.getState()) {
            case ServiceState.STATE_IN_SERVICE:
                phonestate = "STATE_IN_SERVICE";
                if (service_state != null) {
                    service_state.setText(phonestate);
                }
                break;
            case ServiceState.STATE_OUT_OF_SERVICE:
                phonestate = "STATE_OUT_OF_SERVICE";
                if (service_state != null) {
                    service_state.setText(phonestate);
                }
                break;
            case ServiceState.STATE_EMERGENCY_ONLY:
                phonestate = "STATE_EMERGENCY_ONLY";
                if (service_state != null) {
                    service_state.setText(phonestate);
                }
                break;
            case ServiceState.STATE_POWER_OFF:
                phonestate = "STATE_POWER_OFF";
                if (service_state != null) {
                    service_state.setText(phonestate);
                }
                break;
            default:
                phonestate = "Unknown";
                if (service_state != null) {
                    service_state.setText(phonestate);
                }
                break;
        }

    }
}
}
