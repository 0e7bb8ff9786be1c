package com.aldevan.colorscreen.phone12.OS14.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CallService extends BroadcastReceiver {
    public static String my_name;
    public static String my_number;
    public static String my_duration;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
