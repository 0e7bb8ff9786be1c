package com.prisazo.tracker.appData.trafficData;

import android.os.Bundle;

public class TrafficFinder extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
