package com.aldevan.colorscreen.phone12.OS14.fragment;

import android.os.Bundle;

public class FragStyleActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
