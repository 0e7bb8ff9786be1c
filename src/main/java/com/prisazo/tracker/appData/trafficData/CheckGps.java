package com.prisazo.tracker.appData.trafficData;

import android.content.Context;

public class CheckGps {
    public static boolean isLocationEnabled(Context context) { return false; }
}
