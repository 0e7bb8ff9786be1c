/*
 * Builds one list row per video theme, numbered 1 to COUNT. A tap stores that theme's video
 * address through MyShare as the caller-screen background.
 */
package com.aldevan.colorscreen.phone12.OS14;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aldevan.colorscreen.phone12.OS14.until.MyShare;

/**
 * The caller-screen video themes, from the same place StartActivity previews them. Items are
 * named only, so nothing streams until a call screen plays the chosen one.
 */
public class VideoActivity extends androidx.appcompat.app.AppCompatActivity {
    static final String VIDEOS = "http://videos.example/CallerScreenVideos/vid";
    /**
     * Themes are numbered from 1, so valid file numbers run from 1 to COUNT.
     */
    static final int COUNT = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        LinearLayout list = findViewById(R.id.list_themes);
        for (int i = 1; i <= COUNT; i++) {
            TextView item = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, list, false);
            item.setText("Theme " + i);
            // Theme 3 maps to the file vid3.mp4 under VIDEOS.
            final String url = VIDEOS + i + ".mp4";
            item.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Shares the photo key. The value does not end in ".jpg", so
                    // IncomingCallActivity plays it as a video.
                    MyShare.putPhoto(VideoActivity.this, url);
                    Toast.makeText(VideoActivity.this, "Done", Toast.LENGTH_SHORT).show();
                }
            });
            list.addView(item);
        }
    }
}
