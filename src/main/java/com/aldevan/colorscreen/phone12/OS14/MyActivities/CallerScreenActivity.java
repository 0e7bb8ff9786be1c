/*
 * Lets the user open VideoActivity or pick a photo or video from the device, storing the chosen
 * file's path through MyShare.putPhoto. A photo makes two trips through onActivityResult. The
 * picker returns with request code 1, which starts a UCrop crop; the crop returns with
 * UCrop.REQUEST_CROP, and the bitmap is then saved under pathPhoto and that saved path is stored.
 * A video returns with request code 2, and its resolved path is stored directly. init must run
 * before any result arrives, because every save location is built from pathPhoto.
 */
package com.aldevan.colorscreen.phone12.OS14.MyActivities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.adsCode.AllCommonAds;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.aldevan.colorscreen.phone12.OS14.R;
import com.aldevan.colorscreen.phone12.OS14.VideoActivity;
import com.aldevan.colorscreen.phone12.OS14.dialog.DialogGallery;
import com.aldevan.colorscreen.phone12.OS14.until.FileUltils;
import com.aldevan.colorscreen.phone12.OS14.until.MyShare;
import com.aldevan.colorscreen.phone12.OS14.until.OtherUntil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.InputStream;

public class CallerScreenActivity extends AppCompatActivity {
    private AppPrefrence appPrefrence;

    ImageView btn_custom_screen;
    ImageView btn_photo_screen;

    public LinearLayout linearLayout;
    /**
     * Folder for saved photos: OtherUntil.getStore plus "/.photo/". The trailing slash lets a file
     * name be appended directly.
     */
    private String pathPhoto;
    private RecyclerView rvMoreAppList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen window flag hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_caller_screen);

        btn_custom_screen = findViewById(R.id.btn_custom_screen);
        btn_photo_screen = findViewById(R.id.btn_photo_screen);

        rvMoreAppList = findViewById(R.id.rvMoreAppList);
        // Three items per row.
        rvMoreAppList.setLayoutManager(new GridLayoutManager(CallerScreenActivity.this, 3));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CallerScreenActivity.this.onBackPressed();
            }
        });
        // Runs before any listener is set, so pathPhoto is already filled when a picker result
        // comes back.
        init();
        appPrefrence = new AppPrefrence(this);
        AllAdsKeyPlace.LoadInterstitialAds(CallerScreenActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(CallerScreenActivity.this);

        //For Native
        if (Common.isNetworkConnected(CallerScreenActivity.this) && appPrefrence.getON_OFF_NativeAds().equalsIgnoreCase("on")) {
            AllCommonAds.NativeAd(CallerScreenActivity.this, findViewById(R.id.nativeContainer), R.drawable.caller_banner);
        }
        //For Banner
        if (Common.isNetworkConnected(CallerScreenActivity.this) && appPrefrence.getON_OFF_NativeBannerAds().equalsIgnoreCase("on")) {
            AllCommonAds.NativeBanner(CallerScreenActivity.this, findViewById(R.id.BannerContainer));
        }
        btn_custom_screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(CallerScreenActivity.this, VideoActivity.class));
            }
        });

        btn_photo_screen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The dialog reports the user's choice through these callbacks; each one starts
                // the system document picker wrapped in a chooser titled with the app name.
                new DialogGallery(CallerScreenActivity.this, new DialogGallery.GalleryResult() {
                    public void onPhoto() {
                        // setType gives the broad image filter, while EXTRA_MIME_TYPES narrows the
                        // picker to JPEG and PNG; request code 1 sends the result to the crop
                        // step.
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                        String[] mimeTypes = {"image/jpeg", "image/png"};
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                        startActivityForResult(Intent.createChooser(intent, getString(R.string.app_name)), 1);
                    }

                    public void onVideo() {
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE);
                        String[] mimeTypes = {"video/*"};
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                        // Request code 2 sends the result to the else branch in onActivityResult,
                        // which stores the video's path without cropping.
                        startActivityForResult(Intent.createChooser(intent, getString(R.string.app_name)), 2);
                    }
                }).show();
            }
        });
    }

    private void init() {
        this.pathPhoto = OtherUntil.getStore(this) + "/.photo/";
    }

    /**
     * Handles both picker results and the crop result. Every Exception ends in the "Error: Can not
     * open image" toast; other Throwables are only printed.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker or crop does nothing.
        if (resultCode == RESULT_OK) {
            try {
                // Picker results carry a data URI. The UCrop result returns its output only as an
                // extra, so its null data falls through to the REQUEST_CROP branch. A null intent
                // throws here and is caught below as "Can not open image".
                Uri uri = intent.getData();
                if (uri != null) {
                    try {
                        if (requestCode == 1) {
                            File photoFolder = new File(this.pathPhoto);
                            // mkdirs creates any missing parent folders as well, for example the
                            // getStore folder and .photo together; its boolean result is ignored.
                            if (!photoFolder.exists()) {
                                photoFolder.mkdirs();
                            }
                            try {
                                File appFolder = new File(this.pathPhoto + "/" + getString(R.string.app_name) + "/");
                                if (!appFolder.exists()) {
                                    appFolder.mkdirs();
                                }
                                // Crop output goes to a millisecond-named .jpg in the cache dir,
                                // capped at 1500 x 1500 px. The result comes back with request
                                // code UCrop.REQUEST_CROP.
                                UCrop.of(intent.getData(), Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"))).withMaxResultSize(1500, 1500).start(this);
                            } catch (Exception e) {
                                Toast.makeText(this, "Error: Can not open image", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Any request code other than 1 that arrives with a data URI lands
                            // here. FileUltils.getPath turns the content URI into a file path
                            // before it is stored.
                            MyShare.putPhoto(this, FileUltils.getPath(this, intent.getData()));
                        }
                        // For request code 1 this toast appears as soon as the crop screen is
                        // started, before any crop result exists.
                        Toast.makeText(this, "Done", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(this, "Error: Can not open image", Toast.LENGTH_SHORT).show();
                    }
                } else if (requestCode == UCrop.REQUEST_CROP) {
                    // Result of the UCrop screen
                    try {
                        // UCrop.getOutput reads the output URI back from the result's extras,
                        // which is the file named when the crop was started.
                        InputStream inputStream = getContentResolver().openInputStream(UCrop.getOutput(intent));
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, null);
                        inputStream.close();
                        // decodeStream returns null for data it cannot decode; then nothing is
                        // saved or stored and no toast appears.
                        if (bitmap != null) {
                            // The saved copy gets its own millisecond-based name, pathPhoto
                            // followed by "<millis>.jpg", separate from the crop's output file.
                            String fileName = System.currentTimeMillis() + ".jpg";
                            OtherUntil.saveFile(this.pathPhoto + fileName, bitmap);
                            // The stored path points at the copy under pathPhoto, not at the crop
                            // output, so the choice does not depend on the cache directory being
                            // kept.
                            MyShare.putPhoto(this, this.pathPhoto + fileName);
                            Toast.makeText(this, "Done", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Error: Can not open image", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                Toast.makeText(this, "Error: Can not open image", Toast.LENGTH_SHORT).show();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * As in CallerHomeActivity, back is handed to CloseActivityWithAds without calling super, and
     * the back icon also goes through this method.
     */
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(CallerScreenActivity.this, "True");
    }
}
