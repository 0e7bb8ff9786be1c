/*
 * Collects a caller name and number and, three seconds after the start button is pressed, opens
 * IncomingCallActivity with them as its "name" and "number" extras. Both values are read when the
 * button is pressed and captured by the delayed task. Edits made during the wait therefore do not
 * change a call that is already scheduled.
 */
package com.aldevan.colorscreen.phone12.OS14;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Fake call: the typed name and number ring on IncomingCallActivity a few seconds after start.
 */
public class ActivitySettingFake extends AppCompatActivity {
    EditText edt_name;
    EditText edt_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_fake);
        edt_name = findViewById(R.id.edt_name);
        edt_number = findViewById(R.id.edt_number);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Final locals let the delayed Runnable use the values as they were when the
                // button was pressed.
                final String name = edt_name.getText().toString();
                final String number = edt_number.getText().toString();
                // Only the number is required; an empty name is passed on as it is and leaves the
                // name line blank on the call screen.
                if (number.isEmpty()) {
                    Toast.makeText(ActivitySettingFake.this, "Enter a number", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(ActivitySettingFake.this, "The call comes in 3 seconds", Toast.LENGTH_SHORT).show();
                // The delay leaves time to put the phone away before it "rings".
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Intent intent = new Intent(ActivitySettingFake.this, IncomingCallActivity.class);
                        // These keys must match the getStringExtra keys in IncomingCallActivity.
                        intent.putExtra("name", name);
                        intent.putExtra("number", number);
                        startActivity(intent);
                    }
                }, 3000);
            }
        });
    }
}
