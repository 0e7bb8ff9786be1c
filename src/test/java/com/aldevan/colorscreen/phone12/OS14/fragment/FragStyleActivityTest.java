/*
 * Checks that FragStyleActivity saves a tapped style's position as the int "style" in the MyShare
 * preferences and marks only that row as selected. A fresh instance reads the saved value back and
 * marks the same row. The marks helper turns the txt_selected visibility of each row into one
 * digit, so the whole selection state is compared in a single assert.
 */
package com.aldevan.colorscreen.phone12.OS14.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevan.colorscreen.phone12.OS14.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragStyleActivityTest {

    /** "1" for each item marked "Selected", else "0". */
    private static String marks(LinearLayout list) {
        String marks = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must contain its own txt_selected view; only VISIBLE counts as marked.
            marks += list.getChildAt(i).findViewById(R.id.txt_selected).getVisibility() == View.VISIBLE ? "1" : "0";
        }
        return marks;
    }

    @Test
    public void aTapStoresTheStyleAndMarksIt() {
        FragStyleActivity activity = Robolectric.buildActivity(FragStyleActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.list_styles);
        assertEquals("Style 2", ((TextView) list.getChildAt(1).findViewById(R.id.txt_style)).getText().toString());
        // With nothing stored yet, no row starts out marked.
        assertEquals("000", marks(list));

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The stored value is the zero-based index: tapping the second row, Style 2, saves 1. The
        // default of -1 would show that nothing was written.
        assertEquals(1, activity.getSharedPreferences("MyShare", Context.MODE_PRIVATE).getInt("style", -1));
        assertEquals("010", marks(list));
        // Opened again, the screen marks the stored choice.
        FragStyleActivity again = Robolectric.buildActivity(FragStyleActivity.class).setup().get();
        assertEquals("010", marks((LinearLayout) again.findViewById(R.id.list_styles)));
    }
}
