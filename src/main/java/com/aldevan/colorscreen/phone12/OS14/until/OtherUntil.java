package com.aldevan.colorscreen.phone12.OS14.until;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

public class OtherUntil {
    public static boolean checkPer(Activity activity) { return false; }

    public static String getStore(Context context) { return context.getFilesDir().getPath(); }

    public static void saveFile(String path, Bitmap bitmap) {
    }
}
