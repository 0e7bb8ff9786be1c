/*
 * Robolectric tests of the fake-call flow, driven through the real layouts and the main looper's
 * fake clock. ActivitySettingFake schedules the incoming call, and IncomingCallActivity is built
 * from the intent it started. The looper is idled in measured steps to pin the timing. The tests
 * also cover the background photo stored through MyShare, the style chosen in FragStyleActivity
 * that colours the answer button, and the refusal of an empty number. Each
 * buildActivity(...).setup() runs an activity up to its resumed state.
 */
package com.aldevan.colorscreen.phone12.OS14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevan.colorscreen.phone12.OS14.fragment.FragStyleActivity;
import com.aldevan.colorscreen.phone12.OS14.until.MyShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Fake call: ActivitySettingFake, then the IncomingCallActivity it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {

    private static String text(IncomingCallActivity call, int id) {
        return ((TextView) call.findViewById(id)).getText().toString();
    }

    @Test
    public void typedCallRingsAfterTheDelayAndCanBeAnswered() {
        ActivitySettingFake setting = Robolectric.buildActivity(ActivitySettingFake.class).setup().get();
        ((EditText) setting.findViewById(R.id.edt_name)).setText("Mom");
        ((EditText) setting.findViewById(R.id.edt_number)).setText("5550100");
        setting.findViewById(R.id.btn_start).performClick();
        // Pins the ring delay: after 2900 ms nothing has started yet, and the next 100 ms must
        // start the call, so the delay lies above 2900 and at most 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // peek leaves the queue untouched, so the later intent can still be taken by
        // getNextStartedActivity below.
        assertNull(shadowOf(setting).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent ring = shadowOf(setting).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), ring.getComponent().getClassName());
        // Built from the very intent the setting screen started, as the system would start it.
        IncomingCallActivity call = Robolectric.buildActivity(IncomingCallActivity.class, ring).setup().get();
        assertEquals("Mom", text(call, R.id.txt_name));
        assertEquals("5550100", text(call, R.id.txt_number));

        call.findViewById(R.id.btn_answer).performClick();
        // idle runs only tasks already due, so right after answering the timer must read 00:00.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:00", text(call, R.id.txt_status));
        assertEquals(View.GONE, call.findViewById(R.id.btn_answer).getVisibility());
        // Two separate one-second steps, each letting one tick run, must bring the display to
        // 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:02", text(call, R.id.txt_status));
        call.findViewById(R.id.btn_end).performClick();
        // isFinishing is true only once finish() has been called, so ending the call must close
        // the screen.
        assertTrue(call.isFinishing());
    }

    @Test
    public void declineClosesTheCallShownOverTheStoredPhoto() throws Exception {
        // Uses the app's files directory, which Robolectric provides for the test application.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bg.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        // A 4 by 4 JPEG at quality 90 is enough for a decodable file; only the drawable being set
        // is asserted.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // Stored before buildActivity below, so the path is present when the call screen sets its
        // background.
        MyShare.putPhoto(RuntimeEnvironment.getApplication(), photo.getPath());

        // Only a number extra is given, with no name.
        Intent ring = new Intent(RuntimeEnvironment.getApplication(), IncomingCallActivity.class).putExtra("number", "5550100");
        IncomingCallActivity call = Robolectric.buildActivity(IncomingCallActivity.class, ring).setup().get();
        assertNotNull(((ImageView) call.findViewById(R.id.img_bg)).getDrawable());

        call.findViewById(R.id.btn_decline).performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void theChosenStyleDrawsTheAnswerButton() {
        Intent ring = new Intent(RuntimeEnvironment.getApplication(), IncomingCallActivity.class).putExtra("number", "5550100");
        // With no style picked, the answer button uses layout_action.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.layout_action), answerColor(ring));

        FragStyleActivity styles = Robolectric.buildActivity(FragStyleActivity.class).setup().get();
        ((LinearLayout) styles.findViewById(R.id.list_styles)).getChildAt(2).performClick();
        // Runs the work posted by the tap on the third style row, so the choice is in place before
        // the next call screen is built.
        shadowOf(Looper.getMainLooper()).idle();
        // answerColor builds a fresh activity, so the new colour must come from the stored choice,
        // not from the first screen.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.layout_neutral), answerColor(ring));
    }

    private static int answerColor(Intent ring) {
        IncomingCallActivity call = Robolectric.buildActivity(IncomingCallActivity.class, ring).setup().get();
        // Expects the button background to be a GradientDrawable with one colour, which
        // getDefaultColor reads from its colour state list.
        return ((GradientDrawable) call.findViewById(R.id.btn_answer).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void emptyNumberIsRefused() {
        ActivitySettingFake setting = Robolectric.buildActivity(ActivitySettingFake.class).setup().get();
        ((EditText) setting.findViewById(R.id.edt_name)).setText("Mom");
        // Only a name was entered, so the number field is empty.
        setting.findViewById(R.id.btn_start).performClick();
        // Five seconds is past the roughly 3000 ms delay pinned in the first test, so a scheduled
        // call would have started by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // ShadowToast reports the last toast shown, which must be the refusal message.
        assertEquals("Enter a number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(setting).getNextStartedActivity());
    }
}
