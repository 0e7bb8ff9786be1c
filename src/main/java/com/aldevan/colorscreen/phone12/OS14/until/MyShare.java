/*
 * Stores the caller-screen background as one string in the "MyShare" preferences. That string is
 * either a photo path or a video address; FragStyleActivity and IncomingCallActivity read the same
 * preferences file.
 */
package com.aldevan.colorscreen.phone12.OS14.until;

import android.content.Context;

/**
 * Keeps the caller-screen background (a photo or video file path) in the "MyShare" preferences.
 */
public class MyShare {
    private static final String PREFS = "MyShare";
    private static final String PHOTO = "photo";

    /**
     * Replaces any earlier background, photo or video alike.
     */
    public static void putPhoto(Context context, String path) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(PHOTO, path).apply();
    }

    /**
     * Returns null until a background has been stored.
     */
    public static String getPhoto(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(PHOTO, null);
    }
}
