/*
 * Drives the background picker of CallerScreenActivity from end to end. A button opens a dialog, a
 * choice in it starts a chooser for a result, and faked results are fed back until
 * MyShare.getPhoto holds the stored background path. A picked photo first goes through the uCrop
 * activity and is then written as a JPEG under the store's .photo folder. A video is kept by its
 * file path, or copied from a content provider when it has no path. Video themes come from
 * VideoActivity. The pick helper fixes the order of click, idle, dialog tap and idle that every
 * gallery test shares.
 */
package com.aldevan.colorscreen.phone12.OS14.MyActivities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevan.colorscreen.phone12.OS14.R;
import com.aldevan.colorscreen.phone12.OS14.VideoActivity;
import com.aldevan.colorscreen.phone12.OS14.until.MyShare;
import com.aldevan.colorscreen.phone12.OS14.until.OtherUntil;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * The call background: a cropped photo or a video from the picker, or a video theme.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerScreenActivityTest {

    /**
     * Runs posted main-looper work so that clicks, dialog shows and result handling are done
     * before the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens "From Gallery", taps a choice of the dialog and returns the picker request. */
    private static IntentForResult pick(CallerScreenActivity screen, int choice) {
        screen.findViewById(R.id.btn_photo_screen).performClick();
        idle();
        // The dialog is looked up only after idling, so the show triggered by the first click has
        // already happened.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        idle();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    @Test
    public void aPickedPhotoIsCroppedAndSavedAsTheBackground() throws Exception {
        CallerScreenActivity screen = Robolectric.buildActivity(CallerScreenActivity.class).setup().get();
        IntentForResult picker = pick(screen, R.id.txt_photo);
        assertEquals(1, picker.requestCode);
        assertEquals("image/*", ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        // A real 40x30 PNG serves as the picked file, so a later decode can check that its width
        // of 40 survives the crop and save.
        File png = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker result carries a file Uri. The activity answers by starting the cropper for a
        // result, which the next line pops from the queue.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // 69 is the request code the crop is started with, and the crop result is matched to it.
        assertEquals(69, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());

        // The real UCropActivity is built from the crop intent. The test clicks the second child
        // of the first view in its content, then passes whatever result code and intent the
        // cropper set back to the caller screen.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        LinearLayout layout = (LinearLayout) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(1).performClick();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();

        String saved = MyShare.getPhoto(screen);
        // The saved file must lie in the .photo folder under OtherUntil.getStore. The assertion
        // message shows the actual path when it does not.
        assertTrue(saved, saved.startsWith(OtherUntil.getStore(screen) + "/.photo/"));
        byte[] jpeg = Files.readAllBytes(new File(saved).toPath());
        assertEquals((byte) 0xFF, jpeg[0]); // the JPEG start-of-image marker
        assertEquals((byte) 0xD8, jpeg[1]);
        // The decoded width equals the 40 pixels of the picked PNG.
        assertEquals(40, BitmapFactory.decodeFile(saved).getWidth());
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedVideoIsStoredByItsPath() throws Exception {
        CallerScreenActivity screen = Robolectric.buildActivity(CallerScreenActivity.class).setup().get();
        IntentForResult picker = pick(screen, R.id.txt_video);
        // The video choice uses request code 2. A file Uri result is stored as the file's own
        // path, so the stored value equals the cache file's path.
        assertEquals(2, picker.requestCode);

        File video = new File(screen.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));

        assertEquals(video.getPath(), MyShare.getPhoto(screen));
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoFromAProviderWithoutAPathIsCopiedIntoTheStore() throws Exception {
        CallerScreenActivity screen = Robolectric.buildActivity(CallerScreenActivity.class).setup().get();
        IntentForResult picker = pick(screen, R.id.txt_video);
        // This content Uri has only a registered input stream and no file behind it, so the
        // activity must copy its bytes into the store. The check compares the three bytes rather
        // than a name, because the test does not fix the copy's file name.
        Uri uri = Uri.parse("content://com.example.docs/document/clip.mp4");
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{4, 5, 6}));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));

        String stored = MyShare.getPhoto(screen);
        assertTrue(stored, stored.startsWith(OtherUntil.getStore(screen) + "/"));
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(new File(stored).toPath()));
    }

    @Test
    public void theVideoThemesStoreTheTappedOne() {
        CallerScreenActivity screen = Robolectric.buildActivity(CallerScreenActivity.class).setup().get();
        // The custom button starts the themes screen, and that intent is used to build
        // VideoActivity.
        screen.findViewById(R.id.btn_custom_screen).performClick();
        idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);

        VideoActivity themes = Robolectric.buildActivity(VideoActivity.class, next).setup().get();
        LinearLayout list = themes.findViewById(R.id.list_themes);
        // Six themes are listed. The third row, at index 2, is labelled Theme 3, and tapping it
        // stores the vid3 address as the background.
        assertEquals(6, list.getChildCount());
        assertEquals("Theme 3", ((TextView) list.getChildAt(2)).getText().toString());
        list.getChildAt(2).performClick();
        idle();

        assertEquals("http://videos.example/CallerScreenVideos/vid3.mp4", MyShare.getPhoto(screen));
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }
}
