package com.aldevan.colorscreen.phone12.OS14;

import android.os.Bundle;

public class IncomingCallActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
