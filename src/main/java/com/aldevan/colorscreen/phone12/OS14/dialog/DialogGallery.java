/*
 * A two-choice dialog. Each option closes the dialog first and then calls the matching method of
 * the GalleryResult given to the constructor.
 */
package com.aldevan.colorscreen.phone12.OS14.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.aldevan.colorscreen.phone12.OS14.R;

/**
 * Asks whether the call background comes from a photo or a video; the choice goes to the
 * GalleryResult after the dialog closes.
 */
public class DialogGallery extends Dialog {
    /**
     * Exactly one of these methods is called per tap, after the dialog is dismissed.
     */
    public interface GalleryResult {
        void onPhoto();

        void onVideo();
    }

    public DialogGallery(Activity activity, final GalleryResult galleryResult) {
        super(activity);
        setContentView(R.layout.dialog_gallery);
        findViewById(R.id.txt_photo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing before the callback lets the callback open a picker without the
                // dialog still showing.
                dismiss();
                galleryResult.onPhoto();
            }
        });
        findViewById(R.id.txt_video).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                galleryResult.onVideo();
            }
        });
    }
}
