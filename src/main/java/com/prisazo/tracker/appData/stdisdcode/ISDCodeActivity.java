/*
 * Looks up country and ISD code pairs in a local database and opens ResultISDActivity with the
 * match. Two radio buttons pick the mode: country mode feeds country names into the autocomplete
 * box and searches by name, while ISD mode feeds codes and searches by code. onClick stores the
 * trimmed text in searchText and runs one of two AsyncTasks, which fill the shared listIsd field.
 * Their onPostExecute either shows a toast that nothing matched or starts the result screen with
 * the ISD code in "val1" and the country in "val2".
 */
package com.prisazo.tracker.appData.stdisdcode;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.adsCode.AllCommonAds;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.dbhelper.DatabaseHelper;
import com.prisazo.tracker.appData.model.Contact;

import java.util.ArrayList;
import java.util.List;

public class ISDCodeActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView ivBack;
    TextView tvTitle;
    ImageView tvStart;
    DatabaseHelper dbHelper;
    AutoCompleteTextView edtSearch;
    String[] country;
    String[] codes;
    RadioButton radioCoutry;
    RadioButton radioISD;
    /**
     * Starts true to match the country list loaded in onCreate; the radio listeners flip it, and
     * onClick uses it to choose which search task runs.
     */
    Boolean isRadioCountry = true;
    String searchText;
    /**
     * Written by whichever search task ran last and read in that task's onPostExecute on the main
     * thread.
     */
    List<Contact> listIsd;
    private AppPrefrence appPrefrence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_isdcode);
        dbHelper = new DatabaseHelper(this);
        dbHelper.openDataBase();
        ivBack = findViewById(R.id.ivback);
        tvTitle = findViewById(R.id.tvtitle);
        tvTitle.setText("ISD Code");

        edtSearch = findViewById(R.id.edtsearch);
        tvStart = findViewById(R.id.tvStart);
        radioCoutry = findViewById(R.id.radiocoutry);
        radioISD = findViewById(R.id.radioISD);
        ivBack.setOnClickListener(this);
        tvStart.setOnClickListener(this);

        //Database handler
        dbHelper.close();
        // The helper used for the first open is closed and replaced by a fresh one; the
        // autocomplete query below and later searches use this new instance, which onDestroy
        // closes.
        dbHelper = new DatabaseHelper(this);

        //make autocomplete values
        country = dbHelper.getCountryVal();
        ArrayAdapter adapter = new ArrayAdapter<>
                (
                        this,
                        R.layout.autocomplete_item,
                        country
                );
        edtSearch.setAdapter(adapter);

        radioCoutry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the other button fires that button's listener with isChecked false,
                // which this guard ignores; re-checking this button does not fire again, because
                // CompoundButton only reports a change of state.
                if (isChecked) {
                    isRadioCountry = true;
                    radioISD.setChecked(false);
                    radioCoutry.setChecked(true);
                    country = null;

                    country = dbHelper.getCountryVal();
                    ArrayAdapter adapter = new ArrayAdapter<>
                            (
                                    ISDCodeActivity.this,
                                    R.layout.autocomplete_item,
                                    country
                            );
                    edtSearch.setAdapter(adapter);
                    // Clears the old entry and switches to capitalised text input, since this mode
                    // matches against country names.
                    edtSearch.setText("");
                    edtSearch.setHint("Enter Country Name");
                    edtSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                }
            }
        });

        radioISD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isRadioCountry = false;
                    radioISD.setChecked(true);
                    radioCoutry.setChecked(false);
                    codes = null;

                    // ISD mode closes the current helper and opens a fresh one before it queries
                    // codes; the country branch reuses the existing helper.
                    dbHelper.close();
                    dbHelper = new DatabaseHelper(ISDCodeActivity.this);
                    codes = dbHelper.getIsdCodes();
                    ArrayAdapter adapter = new ArrayAdapter<>
                            (
                                    ISDCodeActivity.this,
                                    R.layout.autocomplete_item,
                                    codes
                            );
                    edtSearch.setAdapter(adapter);
                    edtSearch.setText("");
                    edtSearch.setHint("Enter ISD Code");
                    edtSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }
        });

        appPrefrence = new AppPrefrence(this);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        // Each ad slot is filled only when the device has a network and the stored switch for that
        // ad type reads "on", compared ignoring case.
        if (Common.isNetworkConnected(this)){
            if (appPrefrence.getON_OFF_NativeAds().equalsIgnoreCase("on")){
                ViewGroup layout_add = findViewById(R.id.nativeContainer);
                AllCommonAds.NativeAd(this, layout_add, R.drawable.caller_banner);
            }
        }

         if (Common.isNetworkConnected(this)){
            if (appPrefrence.getON_OFF_NativeBannerAds().equalsIgnoreCase("on")){
                FrameLayout banner_add = findViewById(R.id.BannerContainer);
                AllCommonAds.NativeBanner(this, banner_add);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivback) {
            onBackPressed();
        } else if (id == R.id.tvStart) {
            // The text is trimmed, so a box holding only spaces counts as empty and shows the
            // toast instead of starting a search.
            searchText = edtSearch.getText().toString().trim();
            if (TextUtils.isEmpty(searchText)) {
                Toast.makeText(this, "Enter Find By City/STD Code", Toast.LENGTH_SHORT).show();
            } else {
                // Both tasks share searchText and listIsd, so the text is stored before the task
                // starts.
                if (isRadioCountry)
                    new SearchCountryCode().execute();
                else
                    new SearchCodeCountry().execute();
                hideSoftKeyBoard(ISDCodeActivity.this);
            }
        }
    }

    public void hideSoftKeyBoard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * Used in ISD mode: searches by the typed code and reads the country from the first match's
     * getStatename.
     */
    private class SearchCodeCountry extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... params) {

            try {
                // The fresh empty list stays in place if the query throws, so onPostExecute sees
                // size 0 and reports no data instead of reusing an old result.
                listIsd = new ArrayList<>();
                listIsd.clear();
                listIsd = dbHelper.getCountry(searchText);

            } catch (Exception e) {
                e.printStackTrace();

            }
            try {
                // Adds a fixed 100 ms pause after the query; an interrupt only prints its stack
                // trace, and the task still returns.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (listIsd.size() == 0) {
                Toast.makeText(ISDCodeActivity.this, "No data found!", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(ISDCodeActivity.this, ResultISDActivity.class);
                // The typed code goes out as "val1", shown as the ISD code, and the first match's
                // state name as "val2", shown as the country; any later matches are ignored.
                intent.putExtra("val1", "" + searchText);
                intent.putExtra("val2", "" + listIsd.get(0).getStatename());
                startActivity(intent);
            }
        }
    }


    /**
     * Used in country mode: searches by the typed name and takes the code from the first match's
     * getIconVal.
     */
    private class SearchCountryCode extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... params) {

            try {
                listIsd = new ArrayList<>();
                listIsd.clear();
                listIsd = dbHelper.getISDCODEVal(searchText);

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (listIsd.size() == 0) {
                Toast.makeText(ISDCodeActivity.this, "No data found!", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(ISDCodeActivity.this, ResultISDActivity.class);
                // Mirrors the other task's extras, with the first match's code as "val1" and the
                // typed name as "val2", so ResultISDActivity reads both results the same way.
                intent.putExtra("val1", "" + listIsd.get(0).getIconVal());
                intent.putExtra("val2", "" + searchText);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back, whether from the key or the back image, is handed to the ads helper instead of
        // calling super.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes whichever helper instance is current, which may be the one created in the ISD
        // listener.
        dbHelper.close();
    }
}
