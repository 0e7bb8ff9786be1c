package com.prisazo.tracker.appData.simcardinfo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SimInfoActivityData extends AppCompatActivity {
    public static String[] arr = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
