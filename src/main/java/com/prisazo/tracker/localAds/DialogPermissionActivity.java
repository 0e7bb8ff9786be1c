/*
 * Full-screen, transparent activity with a single grant button. Tapping the button stores
 * "firstTime" as false in "MySharedPref", opens StartActivity and finishes this activity, so
 * pressing back does not return here.
 */
package com.prisazo.tracker.localAds;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.tracker.R;

public class DialogPermissionActivity extends AppCompatActivity {

    TextView grant;
    SharedPreferences.Editor sharedEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A transparent background plus a MATCH_PARENT window size let the layout cover the whole
        // screen over whatever is behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setLayout(layoutParams.width, layoutParams.height);
        setContentView(R.layout.activity_diaolg_permission);

        sharedEditor = getSharedPreferences("MySharedPref", MODE_PRIVATE).edit();

        grant = findViewById(R.id.grant);

        grant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the same "firstTime" false flag that the intro screens' skip buttons
                // write to the same preferences file.
                sharedEditor.putBoolean("firstTime", false);
                sharedEditor.commit();
                sharedEditor.apply();

                Intent mainIntent = new Intent(DialogPermissionActivity.this, StartActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(mainIntent);
                finish();
            }
        });
    }

     String PRIVACY_PREF = "privacy_pref_vd";

}
