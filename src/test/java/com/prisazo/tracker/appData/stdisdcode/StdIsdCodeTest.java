/*
 * Tests STD and ISD code look-ups. search() types a query, taps search and polls until a screen is
 * started or a new toast appears, so it works whether the look-up answers at once or later. A
 * started Intent is rebuilt into the result screen, whose fields, copy and share are then checked.
 * A toast means no screen was started, which assertToast checks. Each search screen has a radio
 * button that switches from search by name to search by code. A direct database test shows name
 * matching ignores letter case.
 */
package com.prisazo.tracker.appData.stdisdcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.dbhelper.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * STD and ISD code look-ups, from the search screen to the result screen's copy and share.
 */
@RunWith(RobolectricTestRunner.class)
public class StdIsdCodeTest {

    /** Types in the search box, taps search and waits (at most 5 s) for a toast or a started screen. */
    private static Intent search(Activity a, String query) throws InterruptedException {
        EditText edt = a.findViewById(R.id.edtsearch);
        edt.setText(query);
        // hideSoftKeyBoard needs a focused view; Robolectric's getCurrentFocus() returns only this
        shadowOf(a).setCurrentFocus(edt);
        // Baseline count, so only a toast raised by this search ends the wait.
        int toasts = ShadowToast.shownToastCount();
        a.findViewById(R.id.tvStart).performClick();
        // Up to 100 rounds of 50 ms, giving the 5 s limit. The sleep gives any look-up off the
        // main thread time to post its result. peek leaves the Intent queued for the return line.
        for (int i = 0; i < 100 && shadowOf(a).peekNextStartedActivity() == null
                && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null when the wait ended on a toast or timed out.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Copy puts the details on the clipboard; share sends the same text through a chooser. */
    private static void copyAndShare(Activity result, String details) {
        result.findViewById(R.id.btncopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses endsWith so the copied text may carry a heading before the details.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(details));

        result.findViewById(R.id.btnshare).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share Intent in EXTRA_INTENT, and its EXTRA_TEXT must end with the
        // same details as the clipboard.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(details));
    }

    private static void assertToast(Intent started, String toast) {
        // Null means no result screen was started.
        assertNull(started);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stdCodeByCityAndCityByCode() throws Exception {
        STDCodeActivity std = Robolectric.buildActivity(STDCodeActivity.class).setup().get();

        Activity result = Robolectric.buildActivity(ResultSTDActivity.class, search(std, "Mumbai")).setup().get();
        assertEquals("022", text(result, R.id.tvstd));
        assertEquals("Mumbai", text(result, R.id.tvcity));
        assertEquals("India", text(result, R.id.tvcountry));
        copyAndShare(result, "STD Code : 022\nCity Name : Mumbai");

        // A query of only spaces gets the empty-query toast, not a look-up.
        assertToast(search(std, "  "), "Enter City/STD Code");
        assertToast(search(std, "Atlantis"), "No data found!");

        // Switches to search by code. Typing 33 yields 033 and Kolkata, so a stored code with a
        // leading zero matches the typed digits.
        std.findViewById(R.id.radioSTD).performClick();
        result = Robolectric.buildActivity(ResultSTDActivity.class, search(std, "33")).setup().get();
        assertEquals("033", text(result, R.id.tvstd));
        assertEquals("Kolkata", text(result, R.id.tvcity));
    }

    @Test
    public void isdCodeByCountryAndCountryByCode() throws Exception {
        ISDCodeActivity isd = Robolectric.buildActivity(ISDCodeActivity.class).setup().get();

        Activity result = Robolectric.buildActivity(ResultISDActivity.class, search(isd, "India")).setup().get();
        assertEquals("91", text(result, R.id.tvisd));
        assertEquals("India", text(result, R.id.tvcountry));
        copyAndShare(result, "Country Name : India\nISD Code : 91");

        // The ISD screen's empty-query toast differs from the STD screen's.
        assertToast(search(isd, ""), "Enter Find By City/STD Code");
        assertToast(search(isd, "Atlantis"), "No data found!");

        // With radioISD on, 44 is matched as a code and returns its country.
        isd.findViewById(R.id.radioISD).performClick();
        result = Robolectric.buildActivity(ResultISDActivity.class, search(isd, "44")).setup().get();
        assertEquals("44", text(result, R.id.tvisd));
        assertEquals("United Kingdom", text(result, R.id.tvcountry));
    }

    @Test
    public void nameLookUpsIgnoreLetterCase() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Upper-case and lower-case names both match, checked straight on the database without any
        // screen.
        assertEquals("11", db.getSTDCODEVal("DELHI").get(0).getStdcode());
        assertEquals("44", db.getISDCODEVal("united kingdom").get(0).getIconVal());
    }
}
