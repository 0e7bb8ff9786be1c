/*
 * Looks up an STD code by city name, or a city by STD code, in a local database through
 * DatabaseHelper. Two radio buttons switch the mode. Switching sets isRadioCity and swaps the
 * autocomplete suggestions, hint and keyboard type. City mode is the default. Pressing start runs
 * one of two AsyncTasks, each of which fills a shared list field. On a non-empty result the task
 * opens ResultSTDActivity with the code as "val1" and the city as "val2", and only the first row
 * is used.
 */
package com.prisazo.tracker.appData.stdisdcode;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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

public class STDCodeActivity extends AppCompatActivity implements View.OnClickListener {

    AutoCompleteTextView edtSearch;
    ImageView ivBack;
    TextView tvStart, tvTitle;
    String searchText;
    DatabaseHelper dbHelper;
    List<Contact> listStd, listCity;
    /**
     * True means the input is a city name and the search yields its code. False means the input is
     * a code.
     */
    Boolean isRadioCity = true;
    RadioButton radioCity, radioSTD;
    String codes[], cities[];

    private AppPrefrence appPrefrence;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_stdcode);
        dbHelper = new DatabaseHelper(this);
        dbHelper.openDataBase();

        ivBack = findViewById(R.id.ivback);
        tvTitle = findViewById(R.id.tvtitle);
        tvTitle.setText("STD Code");
        edtSearch = findViewById(R.id.edtsearch);

        tvStart = findViewById(R.id.tvStart);

        radioCity = findViewById(R.id.radiocity);
        radioSTD = findViewById(R.id.radioSTD);


        ivBack.setOnClickListener(this);
        tvStart.setOnClickListener(this);


        // The helper opened above is closed and replaced before the city list loads. From here on,
        // the new instance is the one the listeners and searches use.
        dbHelper.close();
        dbHelper = new DatabaseHelper(this);
        cities = dbHelper.getCityVal();

        ArrayAdapter<String> cityadapter = new ArrayAdapter<String>
                (this, R.layout.autocomplete_item, cities);

        edtSearch.setAdapter(cityadapter);

        // The buttons are cleared by hand, so checking one unchecks the other. Switching also
        // clears the field, so text typed in one mode does not carry over to the other.
        radioCity.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isRadioCity = true;
                radioSTD.setChecked(false);
                radioCity.setChecked(true);
                cities = null;
                cities = dbHelper.getCityVal();
                ArrayAdapter<String> cityadapter1 = new ArrayAdapter<String>
                        (this, R.layout.autocomplete_item, cities);
                edtSearch.setAdapter(cityadapter1);
                edtSearch.setText("");
                edtSearch.setHint("Enter City Name");
                edtSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

            }
        });


        radioSTD.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isRadioCity = false;
                radioSTD.setChecked(true);
                radioCity.setChecked(false);
                codes = null;
                // This branch swaps in a fresh helper before reading the codes. That instance then
                // serves later searches and is the one onDestroy closes.
                dbHelper.close();
                dbHelper = new DatabaseHelper(this);
                codes = dbHelper.getStdCodes();
                ArrayAdapter<String> stdcodeadapter1 = new ArrayAdapter<String>
                        (this, R.layout.autocomplete_item, codes);
                edtSearch.setAdapter(stdcodeadapter1);
                edtSearch.setText("");
                edtSearch.setHint("Enter STD Code");
                edtSearch.setInputType(InputType.TYPE_CLASS_NUMBER);


            }
        });

        appPrefrence = new AppPrefrence(this);

        /*ADS*/
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        if (Common.isNetworkConnected(this)) {
            if (appPrefrence.getON_OFF_NativeAds().equalsIgnoreCase("on")) {
                AllCommonAds.NativeAd(this, findViewById(R.id.nativeContainer), R.drawable.caller_banner);
            }
        }

        if (Common.isNetworkConnected(this)) {
            if (appPrefrence.getON_OFF_NativeBannerAds().equalsIgnoreCase("on")) {
                AllCommonAds.NativeBanner(this, findViewById(R.id.BannerContainer));
            }
        }




    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivback:
                onBackPressed();
                break;
            case R.id.tvStart:
                // Trimmed so that input made only of spaces counts as empty and gets the prompt
                // toast instead of a search.
                searchText = edtSearch.getText().toString().trim();

                if (TextUtils.isEmpty(searchText)) {
                    Toast.makeText(this, "Enter City/STD Code", Toast.LENGTH_SHORT).show();
                } else {
                    // City mode runs SearchCityCode, which finds the code for a city. STD mode
                    // runs SearchCodeCity, which finds the city for a code. Both read the
                    // searchText field rather than a copy.
                    if (isRadioCity) {
                        new SearchCityCode().execute();
                    } else {
                        new SearchCodeCity().execute();
                    }
                    hideSoftKeyBoard(this);
                }
                break;
        }
    }

    public void hideSoftKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    private class SearchCodeCity extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                listCity = new ArrayList<Contact>();
                listCity.clear();
                // If getCity throws, listCity stays the empty list built above. onPostExecute then
                // reports no data instead of failing on null.
                listCity = dbHelper.getCity(searchText);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Delays onPostExecute by 100 ms.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            if (listCity.size() == 0) {
                Toast.makeText(STDCodeActivity.this, "No data found!", Toast.LENGTH_SHORT).show();
            } else {
                Intent i2 = new Intent(STDCodeActivity.this, ResultSTDActivity.class);
                i2.putExtra("val1", "" + searchText);
                // The code passed on is the user's input, not a database value, and
                // ResultSTDActivity adds the leading zero. The city comes from getStatename of the
                // first match.
                i2.putExtra("val2", "" + listCity.get(0).getStatename());
                startActivity(i2);
            }
        }
    }

    public class SearchCityCode extends AsyncTask<Void, Void, Void> {
        private SearchCityCode() {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // The query is posted to the UI thread instead of running here. That runnable is
                // queued on the main thread ahead of onPostExecute, so listStd is filled before
                // its size is checked.
                runOnUiThread(() -> {

                    listStd = new ArrayList<Contact>();
                    listStd.clear();

                    listStd = dbHelper.getSTDCODEVal(searchText);
                });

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
            if (listStd.size() == 0) {
                Toast.makeText(STDCodeActivity.this, "No data found!", Toast.LENGTH_SHORT).show();
            } else {
                Intent i2 = new Intent(STDCodeActivity.this, ResultSTDActivity.class);
                // Here the code comes from the first database row, while the city is the text as
                // typed.
                i2.putExtra("val1", "" + listStd.get(0).getStdcode());
                i2.putExtra("val2", "" + searchText);
                startActivity(i2);
            }
        }
    }


    @Override
    public void onBackPressed() {

        AllAdsKeyPlace.CloseActivityWithAds(this,"True");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dbHelper.close();
    }
}
