package com.prisazo.tracker.appData.banInfoo;

import android.os.Bundle;

public class CheckBankBalanceActivityData extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
