/*
 * Two stateless static helpers around the system LocationManager, called by the location,
 * nearby-place and traffic screens. One tells whether any provider is on. The other returns a
 * cached location without waiting for a new reading. They keep no state, so callers can use them
 * in any order.
 */
package com.prisazo.tracker.appData.trafficData;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class CheckGps {

    /**
     * True when either the GPS or the network provider is on; one of them is enough for a fix.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The last GPS fix, else the last network fix. Null when there is none yet, or when the user
     * refused the location permission (getLastKnownLocation then throws).
     */
    public static Location lastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // GPS wins because it is asked first. The network location is read only when GPS has
            // none, and it can be null too.
            return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
