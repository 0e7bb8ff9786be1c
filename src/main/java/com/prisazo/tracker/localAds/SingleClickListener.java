/*
 * Ignores clicks that arrive sooner than a minimum interval after the last accepted click, and
 * passes the rest to performClick, which subclasses implement.
 */
package com.prisazo.tracker.localAds;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {

    /**
     * Stores the elapsedRealtime of the last accepted click. Dropped clicks leave it unchanged.
     */
    private long lastTimeClicked = 0;
    protected int defaultInterval;

    public SingleClickListener() {
        this(1000);
    }

    /**
     * @param minInterval minimum interval between two clicks
     */
    public SingleClickListener(int minInterval) {
        this.defaultInterval = minInterval;
    }

    @Override
    public void onClick(View v) {
        // With the 1000 ms default, clicks at 5000, 5600 and 6100 ms are accepted, dropped (600 <
        // 1000) and accepted (1100 since 5000).
        if ((SystemClock.elapsedRealtime() - lastTimeClicked) < defaultInterval) {
            return;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        performClick(v);
    }

    public abstract void performClick(View v);
}
