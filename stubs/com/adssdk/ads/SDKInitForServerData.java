// Stand-in for the ad SDK's start-up call, which would set up the ad networks from the server
// data. There are no ad networks here, so it does nothing.
package com.adssdk.ads;

import android.app.Activity;

public class SDKInitForServerData {

    public SDKInitForServerData(Activity activity, String ads, String packageName, int mode) {
    }
}
