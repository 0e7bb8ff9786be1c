/*
 * Tests the recharge-plan flow. Operator and circle are picked from spinners, the view-plans
 * button starts the plans screen, and that screen loads plans in an AsyncTask before building one
 * tab per category. start() swaps in a paused executor so the progress bar can be checked before
 * the load. runAll() and a looper idle then deliver the result. Pages are read as flat lists of
 * TextView texts, and a page is found by a text only it shows.
 */
package com.prisazo.tracker.appData.rechargePlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prisazo.tracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Recharge plans: operator and circle pickers, then the plans of that pair, one tab per category.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityDataTest {

    /**
     * Scans every position and selects each match. With duplicate labels the last match wins, and
     * with none the spinner keeps its current selection.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
            }
        }
    }

    /**
     * Walks depth-first in child order, so a card's texts come out in layout order. Any TextView
     * subclass counts, and other views add nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of the pager's page that shows the given text. */
    private static List<String> pageWith(ViewPager pager, String text) {
        // The ViewPager holds only the pages it has created, so a page not yet created yields an
        // empty list here.
        for (int i = 0; i < pager.getChildCount(); i++) {
            List<String> texts = texts(pager.getChildAt(i));
            if (texts.contains(text)) {
                return texts;
            }
        }
        return Collections.emptyList();
    }

    /** Starts the plans screen with its background load held until the returned executor runs. */
    private static RechargeActivityData start(Intent intent, PausedExecutorService loader) {
        // Must come before buildActivity: the task starts during setup and waits on the paused
        // executor instead of running.
        ShadowPausedAsyncTask.overrideExecutor(loader);
        return Robolectric.buildActivity(RechargeActivityData.class, intent).setup().get();
    }

    @Test
    public void viewPlansShowsProgressThenOneTabPerCategory() {
        RechargeActivityNewData pick = Robolectric.buildActivity(RechargeActivityNewData.class).setup().get();
        select((Spinner) pick.findViewById(R.id.operatorspinner), "Jio");
        select((Spinner) pick.findViewById(R.id.locSpinner), "Delhi NCR");
        pick.findViewById(R.id.viewplan).performClick();
        Intent next = shadowOf(pick).getNextStartedActivity();

        PausedExecutorService loader = new PausedExecutorService();
        RechargeActivityData plans = start(next, loader);
        View progress = plans.findViewById(R.id.simpleProgressBar);
        // Nothing has run yet, so the bar is still visible.
        assertEquals(View.VISIBLE, progress.getVisibility());
        loader.runAll();
        // runAll executes the background step, then the idle runs the main-thread completion that
        // hides the bar.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());

        TabLayout tabs = plans.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("Unlimited", "Data", "Talktime", "Validity"), titles);
        ViewPager pager = plans.findViewById(R.id.container);
        List<String> unlimited = pageWith(pager, "\u20B9 299");
        // indexOfSubList needs the four texts adjacent and in this order, so price, validity,
        // talktime and description must come from the same plan card.
        assertTrue(Collections.indexOfSubList(unlimited, Arrays.asList("\u20B9 299", "Validity: 28 days",
                "Talktime: \u20B9 0.00", "1.5GB/day, unlimited calls, 100 SMS/day")) >= 0);
        // A price that must not appear on this page shows the plans are split by category.
        assertFalse(unlimited.contains("\u20B9 19"));

        // Index 2 is Talktime in the title order asserted above. The idle lets the pager settle on
        // that page.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> talktime = pageWith(pager, "\u20B9 10");
        assertTrue(Collections.indexOfSubList(talktime, Arrays.asList("\u20B9 10", "Validity: Unlimited",
                "Talktime: \u20B9 7.47", "Talktime top-up")) >= 0);
        assertFalse(talktime.contains("\u20B9 299"));
    }

    @Test
    public void anOperatorWithNoPlansInTheCircleShowsTheEmptyMessage() {
        // Operator and circle arrive as plain extras, skipping the picker screen.
        Intent intent = new Intent().putExtra("operator", "BSNL").putExtra("circle", "Delhi NCR");
        PausedExecutorService loader = new PausedExecutorService();
        RechargeActivityData plans = start(intent, loader);
        loader.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        // With no plans the screen still shows one tab, and its page holds only the message naming
        // the operator and circle.
        assertEquals(1, ((TabLayout) plans.findViewById(R.id.tabs)).getTabCount());
        ViewPager pager = plans.findViewById(R.id.container);
        assertEquals(Arrays.asList("No plans found for BSNL in Delhi NCR"), texts(pager));
    }
}
