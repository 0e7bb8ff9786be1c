/*
 * Stateless listener whose single shared INSTANCE cancels the dialog it is attached to; the
 * history screen uses it for "NO".
 */
package com.prisazo.tracker.appData.numberlocator;

import android.content.DialogInterface;

public final class RecentSearchCancelListener implements DialogInterface.OnClickListener {

    public static final RecentSearchCancelListener INSTANCE = new RecentSearchCancelListener();

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    private RecentSearchCancelListener() {
    }
}
