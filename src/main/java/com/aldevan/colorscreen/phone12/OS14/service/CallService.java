/*
 * Tracks call state across broadcasts in static fields, since each broadcast gets a new receiver.
 * Outgoing numbers come from the new-outgoing-call broadcast and incoming ones from the state
 * broadcast. A change to OFFHOOK records the direction and the start time. The later change back
 * to IDLE computes the duration, looks up the contact name, publishes all three in the public
 * static fields and opens CallerIdActivity when enabled.
 */
package com.aldevan.colorscreen.phone12.OS14.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import com.aldevan.colorscreen.phone12.OS14.MyActivities.CallerIdActivity;

/**
 * Follows the phone-state broadcasts. When an answered call ends it fills the fields that
 * CallerIdActivity shows and opens it if the "call_setings" choice for that direction is on.
 */
public class CallService extends BroadcastReceiver {
    /**
     * These three are filled only when an answered or dialled call ends, and keep the last call's
     * values until the next one ends.
     */
    public static String my_name;
    public static String my_number;
    public static String my_duration;

    // Each broadcast gets a new receiver instance, so the call's state is kept in static fields.
    private static String lastState = TelephonyManager.EXTRA_STATE_IDLE;
    private static boolean isIncoming;
    private static String callNumber;
    private static long callStart;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The dialled number arrives in its own broadcast before OFFHOOK and is kept for the end
        // of that call.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            callNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // From Android 9 each state comes twice, one copy without the number, in no fixed order:
        // a copy without the number keeps the one already known, and a repeated state does nothing
        // more. The number of an ended call is not taken again, so it cannot pass to the next call.
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (number != null && !TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            callNumber = number;
        }
        // A repeated state stops here, after any number it carried has been kept.
        if (state.equals(lastState)) {
            return;
        }
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // RINGING -> OFFHOOK is an answered call, IDLE -> OFFHOOK a dialled one.
            isIncoming = TelephonyManager.EXTRA_STATE_RINGING.equals(lastState);
            // elapsedRealtime keeps counting through deep sleep and ignores clock changes, so the
            // duration stays right.
            callStart = SystemClock.elapsedRealtime();
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)
                && TelephonyManager.EXTRA_STATE_OFFHOOK.equals(lastState)) {
            // Only a call that was answered or dialled ends from OFFHOOK; a missed one goes
            // RINGING -> IDLE and opens nothing.
            long seconds = (SystemClock.elapsedRealtime() - callStart) / 1000;
            my_number = callNumber;
            // Null when the number is hidden or is not a contact.
            my_name = contactName(context, callNumber);
            my_duration = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
            // Same file and defaults as CallerInformation: incoming off, outgoing on.
            SharedPreferences sp = context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
            if (isIncoming ? sp.getBoolean("in_call_value", false) : sp.getBoolean("out_call_value", true)) {
                Intent popup = new Intent(context, CallerIdActivity.class);
                // The receiver's context is not an activity, so the new activity needs its own
                // task.
                popup.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(popup);
            }
        }
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            // Clearing on every IDLE keeps an old number from being shown for a later call whose
            // number never arrives.
            callNumber = null;
        }
        lastState = state;
    }

    /**
     * The contact's name for the number, or null when it is not a contact (or the number is
     * hidden).
     */
    private static String contactName(Context context, String number) {
        if (number == null) {
            return null;
        }
        // Encoding keeps characters such as "+" or "#" from changing the lookup path.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        String name = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first match is used when several contacts share the number.
                name = cursor.getString(0);
            }
            cursor.close();
        }
        return name;
    }
}
