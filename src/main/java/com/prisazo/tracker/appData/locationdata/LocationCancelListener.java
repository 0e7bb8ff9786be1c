/*
 * Stateless dialog button listener; its single shared INSTANCE cancels the clicked dialog, and the
 * private constructor prevents creating others.
 */
package com.prisazo.tracker.appData.locationdata;

import android.content.DialogInterface;

public final class LocationCancelListener implements DialogInterface.OnClickListener {

    public static final LocationCancelListener INSTANCE = new LocationCancelListener();


    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    private LocationCancelListener() {
    }
}
