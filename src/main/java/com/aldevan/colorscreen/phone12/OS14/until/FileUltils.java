/*
 * Turns a Uri returned by a document or media picker into a file path the app can open directly.
 * When the provider offers no path, the document is copied into the app's own storage and the
 * copy's path is returned.
 */
package com.aldevan.colorscreen.phone12.OS14.until;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUltils {
    /**
     * A readable file path for a picked document: a file: Uri's own path, the provider's DATA
     * column where it has one, else a copy of the document in getStore(context)/.picked/.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Fallback file name for the copy when the provider gives no display name.
        String name = uri.getLastPathSegment();
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Providers without this column, or with a null value, fall through to
                    // copying.
                    int data = cursor.getColumnIndex("_data");
                    if (data >= 0 && cursor.getString(data) != null) {
                        return cursor.getString(data);
                    }
                    int displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (displayName >= 0 && cursor.getString(displayName) != null) {
                        name = cursor.getString(displayName);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        File file = new File(OtherUntil.getStore(context) + "/.picked/", name);
        // Creates the .picked folder on first use.
        file.getParentFile().mkdirs();
        // A document with the same name overwrites the earlier copy, since FileOutputStream
        // truncates the file.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // The caller reports the failure instead of storing a path to nothing.
            throw new RuntimeException(e);
        }
        return file.getPath();
    }
}
