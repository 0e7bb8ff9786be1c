package com.prisazo.tracker.appData.rechargePlan;

import android.os.Bundle;

public class RechargeActivityNewData extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
