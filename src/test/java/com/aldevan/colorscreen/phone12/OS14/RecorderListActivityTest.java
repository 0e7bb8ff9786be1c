/*
 * Checks RecorderListActivity against a real Recordings folder under OtherUntil.getStore. The list
 * holds only the audio file names, sorted by last-modified time with the newest first, and a tap
 * plays that file through MediaPlayer. The recording helper creates empty files with chosen
 * timestamps. ShadowMediaPlayer must have media info registered for a path before that path can
 * play, and a create listener collects every player the activity makes. A second test leaves the
 * folder empty and expects the empty text in place of the list.
 */
package com.aldevan.colorscreen.phone12.OS14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;

import com.aldevan.colorscreen.phone12.OS14.until.OtherUntil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The recordings list.
 */
@RunWith(RobolectricTestRunner.class)
public class RecorderListActivityTest {

    private static File recording(File dir, String name, long modified) throws Exception {
        // The file stays empty; only its name and its modified time in milliseconds matter to the
        // checks.
        File file = new File(dir, name);
        file.createNewFile();
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void listsTheRecordingsNewestFirstAndPlaysTheTappedOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File dir = new File(OtherUntil.getStore(app) + "/Recordings");
        dir.mkdirs();
        recording(dir, "old.mp3", 1_000_000L);
        File newest = recording(dir, "new.m4a", 3_000_000L);
        recording(dir, "mid.amr", 2_000_000L);
        // notes.txt has the latest time of all four files, so its absence from the list shows it
        // is left out by name, not merely placed last.
        recording(dir, "notes.txt", 4_000_000L);
        // Registers a 5000 ms duration and a 0 ms preparation delay for the newest file's path, so
        // playback of it can start at once in the shadow.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(newest.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        final List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(player);
            }
        });

        RecorderListActivity list = Robolectric.buildActivity(RecorderListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.list_record);
        // Three rows sorted by time: 3,000,000 > 2,000,000 > 1,000,000 ms gives new, mid, old.
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("new.m4a", rows.getAdapter().getItem(0));
        assertEquals("mid.amr", rows.getAdapter().getItem(1));
        assertEquals("old.mp3", rows.getAdapter().getItem(2));

        shadowOf(rows).performItemClick(0);
        // The single tap creates exactly one player, and it reports playing straight after the
        // click.
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void emptyFolderShowsTheEmptyText() {
        RecorderListActivity list = Robolectric.buildActivity(RecorderListActivity.class).setup().get();

        // With no files, the empty text is shown and the list is hidden.
        assertEquals(View.VISIBLE, list.findViewById(R.id.txt_empty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.list_record).getVisibility());
    }
}
