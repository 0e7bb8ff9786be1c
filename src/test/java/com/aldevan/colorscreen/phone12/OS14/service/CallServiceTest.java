/*
 * Feeds phone-state and outgoing-call broadcasts straight into CallService.onReceive, each through
 * a new CallService instance. It checks when the service starts CallerIdActivity and what that
 * popup shows and does. Because every broadcast gets a fresh instance, anything remembered between
 * broadcasts, such as the caller's number or the previous state, must be kept outside the
 * instance. Helpers build the call sequences. The popup is built from the start recorded on the
 * application shadow, and its action rows are clicked to read the intents they start. The
 * call_setings preferences switch incoming and outgoing popups on or off.
 */
package com.aldevan.colorscreen.phone12.OS14.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.aldevan.colorscreen.phone12.OS14.MyActivities.CallerIdActivity;
import com.aldevan.colorscreen.phone12.OS14.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The after-call popup: phone-state broadcasts to CallService, then the CallerIdActivity it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {
    /**
     * Broadcasts, preferences and the contacts lookup all go through this one application, so
     * shadowOf(app) records every start CallService makes.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Contacts with one entry: 5550100 is Alice. */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Returns a cursor with the requested projection. Only a lookup whose last segment is
         * 5550100 gets a row, and it holds a single value, so every other number finds no contact.
         */
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(p);
            if ("5550100".equals(uri.getLastPathSegment())) cursor.addRow(new Object[]{"Alice"});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private void state(String state, String number) {
        // Builds the same action and extras a state broadcast carries. The number extra is left
        // out when it is null, as it is on copies that carry no number.
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
        if (number != null) intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        new CallService().onReceive(app, intent);
    }

    private void outgoingCall(String number) {
        new CallService().onReceive(app, new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        state(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        // 65 seconds of fake time pass between OFFHOOK and IDLE, which the popup later shows as
        // 00:01:05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        state(TelephonyManager.EXTRA_STATE_IDLE, null);
    }

    private void answeredCall(String number) {
        // RINGING, then OFFHOOK, then IDLE with no time passing is an answered incoming call
        // lasting 00:00:00.
        state(TelephonyManager.EXTRA_STATE_RINGING, number);
        state(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        state(TelephonyManager.EXTRA_STATE_IDLE, null);
    }

    /** One state as Android 9 and later sends it: twice, one copy without the number. */
    private void twice(String state, String number, boolean numberFirst) {
        // numberFirst chooses which copy of the pair carries the number; the other copy has none.
        state(state, numberFirst ? number : null);
        state(state, numberFirst ? null : number);
    }

    private CallerIdActivity popup() {
        // Pops the next start recorded on the application and builds the popup from that intent.
        return Robolectric.buildActivity(CallerIdActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private String text(CallerIdActivity popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }

    private Intent click(CallerIdActivity popup, int id) {
        popup.findViewById(id).performClick();
        // The popup's click handlers start at once, so no idle is needed before reading the start.
        return shadowOf(popup).getNextStartedActivity();
    }

    @Test
    public void outgoingCallEndsWithThePopupAndItsActions() {
        // Registers the Contacts stub under the contacts authority so that the lookup by number
        // reaches it.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);

        outgoingCall("5550100");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallerIdActivity.class.getName(), started.getComponent().getClassName());
        // The start must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        CallerIdActivity popup = Robolectric.buildActivity(CallerIdActivity.class, started).setup().get();
        assertEquals("Alice", text(popup, R.id.name));
        assertEquals("5550100", text(popup, R.id.number));
        assertEquals("00:01:05", text(popup, R.id.duration));

        // Each click pops its own start: a call intent, then a web link with phone=5550100, then a
        // chooser around a text share that carries the app's store details link, then an SMS to
        // the number.
        Intent call = click(popup, R.id.linear_call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550100", call.getDataString());
        assertEquals("https://api.whatsapp.com/send?phone=5550100", click(popup, R.id.linear_whats).getDataString());
        Intent share = click(popup, R.id.linear_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));
        Intent sms = click(popup, R.id.linear_msg);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:5550100", sms.getDataString());
    }

    @Test
    public void popupFollowsTheCallSettings() {
        // Incoming is off by default: an answered call opens nothing.
        answeredCall("5550199");
        // With nothing stored, incoming popups are off, so an answered call starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        app.getSharedPreferences("call_setings", Context.MODE_PRIVATE).edit()
                .putBoolean("in_call_value", true).putBoolean("out_call_value", false).commit();
        // A missed call (RINGING -> IDLE) opens nothing even with incoming on.
        state(TelephonyManager.EXTRA_STATE_RINGING, "5550199");
        state(TelephonyManager.EXTRA_STATE_IDLE, null);
        // A missed call opens nothing even with incoming popups on.
        assertNull(shadowOf(app).getNextStartedActivity());
        // With out_call_value false, even a 65-second outgoing call opens nothing.
        outgoingCall("5550100");
        assertNull(shadowOf(app).getNextStartedActivity());

        answeredCall("5550199");
        CallerIdActivity popup = popup();
        // 5550199 has no contact row, so the name falls back to Unknown.
        assertEquals("Unknown", text(popup, R.id.name));
        assertEquals("5550199", text(popup, R.id.number));
        assertEquals("00:00:00", text(popup, R.id.duration));
    }

    @Test
    public void aCopyWithoutTheNumberKeepsTheCallersNumber() {
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        app.getSharedPreferences("call_setings", Context.MODE_PRIVATE).edit().putBoolean("in_call_value", true).commit();

        // Every state arrives twice. A copy without the number, whether before or after the
        // numbered one, must not wipe out the remembered 5550100, so the popup still finds that
        // contact's name.
        twice(TelephonyManager.EXTRA_STATE_RINGING, "5550100", true);
        twice(TelephonyManager.EXTRA_STATE_OFFHOOK, "5550100", false);
        twice(TelephonyManager.EXTRA_STATE_IDLE, "5550100", false);

        CallerIdActivity popup = popup();
        assertEquals("Alice", text(popup, R.id.name));
        assertEquals("5550100", text(popup, R.id.number));
        // The duplicate IDLE must not open a second popup.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aDialledCallAfterAnIncomingOneIsToldFromThePhoneStates() {
        app.getSharedPreferences("call_setings", Context.MODE_PRIVATE).edit()
                .putBoolean("in_call_value", true).putBoolean("out_call_value", false).commit();
        answeredCall("5550100");
        assertEquals("5550100", text(popup(), R.id.number));

        // Dialled, with no NEW_OUTGOING_CALL: IDLE -> OFFHOOK follows the outgoing choice.
        twice(TelephonyManager.EXTRA_STATE_OFFHOOK, "5550199", false);
        // The IDLE pair ends the dialled call, and nothing is started because outgoing popups are
        // off.
        twice(TelephonyManager.EXTRA_STATE_IDLE, "5550199", true);
        assertNull(shadowOf(app).getNextStartedActivity());

        app.getSharedPreferences("call_setings", Context.MODE_PRIVATE).edit().putBoolean("out_call_value", true).commit();
        // With outgoing turned on, the same dialled sequence opens a popup. Its number comes from
        // the OFFHOOK copy, since the single IDLE broadcast carries none.
        twice(TelephonyManager.EXTRA_STATE_OFFHOOK, "5550199", true);
        state(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertEquals("5550199", text(popup(), R.id.number));
    }
}
