package com.aldevan.colorscreen.phone12.OS14.dialog;

import android.app.Activity;
import android.app.Dialog;

public class DialogGallery extends Dialog {
    public interface GalleryResult {
        void onPhoto();

        void onVideo();
    }

    public DialogGallery(Activity activity, GalleryResult galleryResult) {
        super(activity);
    }
}
