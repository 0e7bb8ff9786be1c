/*
 * Static helpers shared by the caller-screen activities: a permission check that asks for what is
 * missing, the app's storage folder, and saving a bitmap as a JPEG file.
 */
package com.aldevan.colorscreen.phone12.OS14.until;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OtherUntil {
    /**
     * True while a permission the caller screen needs is missing; it then asks for the missing
     * ones. Reading picked files by path needs storage only before Android 13.
     */
    public static boolean checkPer(Activity activity) {
        // Every permission the caller screen uses, checked one by one so only the missing ones are
        // asked for.
        List<String> needed = new ArrayList<>();
        needed.add(Manifest.permission.READ_PHONE_STATE);
        needed.add(Manifest.permission.READ_CONTACTS);
        needed.add(Manifest.permission.CALL_PHONE);
        needed.add(Manifest.permission.READ_CALL_LOG);
        // From Android 13, READ_EXTERNAL_STORAGE is replaced by finer media permissions, so it is
        // only asked for below that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            needed.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return false;
        }
        // The answer arrives in the activity's onRequestPermissionsResult with request code 1.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        return true;
    }

    /**
     * The app's own storage folder, which needs no storage permission.
     */
    public static String getStore(Context context) {
        // getExternalFilesDir returns null while shared storage is unavailable; internal files are
        // used instead.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getPath();
    }

    /**
     * Writes the bitmap as a JPEG; a failed write throws, so the caller does not report "Done".
     */
    public static void saveFile(String path, Bitmap bitmap) {
        File file = new File(path);
        // Creates the folders on the path before writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the most detail, and the ".jpg" check in IncomingCallActivity
            // relies on callers naming these files that way.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
