/*
 * Shows the name, number and duration of a call, read once in onCreate from static fields on
 * CallService, so those fields must be set before this activity is created. The window is
 * transparent and sized to fill the screen. The call, WhatsApp and SMS actions read the number
 * from the number TextView at click time, so they act on whatever was displayed. The share action
 * recommends the app instead. The close icon finishes the activity, and native ads load under the
 * same online-and-"on" rule as in CallerHomeActivity.
 */
package com.aldevan.colorscreen.phone12.OS14.MyActivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.adsCode.AllCommonAds;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.aldevan.colorscreen.phone12.OS14.R;
import com.aldevan.colorscreen.phone12.OS14.service.CallService;

public class CallerIdActivity extends Activity {
    private static final int PERMISSION_REQUEST_CODE = 1;
    ImageView close;
    TextView duration;
    TextView name;
    TextView number;
    LinearLayout linear_call, linear_whats, linear_share, linear_msg;
    private AppPrefrence appPrefrence;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent background plus a match_parent size in both directions makes the window
        // fill the screen behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.activity_caller_id);

        this.name = findViewById(R.id.name);
        this.number = findViewById(R.id.number);
        this.duration = findViewById(R.id.duration);
        this.close = findViewById(R.id.close);
        this.linear_call = findViewById(R.id.linear_call);

        this.linear_whats = findViewById(R.id.linear_whats);
        this.linear_share = findViewById(R.id.linear_share);
        this.linear_msg = findViewById(R.id.linear_msg);
        // String concatenation turns a null name into the text "null", so the log line always
        // prints.
        Log.e("myTag", "" + CallService.my_name);
        // Only the name has a fallback, the literal "Unknown"; number and duration are shown as
        // read.
        if (CallService.my_name != null) {
            this.name.setText(CallService.my_name);
        } else {
            this.name.setText("Unknown");
        }
        this.number.setText(CallService.my_number);
        this.duration.setText(CallService.my_duration);
        this.close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CallerIdActivity.this.finish();
            }
        });

        //Naitive banner
        appPrefrence = new AppPrefrence(this);
        AllAdsKeyPlace.LoadInterstitialAds(CallerIdActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(CallerIdActivity.this);

        //For Native
        if (Common.isNetworkConnected(CallerIdActivity.this) && appPrefrence.getON_OFF_NativeAds().equalsIgnoreCase("on")) {
            AllCommonAds.NativeAd(CallerIdActivity.this, findViewById(R.id.nativeContainer), R.drawable.caller_banner);
        }

        linear_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_CALL places the call directly instead of opening the dialer, and the
                // platform allows it only when the CALL_PHONE permission has been granted.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + number.getText().toString()));
                startActivity(intent);
            }
        });

        linear_whats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsAppConversationUsingUri(CallerIdActivity.this, number.getText().toString());
            }
        });
        linear_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Any exception raised while building or starting the chooser is swallowed, so a
                // failed share gives the user no message.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String appName = CallerIdActivity.this.getString(R.string.app_name);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
                    // The body is a recommendation line, then a store link whose id parameter is
                    // this app's getPackageName(), padded with blank lines.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + CallerIdActivity.this.getPackageName() + "\n\n");
                    // The flag is set on the inner share intent, not on the chooser intent that is
                    // actually started.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    CallerIdActivity.this.startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }
            }
        });
        linear_msg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // SENDTO with an smsto: URI limits the handlers to messaging apps and pre-fills
                // the recipient with the displayed number.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("smsto:" + number.getText().toString()));
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a WhatsApp send link with the number as its phone query parameter and opens it
     * through ACTION_VIEW, so either WhatsApp or a browser may handle it. The number is appended
     * exactly as given, so the caller must supply it in the form the link expects. The intent
     * carries no FLAG_ACTIVITY_NEW_TASK, so context should be an Activity.
     */
    public static void openWhatsAppConversationUsingUri(Context context, String numberWithCountryCode) {
        String url = "https://api.whatsapp.com/send?phone=" + numberWithCountryCode;
        Uri uri = Uri.parse(url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

}
