/*
 * Checks that CallerHomeActivity depends on four permissions. With all four granted it stays open
 * and each of its four buttons starts a matching screen. With only contacts granted it requests
 * the other three and finishes itself. Each test grants on the application shadow before building
 * the activity, because the checks made right after setup already depend on what was granted.
 */
package com.aldevan.colorscreen.phone12.OS14.MyActivities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.aldevan.colorscreen.phone12.OS14.ActivitySettingFake;
import com.aldevan.colorscreen.phone12.OS14.R;
import com.aldevan.colorscreen.phone12.OS14.RecorderListActivity;
import com.aldevan.colorscreen.phone12.OS14.fragment.FragStyleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The caller home: it needs the phone, contacts and call-log permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerHomeActivityTest {
    /**
     * The four permissions the screen needs. The second test grants only READ_CONTACTS and expects
     * the other three back in this same order.
     */
    private static final String[] NEEDED = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG};

    @Test
    public void withThePermissionsItsButtonsOpenTheCallerScreens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NEEDED);
        CallerHomeActivity home = Robolectric.buildActivity(CallerHomeActivity.class).setup().get();
        assertFalse(home.isFinishing());

        // The two arrays are parallel: buttons[i] must start screens[i], so they must keep the
        // same length and order.
        int[] buttons = {R.id.btn_caller_screen, R.id.btn_fakecall, R.id.btn_style, R.id.btn_recorderlist};
        Class<?>[] screens = {CallerScreenActivity.class, ActivitySettingFake.class, FragStyleActivity.class,
                RecorderListActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Drains the main looper so that a click handler which posts its start has run before
            // the check.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the start it returns from the shadow's queue, so each
            // pass sees only the start made by its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withoutThemItAsksAndCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        CallerHomeActivity home = Robolectric.buildActivity(CallerHomeActivity.class).setup().get();

        // The request lists only the missing permissions, in NEEDED order. The activity is already
        // finishing right after setup, without waiting for an answer to that request.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG}, request.requestedPermissions);
        assertTrue(home.isFinishing());
    }
}
