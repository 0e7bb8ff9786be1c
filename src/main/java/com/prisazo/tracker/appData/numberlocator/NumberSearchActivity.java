/*
 * Screen that takes a phone number, checks that it is exactly ten characters after trimming, and
 * opens ResultNumberActivity with it under the "number" extra. onCreate wires the back icon and
 * the start button to the shared onClick, opens the database helper and requests ads. onClick does
 * the validation, sets the shared Glob.fromSearchHistory flag to false, starts the result screen
 * and then hides the keyboard.
 */
package com.prisazo.tracker.appData.numberlocator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.adsCode.AllCommonAds;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.Glob;
import com.prisazo.tracker.appData.countrypicker.CountryCodePicker;
import com.prisazo.tracker.appData.dbhelper.DatabaseHelper;

public class NumberSearchActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView ivback;
    TextView tvtitle;
    EditText edtsearchnumber;
    ImageView tvStart;
    CountryCodePicker countryCodePicker;
    String countrycode, number;
    DatabaseHelper dbHelper;
    private AppPrefrence appPrefrence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_search);

        dbHelper = new DatabaseHelper(this);
        dbHelper.openDataBase();
        
        ivback = findViewById(R.id.ivback);
        tvtitle = findViewById(R.id.tvtitle);
        tvtitle.setText("Search Number");
        countryCodePicker = findViewById(R.id.edtcountrycode);
        edtsearchnumber = findViewById(R.id.edtsearchnumber);
        tvStart = findViewById(R.id.tvStart);

        ivback.setOnClickListener(this);
        tvStart.setOnClickListener(this);

        appPrefrence = new AppPrefrence(this);

        // Ads OnCreate
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        // Each native ad slot is filled only when the device has a network connection and its
        // preference string equals "on" ignoring case, so "ON" also enables it.
        if (Common.isNetworkConnected(this) && appPrefrence.getON_OFF_NativeAds().equalsIgnoreCase("on")) {
            AllCommonAds.NativeAd(this, findViewById(R.id.nativeContainer), R.drawable.caller_banner);
        }
        if (Common.isNetworkConnected(this) && appPrefrence.getON_OFF_NativeBannerAds().equalsIgnoreCase("on")) {
            AllCommonAds.NativeBanner(NumberSearchActivity.this, findViewById(R.id.BannerContainer));
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here, so both the system back key and the ivback icon
        // leave this screen only through this ad helper call.
        AllAdsKeyPlace.CloseActivityWithAds(NumberSearchActivity.this,"True");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivback) {
            onBackPressed();
        } else if (id == R.id.tvStart) {
            countrycode = countryCodePicker.getSelectedCountryCode();
            number = edtsearchnumber.getText().toString().trim();
            // Only the length is checked, not the characters: "9876543210" passes, while a
            // nine-character entry or an eleven-character one such as "+9876543210" gets the same
            // toast and stays on this screen.
            if (number.length() < 10) {
                Toast.makeText(this, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
            } else if (number.length() > 10) {
                Toast.makeText(this, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
            } else {
                if (TextUtils.isEmpty(number)) {
                    Toast.makeText(this, "Please enter search number", Toast.LENGTH_SHORT).show();
                    edtsearchnumber.requestFocus();
                } else if (number.equals("")) {
                    Toast.makeText(this, "Number Not Found", Toast.LENGTH_SHORT).show();
                } else {
                    // This flag is set false here and true by the recent-history list before each
                    // starts the same activity, so it records which of the two screens opened the
                    // result.
                    Glob.fromSearchHistory = false;
                    Intent intent = new Intent(NumberSearchActivity.this, ResultNumberActivity.class);
                    intent.putExtra("number", number);
                    startActivity(intent);
                }
                // The keyboard is hidden only on this ten-character branch; after a length error
                // it stays open.
                hideSoftKeyBoard(this);
            }
        }
    }

    public void hideSoftKeyBoard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window token comes from the currently focused view, and HIDE_NOT_ALWAYS hides the
        // keyboard unless it was shown with SHOW_FORCED.
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
