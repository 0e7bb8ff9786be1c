package com.prisazo.tracker.appData.nearby;

import android.os.Bundle;

public class POI extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
