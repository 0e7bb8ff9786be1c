/*
 * Shows "+" and the selected code, "+91" at first. A tap reads every country from DatabaseHelper,
 * lists each as its name and code in a dialog, and makes the chosen one the selection.
 */
package com.prisazo.tracker.appData.countrypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.prisazo.tracker.appData.dbhelper.DatabaseHelper;

import java.util.List;

/**
 * Shows the selected country code, India's at first. A tap lists the countries of the ISD table;
 * the one picked becomes the selection.
 */
public class CountryCodePicker extends AppCompatTextView {
    /**
     * Stored without the "+"; the text shown adds it.
     */
    String selectedCode = "91";

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+" + selectedCode);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read afresh on each tap; the listener keeps this list, so the dialog's index
                // points into it.
                final List<CCPCountry> countries = new DatabaseHelper(getContext()).getCountries();
                String[] names = new String[countries.size()];
                for (int i = 0; i < names.length; i++) {
                    // A row with code 44 is listed as its name followed by " (+44)".
                    names[i] = countries.get(i).getName() + " (+" + countries.get(i).getPhoneCode() + ")";
                }
                new AlertDialog.Builder(getContext())
                        .setTitle("Select country")
                        .setItems(names, (dialog, which) -> {
                            // which is the row's index, and names was built in the same order as
                            // countries.
                            selectedCode = countries.get(which).getPhoneCode();
                            setText("+" + selectedCode);
                        })
                        .show();
            }
        });
    }

    /** The selected country's code without the "+", e.g. "91". */
    public String getSelectedCountryCode() { return selectedCode; }
}
