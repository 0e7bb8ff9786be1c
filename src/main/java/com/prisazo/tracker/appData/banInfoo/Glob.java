/*
 * Colours an activity's status bar with the app's colorNavi colour.
 */
package com.prisazo.tracker.appData.banInfoo;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.prisazo.tracker.R;

public class Glob {

    /**
     * Colours the status bar with the app's navigation colour; the window must draw the system bar
     * backgrounds for the colour to show.
     */
    public static void setStatusBarGradiant(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Uses the activity as context so the colour resolves against the current theme.
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorNavi));
    }
}
