/*
 * Runs entirely in onCreate: it reads the last location through CheckGps, then either shows a
 * toast or starts a map view for that location, and finishes in both cases.
 */
package com.prisazo.tracker.appData.trafficData;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.prisazo.tracker.R;

/**
 * No screen of its own: it hands the current location to the maps app and closes.
 */
public class TrafficFinder extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Location location = CheckGps.lastLocation(this);
        if (location == null) {
            Toast.makeText(this, R.string.location_not_found, Toast.LENGTH_SHORT).show();
        } else {
            // A Google Maps URL: the maps app (or the browser) centres there with the traffic layer.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@?api=1&map_action=map&center="
                    + location.getLatitude() + "," + location.getLongitude() + "&zoom=14&layer=traffic")));
        }
        // Reached on both branches. For a location of 12.5, 77.6 the started URL has
        // center=12.5,77.6 with zoom 14. The toast stays on screen after this activity closes.
        finish();
    }
}
