package com.prisazo.tracker.appData.countrypicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountryCodePicker extends AppCompatTextView {
    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getSelectedCountryCode() { return "91"; }
}
