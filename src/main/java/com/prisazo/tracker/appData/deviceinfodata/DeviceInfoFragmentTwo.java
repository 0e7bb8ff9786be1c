/*
 * Shows device, display and operating system details in the fragment_device_info_two layout.
 * onCreateView looks up the views and takes the display metrics and screen diagonal once. onResume
 * then writes the text each time the fragment resumes, so names, density and versions are read
 * again on every resume, while resolution and size keep their values from view creation. Views the
 * layout lacks are skipped. calSize formats a megapixel figure with the same two-decimal format.
 */
package com.prisazo.tracker.appData.deviceinfodata;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prisazo.tracker.R;

import java.text.DecimalFormat;

public class DeviceInfoFragmentTwo extends Fragment {
    TextView device_name;
    TextView device_user_name;
    TextView brand_name;
    TextView resolution;
    TextView density;
    TextView refresh;
    TextView physical_size;
    TextView version, api_level;
    TextView prod_name;
    DecimalFormat twoDecimalForm;
    TelephonyManager telephonyManager;
    DisplayMetrics dm;
    Display display;
    double deviceSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_device_info_two, container, false);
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
        telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // screen diagonal in inches
        float width_size = dm.widthPixels / dm.xdpi;
        // Inches per side are pixels over dpi, and the diagonal is their hypotenuse: 720 by 1280
        // pixels at 320 dpi gives 2.25 and 4.0 inches, and sqrt(5.0625 + 16) = 4.589.
        float height_size = dm.heightPixels / dm.ydpi;
        float width_size_sq = width_size * width_size;
        float height_size_sq = height_size * height_size;
        deviceSize = Math.sqrt(width_size_sq + height_size_sq);

        // Shows at most two decimals and drops trailing zeros, so 4.589 inches prints as 4.59 and
        // 11.657 cm as 11.66.
        twoDecimalForm = new DecimalFormat("#.##");


        return view;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Writing here rather than in onCreateView refreshes the texts on every resume; the null
        // checks skip ids the layout does not have.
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
            physical_size.setText(twoDecimalForm.format(deviceSize) + "\"(" + twoDecimalForm.format(deviceSize * 2.54) + " cm)");
        }
        if (version != null) {
            version.setText(Build.VERSION.RELEASE + " (" + getAndroidVersionName() + ")");
        }

        if (api_level != null) {
            api_level.setText(String.valueOf(Build.VERSION.SDK_INT));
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
     * standard buckets, so 420 or 560 dpi give Unknown.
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

    public String getCameraMegaPixels(int density) {
        return null;
    }
    /**
     * Needs twoDecimalForm, which is set in onCreateView; 12.5 gives 12.5 Megapixel and 12.0 gives
     * 12 Megapixel.
     */
    public String calSize(double value) {
        return (twoDecimalForm.format(value).concat(" Megapixel"));
    }
}
