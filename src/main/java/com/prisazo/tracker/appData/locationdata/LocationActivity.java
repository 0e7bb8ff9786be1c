package com.prisazo.tracker.appData.locationdata;

import android.os.Bundle;

public class LocationActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
