package com.prisazo.tracker.appData.numberlocator;

import android.os.Bundle;

public class ResultNumberActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
