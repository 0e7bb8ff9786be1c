/*
 * Collects the audio files directly inside the app's Recordings folder and sorts them by
 * modification time, newest first. It lists their names, and the sorted files list keeps the same
 * order, so a row's position picks its file. A single MediaPlayer is reused across taps: the
 * previous one is released before a new file plays, and onDestroy releases the last one.
 */
package com.aldevan.colorscreen.phone12.OS14;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.aldevan.colorscreen.phone12.OS14.until.OtherUntil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Lists the audio files of the recordings folder, newest first; a tap plays one.
 */
public class RecorderListActivity extends AppCompatActivity {
    ListView list_record;
    /**
     * Kept in the same order as the adapter's names, so a list position indexes both.
     */
    final ArrayList<File> files = new ArrayList<>();
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recorder_list);
        list_record = findViewById(R.id.list_record);
        // The list hides itself and shows this text while it has no rows.
        list_record.setEmptyView(findViewById(R.id.txt_empty));

        // listFiles is null while the folder does not exist yet.
        File[] all = new File(OtherUntil.getStore(this) + "/Recordings").listFiles();
        if (all != null) {
            for (File file : all) {
                String name = file.getName().toLowerCase();
                // The name was lower-cased, so ".MP3" or ".Wav" match too; other files are left
                // out.
                if (name.endsWith(".mp3") || name.endsWith(".m4a") || name.endsWith(".amr") || name.endsWith(".wav") || name.endsWith(".3gp")) {
                    files.add(file);
                }
            }
        }
        // Larger lastModified first; a file changed at 2000 ms sorts before one at 1000 ms.
        Collections.sort(files, new Comparator<File>() {
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        ArrayList<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        list_record.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list_record.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is valid for files because names was built from files after
                // sorting.
                play(files.get(position).getPath());
            }
        });
    }

    /**
     * Stops the one playing, if any, and plays this file.
     */
    private void play(String path) {
        if (mediaPlayer != null) {
            // Releasing the earlier player stops its sound, so only one recording plays at a time.
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // On a failed setDataSource or prepare the new player stays allocated until the next
            // tap or onDestroy releases it.
            Toast.makeText(this, "Can not play this file", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            // Frees the player whether or not playback ended.
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
