/*
 * Covers number search: validation toasts, the result screen's operator and circle, and the
 * history row each fresh search writes. search() types into the search screen and returns the
 * started Intent, result() builds ResultNumberActivity from it, and saved() rereads the history
 * table, so asserts see what was persisted. The static Glob.fromSearchHistory flag decides whether
 * a result is saved. The recent-history test runs the AsyncTask load by hand and deletes rows
 * through the confirm dialog.
 */
package com.prisazo.tracker.appData.numberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.Glob;
import com.prisazo.tracker.appData.dbhelper.DatabaseHelper;
import com.prisazo.tracker.appData.model.HistoryItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Number search, its result screen and the recent history list.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberSearchTest {

    /**
     * Reset before each test, because one test sets the flag to true and a leftover value would
     * stop later searches from being saved.
     */
    @Before
    public void newSearch() {
        // a static flag: it outlives each test's activities
        Glob.fromSearchHistory = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * A new helper per call reads the table as the screens left it.
     */
    private static List<HistoryItem> saved() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getSearchHistory();
    }

    /** Types a number on the search screen and taps search; returns the screen it starts, if any. */
    private static Intent search(Activity a, String number) {
        EditText edt = a.findViewById(R.id.edtsearchnumber);
        edt.setText(number);
        // Gives the activity a focused view before the click, so a handler that asks for the
        // current focus finds the box.
        shadowOf(a).setCurrentFocus(edt);
        a.findViewById(R.id.tvStart).performClick();
        idle();
        // Null when validation stopped the search and no screen was started.
        return shadowOf(a).getNextStartedActivity();
    }

    private static Activity result(Intent intent) {
        return Robolectric.buildActivity(ResultNumberActivity.class, intent).setup().get();
    }

    private static Activity searchScreen() {
        return Robolectric.buildActivity(NumberSearchActivity.class).setup().get();
    }

    @Test
    public void numberSearchShowsOperatorAndCircleAndSavesIt() {
        Activity search = searchScreen();
        // Nine and eleven digits are both rejected, so exactly ten are required. The toast shadow
        // is reset so each round checks its own toast.
        for (String invalid : new String[]{"981001234", "98100123456"}) {
            ShadowToast.reset();
            assertNull(search(search, invalid));
            assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast());
        }

        View shown = result(search(search, "9810012345")).getWindow().getDecorView();
        assertEquals("9810012345", text(shown, R.id.tvnumber));
        assertEquals("Airtel", text(shown, R.id.tvoperator));
        assertEquals("Delhi", text(shown, R.id.tvcircle));
        // Rejected input saved nothing, so the single row is the valid search.
        assertEquals(1, saved().size());
        assertEquals("9810012345 Airtel Delhi", saved().get(0).getNumber() + " "
                + saved().get(0).getOperator() + " " + saved().get(0).getLocation());

        // An unknown number still opens the result screen, with both fields reading Not found.
        shown = result(search(search, "1234567890")).getWindow().getDecorView();
        assertEquals("Not found", text(shown, R.id.tvoperator));
        assertEquals("Not found", text(shown, R.id.tvcircle));
    }

    @Test
    public void recentHistoryListsNewestFirstReopensAndDeletes() throws Exception {
        Activity search = searchScreen();
        result(search(search, "9810012345"));
        Activity last = result(search(search, "9820012345"));
        last.findViewById(R.id.btnhistory).performClick();
        // AsyncTask work is collected instead of run, so the test decides when the history read
        // happens.
        List<Runnable> background = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        RecentHistoryActivity history = Robolectric.buildActivity(RecentHistoryActivity.class,
                shadowOf(last).getNextStartedActivity()).setup().get();
        // the history is read on the background thread, before the main thread runs again
        Thread loader = new Thread(background.get(0));
        loader.start();
        loader.join();
        // historylist is filled by the background step alone. The list stays unbound until the
        // main looper runs the post-execute step.
        assertEquals(2, history.historylist.size());
        idle();
        // The idle runs the post-execute step, which hides the progress bar and fills the adapter.
        assertEquals(View.GONE, history.findViewById(R.id.progress).getVisibility());
        RecyclerView list = history.recyclerView;
        // The later search sits at row 0, so history is listed newest first.
        assertEquals("9820012345", text(row(list, 0), R.id.tvnumber));
        assertEquals("Mumbai", text(row(list, 0), R.id.tvlocation));
        assertEquals("9810012345", text(row(list, 1), R.id.tvnumber));

        row(list, 0).findViewById(R.id.tvSearch).performClick();
        Intent again = shadowOf(history).getNextStartedActivity();
        assertEquals("9820012345", again.getStringExtra("number"));
        assertEquals("Vodafone Idea", text(result(again).getWindow().getDecorView(), R.id.tvoperator));
        // Reopening from history shows the result but adds no row, matching the flag case in
        // onlyASearchNotOpenedFromHistoryIsSaved.
        assertEquals(2, saved().size());

        delete(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("9810012345", saved().get(0).getNumber());
        // The empty text stays hidden while a row remains and appears only when the count reaches
        // zero.
        assertEquals(View.GONE, history.findViewById(R.id.tvempty).getVisibility());
        delete(list);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, saved().size());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvempty).getVisibility());
    }

    private static View row(RecyclerView list, int position) {
        // measure(0, 0) passes UNSPECIFIED specs, then a fixed 1080 by 1920 layout gives the list
        // room to create and bind holders. Without it findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Deletes the first row, answering DELETE in the warning dialog. */
    private static void delete(RecyclerView list) {
        // Row 0 is always the target, and after each delete the next row moves up into it.
        row(list, 0).findViewById(R.id.tvDelete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void onlyASearchNotOpenedFromHistoryIsSaved() {
        // With the flag set, as a history reopen leaves it, the result screen shows the number
        // without saving it.
        Glob.fromSearchHistory = true;
        result(new Intent().putExtra("number", "9810012345"));
        assertEquals(0, saved().size());

        // the search screen clears the flag for the next typed search
        result(search(searchScreen(), "9810012345"));
        assertEquals(1, saved().size());
    }

    @Test
    public void tappingTheBackWordClosesTheResult() {
        Activity shown = result(new Intent().putExtra("number", "9810012345"));
        tapTheBackWord(shown, R.id.ivback);
        assertTrue(shown.isFinishing());
    }

    /** Taps the middle of the word "Back" that lies over the back image, as a finger would. */
    public static void tapTheBackWord(Activity shown, int backImage) {
        idle();
        View back = shown.findViewById(backImage);
        // Takes the word as the second child of the back image's parent. The assert requires the
        // image to be at least as wide and tall as the word.
        View word = ((ViewGroup) back.getParent()).getChildAt(1);
        assertTrue(back.getWidth() >= word.getWidth() && back.getHeight() >= word.getHeight());

        int[] at = new int[2];
        word.getLocationInWindow(at);
        // Centre in window coordinates, e.g. a word at (40, 60) sized 80 by 30 gives x = 80 and y
        // = 75.
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        View decor = shown.getWindow().getDecorView();
        // The events go through the decor view, so normal hit-testing picks the view that gets the
        // tap, unlike performClick on a chosen view.
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
