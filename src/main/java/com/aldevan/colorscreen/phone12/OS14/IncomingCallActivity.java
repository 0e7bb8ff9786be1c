/*
 * Imitates a ringing phone. It shows the caller from the intent extras over whatever background
 * MyShare holds: a decoded .jpg photo, or any other stored path played as a looping video. It also
 * uses the answer-button art picked on FragStyleActivity. Answering swaps the buttons and starts a
 * self-reposting timer on the shared handler. onDestroy removes that timer, so a closed screen
 * stops counting.
 */
package com.aldevan.colorscreen.phone12.OS14;

import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.aldevan.colorscreen.phone12.OS14.fragment.FragStyleActivity;
import com.aldevan.colorscreen.phone12.OS14.until.MyShare;

/**
 * The fake incoming call: name and number from the intent over the stored caller-screen
 * background. Answer starts a call timer, decline and end close the screen.
 */
public class IncomingCallActivity extends AppCompatActivity {
    TextView txt_status;
    /**
     * Elapsed call seconds; starts at 0 and only the timer changes it.
     */
    int seconds;
    /**
     * Created with the activity on the main thread, so the timer runs on the UI thread and can
     * touch txt_status.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_call);
        ((TextView) findViewById(R.id.txt_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.txt_number)).setText(getIntent().getStringExtra("number"));
        txt_status = findViewById(R.id.txt_status);

        // Photos are always saved as .jpg (CallerScreenActivity); any other stored path is a video.
        // With nothing stored the layout's plain colour stays.
        String path = MyShare.getPhoto(this);
        if (path != null && path.endsWith(".jpg")) {
            ((ImageView) findViewById(R.id.img_bg)).setImageBitmap(BitmapFactory.decodeFile(path));
        } else if (path != null) {
            VideoView video = findViewById(R.id.video_bg);
            video.setVisibility(View.VISIBLE);
            // Looping is set once the player is prepared, so a short clip keeps playing for the
            // whole call.
            video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                }
            });
            video.setVideoPath(path);
            // VideoView holds this start until the file is prepared, so it can come right after
            // setVideoPath.
            video.start();
        }

        // The style chosen on FragStyleActivity draws the answer button; with none (-1) the
        // layout's stays.
        int style = getSharedPreferences("MyShare", MODE_PRIVATE).getInt("style", -1);
        if (style >= 0) {
            // The stored value is an index into ARTS, so it must lie in 0 to ARTS.length - 1.
            findViewById(R.id.btn_answer).setBackgroundResource(FragStyleActivity.ARTS[style]);
        }

        findViewById(R.id.btn_decline).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btn_end).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btn_answer).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Hiding the answer button means the timer is posted only once. A second tap would
                // start a second chain and count twice as fast.
                findViewById(R.id.btn_answer).setVisibility(View.GONE);
                findViewById(R.id.btn_decline).setVisibility(View.GONE);
                findViewById(R.id.btn_end).setVisibility(View.VISIBLE);
                handler.post(timer);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Without this the timer would keep reposting itself after the activity is gone.
        handler.removeCallbacks(timer);
        super.onDestroy();
    }

    // Shows the running call's time as mm:ss, once a second.
    private final Runnable timer = new Runnable() {
        public void run() {
            // Shows the value before counting it, so the first tick reads "00:00". At seconds = 75
            // it shows "01:15".
            txt_status.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            seconds++;
            handler.postDelayed(this, 1000);
        }
    };
}
