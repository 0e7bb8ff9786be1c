// Stand-in for the ad SDK's shared state: the list of promoted apps from the ad server and the
// "under maintenance" dialog. A plain singleton, not an Application.
package com.adssdk.ads.sdkData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.adssdk.ads.sdkDataModel.AllHotlink;

import java.util.ArrayList;

public class AppController {
    private static AppController instance;

    // Filled by SplashScreen from the server's "AllHotlink" list, shown by MoreActivity.
    public ArrayList<AllHotlink> skip_exitsdkdatashowing = new ArrayList<>();

    public static synchronized AppController getInstance() {
        if (instance == null) {
            instance = new AppController();
        }
        return instance;
    }

    public static void MaintanceDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Under maintenance")
                .setMessage("This app is under maintenance. Please try again later.")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .show();
    }
}
