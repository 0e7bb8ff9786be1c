/*
 * First intro screen. Until the user has agreed, it shows a privacy dialog that can't be
 * dismissed; agreeing is stored under PRIVACY_PREF in the default preferences, and declining ends
 * the app. With network available and the matching AppPrefrence switches set to "on", it preloads
 * an interstitial (shown only when started with my_boolean_key true) and fills the banner
 * container. Every onCreate also posts the package name, the signing-key hash and a launch-state
 * code to a URL decrypted at runtime. Skip marks the first run done and opens StartActivity, next
 * opens IntroActivity2, and back ends the app.
 */
package com.prisazo.tracker.localAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.adsCode.AllCommonAds;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.prisazo.tracker.R;
import com.google.android.material.textview.MaterialTextView;

import java.security.Key;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class IntroActivity1 extends AppCompatActivity {

    private SharedPreferences sharedPreferences;
    /**
     * Editor over "MySharedPref", created in onCreate and used only by the skip button.
     */
    private SharedPreferences.Editor sharedEditor;
    MaterialTextView skip, next;

    /**
     * Value of the my_boolean_key extra; it stays false when the extra is missing or when the
     * network or ad switch check fails first.
     */
    private boolean aBoolean;

    private AppPrefrence appPrefrence;

    /**
     * Key in the default SharedPreferences that becomes true once the user taps agree; onCreate
     * checks it before showing the dialog.
     */
    String PRIVACY_PREF = "privacy_pref_vd";
    private void showPrivacyDialpg() {
        final Dialog dialog = new Dialog(IntroActivity1.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog is not cancelable, back presses and taps outside it don't close it;
        // only agree or not now do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.x1_custom_dialog);
        AppCompatButton agree = dialog.findViewById(R.id.btn_agree);
        TextView notnow = dialog.findViewById(R.id.tv_notnow);
        TextView textView = dialog.findViewById(R.id.tv_detail);
        TextView textView1 = dialog.findViewById(R.id.tv_detail1);
        TextView textView2 = dialog.findViewById(R.id.tv_detail2);
        String s = ("Welcome to use " + getString(R.string.app_name) + " Services!" + " In order to protect your personal rights and interests,Please carefully read all terms of our Term of Use and Privacy Policy");
        SpannableString mtring = new SpannableString(s);
        // s always ends in "Privacy Policy", so lastIndexOf("Privacy") finds that trailing phrase
        // even if the app name also contains "Privacy". The underline and colour span from there
        // to the end of s.
        mtring.setSpan(new UnderlineSpan(), s.lastIndexOf("Privacy"), s.length(), 0);
        mtring.setSpan(new ForegroundColorSpan(Color.parseColor("#3700B3")), s.lastIndexOf("Privacy"), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(mtring);
        textView1.setText("This Privacy Policy describes the information collected by us through our mobile applications and how we use that information.Also our product category is Photography,Video, Entertainment, Tools, Utility, Personalisation.");
        textView2.setText("Your continued use of any Application, the Services or the Site following the posting of any modifications to this Policy will constitute your acceptance of the revised Policy.Please note that none of our employees or agents has the authority to vary any of our policies.");
        // The listener covers the whole text view, not just the span. FLAG_ACTIVITY_NEW_TASK is
        // needed because the activity is started from the application context. Any exception, such
        // as no handler for the URL, shows the toast instead.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(appPrefrence.getPRIVACY_POLICY()));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written to the same default preferences that onCreate reads, so later launches
                // skip the dialog; apply saves in the background.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(PRIVACY_PREF, true);
                editor.apply();
                dialog.dismiss();
            }
        });
        notnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Declining closes every activity in the task and then ends the process.
                finishAffinity();
                System.exit(0);
            }
        });
        dialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_intro1);

        appPrefrence = new AppPrefrence(this);


        // The default of false makes the first launch show the dialog. The rest of onCreate keeps
        // running while the dialog is open, so ads and the server call start behind it.
        if (!PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean(PRIVACY_PREF, false)) {
            showPrivacyDialpg();
        }


        if (Common.isNetworkConnected(IntroActivity1.this)) {
            // The interstitial is always preloaded when the switch is on. It is shown here only
            // when the launching intent passed my_boolean_key as true.
            if (appPrefrence.getIntroActivity_ON_OFF_InterAds().equalsIgnoreCase("on")) {

                AllAdsKeyPlace.LoadInterstitialAds(this);

                if (getIntent().hasExtra("my_boolean_key")) {
                    aBoolean = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    aBoolean = false;
                }
                if (aBoolean) {
                    AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
                }
            }
        }

        if (Common.isNetworkConnected(this)){
            // The banner has its own switch, independent of the interstitial switch.
            if (appPrefrence.getIntroActivity_ON_OFF_NativeBannerAds().equalsIgnoreCase("on")){
                AllCommonAds.NativeBanner(this, findViewById(R.id.BannerContainer));
            }
        }

        // Runs on every creation of this activity, so the server receives one request per
        // onCreate.
        ADSinit(IntroActivity1.this, getCurrentVersionCode());

        skip = findViewById(R.id.skip);
        next = findViewById(R.id.next);

        sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        sharedEditor = sharedPreferences.edit();

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished, so back from StartActivity returns to this
                // screen.
                sharedEditor.putBoolean("firstTime", false);
                sharedEditor.commit();
                sharedEditor.apply();

                Intent mainIntent = new Intent(IntroActivity1.this, StartActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(mainIntent);

            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NO_ANIMATION starts the next intro page without a transition; this
                // page stays beneath it.
                Intent mainIntent = new Intent(IntroActivity1.this, IntroActivity2.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(mainIntent);

            }
        });
    }

    /**
     * Reads this package's versionCode from the PackageManager and returns 0 if the package can't
     * be found.
     */
    public int getCurrentVersionCode() {
        PackageManager packageManager = this.getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Sets the static hashkey and keyValue, then decrypts the hex string. The 16-character key
     * string gives a 16-byte AES key. decrypt reads keyValue, so this call must come first. The
     * bytes are turned into text with the platform's default charset.
     */
    public static String decryptA(Activity activity, String mystring) throws Exception {
        hashkey = "MyActivity.class";
        keyValue = hashkey.getBytes();
        byte[] decrypted = decrypt(toByte(mystring));
        return new String(decrypted);
    }

    private static byte[] keyValue;

    /**
     * Cipher.getInstance("AES") uses the provider's default mode and padding. It throws if
     * keyValue was never set or if the input doesn't match the key or padding.
     */
    private static byte[] decrypt(byte[] encrypted) throws Exception {
        Key key = new SecretKeySpec(keyValue, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    /**
     * Reads two hex digits per byte. For example, "0AFF" becomes {0x0A, -1}: "FF" parses to 255,
     * which byteValue wraps to -1. An odd trailing digit is dropped because len is length/2, and
     * non-hex text throws NumberFormatException.
     */
    public static byte[] toByte(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        return result;
    }

    /**
     * Empty until decryptA assigns it.
     */
    static String hashkey = "";

    /**
     * Hashes only the first signing certificate with the "SHA" digest, encodes it as Base64
     * without line breaks, and replaces each "+" with "*". Returns null when there is no signature
     * or when any exception occurs.
     */
    private String getKeyHash(Activity activity) {
        String key = null;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] sign = info.signatures;
            if (sign.length > 0) {
                Signature signature = sign[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                key = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                key = key.replace("+", "*");
                return key;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception ignored) {
        }
        return key;
    }

    public void ADSinit(final Activity activity, int version) {


        Log.e("package", activity.getPackageName());
        // Uses a preferences file named after the package, separate from both "MySharedPref" and
        // the default preferences.
        final SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        final Calendar cal = Calendar.getInstance();
        // The date is taken in one fixed time zone and formatted with Locale.US, so the day
        // boundary and month abbreviation don't depend on the device's settings.
        cal.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        final SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        final String formatted_date = format.format(cal.getTime());
        String firsttime = preferences.getString("firsttime", "true");
        final SharedPreferences.Editor editor = preferences.edit();

        // The launch-state code depends on the case. On the very first run (firsttime missing or
        // "true") it sends 13421, saves today's date and sets firsttime to "false". On a later run
        // with a different stored date it saves the new date and sends 26894. On a run on the same
        // date it sends 87332.
        int addfdsf123 = 87332;

        if (firsttime.equals("true")) {
            editor.putString("date", formatted_date).apply();
            editor.putString("firsttime", "false").apply();
            addfdsf123 = 13421;
        } else {
            String tdate = preferences.getString("date", "");
            if (!formatted_date.equals(tdate)) {
                editor.putString("date", formatted_date).apply();
                addfdsf123 = 26894;
            } else {
                addfdsf123 = 87332;
            }
        }


        String url = "";
        try {
            // If decryption throws, the error is logged, url stays empty, and the request is still
            // built and queued.
            url = decryptA(activity, "0AA4207E5672932527AEFD659337F495072B6C552BC07FCC8880DE1280AC8132239179F86B4355B92EA337A263FDE827");
            Log.e("API", url);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each call creates a new Volley queue for this single request.
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        // Copied into a final local because the anonymous request class can't capture addfdsf123,
        // which is reassigned above.
        final int finalAddfdsf = addfdsf123;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A missing or non-boolean STATUS leaves status false; a response that isn't
                    // JSON is logged by the outer catch.
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = false;
                    try {
                        status = jsonObject.getBoolean("STATUS");
                    } catch (Exception ignored) {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures are only logged.
                Log.e("VolleyError", error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("PHSUGSG6783019KG", activity.getPackageName());
                params.put("AFHJNTGDGD563200K", getKeyHash(activity));
                params.put("DTNHGNH7843DFGHBSA", String.valueOf(finalAddfdsf));
                params.put("DBMNBXRY4500991G", "TRSOFTAG82382I");
                return params;
            }

        };

        // Caching is turned off so every call goes to the server.
        stringRequest.setShouldCache(false);

        //Adding the string request to the queue
        requestQueue.add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        // Back closes every activity in the task and ends the process, the same as declining the
        // privacy dialog.
        finishAffinity();
        System.exit(0);
    }

}
