package com.aldevan.colorscreen.phone12.OS14.until;

import android.content.Context;
import android.net.Uri;

public class FileUltils {
    public static String getPath(Context context, Uri uri) { return null; }
}
