package com.prisazo.tracker.appData.simcardinfo;

import android.os.Bundle;

public class SimActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
