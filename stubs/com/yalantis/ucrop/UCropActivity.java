// Stand-in for uCrop's crop screen (see UCrop): shows the source image scaled down to fit within
// the maximum size (aspect ratio kept) with a "Crop" button that writes it as JPEG to the
// destination and returns RESULT_OK with UCrop.EXTRA_OUTPUT_URI. An image that cannot be read
// returns RESULT_CANCELED at once. Built in code, no resources.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Uri outputUri;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);

        bitmap = inputUri == null || outputUri == null ? null : decode(inputUri, maxWidth, maxHeight);
        if (bitmap == null) {
            Toast.makeText(this, "Can not open image", Toast.LENGTH_SHORT).show();
            // A missing or unreadable image ends with RESULT_CANCELED, whereas uCrop returns its
            // RESULT_ERROR code with the error in an extra.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // Only a preview: unlike uCrop, there is no crop frame, rotation or zoom, so the whole
        // scaled image is written.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button cropButton = new Button(this);
        cropButton.setText("Crop");
        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndFinish();
            }
        });
        layout.addView(cropButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    /** Reads the image and scales it within maxWidth x maxHeight (0 means no limit); null on failure. */
    private Bitmap decode(Uri uri, int maxWidth, int maxHeight) {
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            Bitmap decoded = BitmapFactory.decodeStream(in);
            in.close();
            if (decoded == null) {
                return null;
            }
            int width = decoded.getWidth();
            int height = decoded.getHeight();
            if (maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
                float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
                int newWidth = Math.max(1, Math.round(width * scale));
                int newHeight = Math.max(1, Math.round(height * scale));
                decoded = Bitmap.createScaledBitmap(decoded, newWidth, newHeight, true);
            }
            return decoded;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void saveAndFinish() {
        try {
            OutputStream out = "file".equals(outputUri.getScheme())
                    ? new FileOutputStream(outputUri.getPath())
                    : getContentResolver().openOutputStream(outputUri);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            // The output goes in an extra, not the data: the caller tells this result apart by its
            // null data.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri));
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "Can not save image", Toast.LENGTH_SHORT).show();
            // A failed write also gives RESULT_CANCELED rather than RESULT_ERROR; success carries
            // only the output URI, without the size and aspect ratio extras that uCrop adds.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
