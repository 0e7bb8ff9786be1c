/*
 * Looks up one number and records the lookup. onCreate opens the DatabaseHelper, wires the back
 * arrow and the history button, then asks getSeries for an operator and circle pair and shows
 * both. Unless Glob.fromSearchHistory is set, it saves the number, both results and the current
 * time as a new history entry. Both the arrow and the system back go through
 * AllAdsKeyPlace.CloseActivityWithAds.
 */
package com.prisazo.tracker.appData.numberlocator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.Glob;
import com.prisazo.tracker.appData.dbhelper.DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the operator and telecom circle of the 10-digit "number" extra, from its series in the
 * local database, and saves the search to the history.
 */
public class ResultNumberActivity extends AppCompatActivity {
    ImageView ivBack;
    TextView tvTitle, tvNumber, tvOperator, tvCircle, btnHistory;
    DatabaseHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_number);
        dbHelper = new DatabaseHelper(this);
        // Opened before getSeries and addSearchHistory below use the database.
        dbHelper.openDataBase();

        ivBack = findViewById(R.id.ivback);
        tvTitle = findViewById(R.id.tvtitle);
        tvTitle.setText("Number Details");
        tvNumber = findViewById(R.id.tvnumber);
        tvOperator = findViewById(R.id.tvoperator);
        tvCircle = findViewById(R.id.tvcircle);
        btnHistory = findViewById(R.id.btnhistory);
        // The arrow calls the overridden onBackPressed, so both ways back close through the same
        // ad helper.
        ivBack.setOnClickListener(v -> onBackPressed());
        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ResultNumberActivity.this, RecentHistoryActivity.class));
            }
        });

        String number = getIntent().getStringExtra("number");
        String[] series = dbHelper.getSeries(number);
        // A null series shows "Not found" in both fields, and that same text is what the history
        // entry stores.
        String operator = series == null ? "Not found" : series[0];
        String circle = series == null ? "Not found" : series[1];
        tvNumber.setText(number);
        tvOperator.setText(operator);
        tvCircle.setText(circle);

        // A search reopened from the history list is already saved there.
        if (!Glob.fromSearchHistory) {
            // Two-digit day, short month name, four-digit year and a 12-hour clock with an AM/PM
            // marker, in the device locale, stored as text.
            String time = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date());
            dbHelper.addSearchHistory(number, operator, circle, time);
        }
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
