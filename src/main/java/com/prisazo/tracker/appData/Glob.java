/*
 * Holds app-wide static flags and strings, plus helpers that read and write booleans in a private
 * preferences file named after the package. Static fields reset when the process restarts, but
 * preference values persist.
 */
package com.prisazo.tracker.appData;

import android.content.Context;
import android.content.SharedPreferences;

public class Glob {

    public static boolean fromSearchHistory = false;
    public static String app_name  = "True ID Caller Name Address Location Tracker";
    public static boolean incomingFlag = false;
    public static String privacy_link = "https://privacy.example/";
    public static boolean isRateUSClicked = false;
    public static boolean isAskMeLaterClicked = false;

    public static boolean getBoolPref(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // A key that was never stored reads as false.
        return sp.getBoolean(key, false);
    }
    public static void setBoolPref(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean(key, value);
        // Written asynchronously, so a read straight afterwards sees the new value.
        ed.apply();
    }

}
