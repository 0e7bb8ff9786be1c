/*
 * Shows where the device last was, refreshed each time the screen returns to the foreground.
 * onCreate binds the three text views and builds one Geocoder. onResume first checks through
 * CheckGps that a location provider is on, and otherwise offers a dialog that opens the system
 * location settings. It then takes CheckGps's last known location, writes its coordinates and asks
 * the geocoder for one address line. onResume reads the fields that onCreate sets, so it relies on
 * the lifecycle calling onCreate first.
 */
package com.prisazo.tracker.appData.locationdata;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.trafficData.CheckGps;

import java.io.IOException;
import java.util.List;

/**
 * Shows the latitude, longitude and street address of the last known location.
 */
public class LocationActivity extends androidx.appcompat.app.AppCompatActivity {
    TextView tvLatitude, tvLongitude, tvAddress;
    Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        tvLatitude = findViewById(R.id.tvLatitude);
        tvLongitude = findViewById(R.id.tvLongitude);
        tvAddress = findViewById(R.id.tvAddress);
        // Built once here and reused by every lookup in onResume.
        geocoder = new Geocoder(this);
    }

    /**
     * Read on every resume, so the location shows once the user comes back from the settings.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!CheckGps.isLocationEnabled(this)) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.location_details) + " " + getString(R.string.no_gps))
                    .setPositiveButton(R.string.enable_gps, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .setNegativeButton(R.string.compass_cancel, LocationCancelListener.INSTANCE)
                    .show();
            // No location is read without a provider, and the views keep the text of an earlier
            // resume until the user comes back with one enabled.
            return;
        }
        Location location = CheckGps.lastLocation(this);
        if (location == null) {
            // Only the address view changes here; latitude and longitude keep whatever an earlier
            // resume wrote into them.
            tvAddress.setText(R.string.location_not_found);
            return;
        }
        tvLatitude.setText("Latitude: " + location.getLatitude());
        tvLongitude.setText("Longitude: " + location.getLongitude());
        // Stays as the shown text when the lookup throws or finds no match.
        String address = "not available";
        try {
            // Null or empty when the geocoder knows no address there.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                // With at most one result asked for, only the first address's first line is shown.
                address = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // no network or no geocoder service
            e.printStackTrace();
        }
        tvAddress.setText("Address: " + address);
    }
}
