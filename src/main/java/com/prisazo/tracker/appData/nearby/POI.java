/*
 * Fills a list from the poi_kinds string array and reads the location only when a row is tapped,
 * so each tap uses the newest cached location. The tapped kind becomes the query of a geo: URI
 * centred on that location, which is handed to whatever app handles ACTION_VIEW.
 */
package com.prisazo.tracker.appData.nearby;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.trafficData.CheckGps;

/**
 * Lists kinds of places; a tap asks the maps app to search that kind around the current location.
 */
public class POI extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi);
        // Final so the click listener can index it by the tapped position; the adapter shows this
        // same array, so the positions match.
        final String[] kinds = getResources().getStringArray(R.array.poi_kinds);
        ListView places = findViewById(R.id.lvPlaces);
        places.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, kinds));
        places.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Location location = CheckGps.lastLocation(POI.this);
                if (location == null) {
                    Toast.makeText(POI.this, R.string.location_not_found, Toast.LENGTH_SHORT).show();
                    // With no location nothing is started, and the toast is the only feedback.
                    return;
                }
                // For example, a location of 12.5, 77.6 and the kind "ATM" give
                // geo:12.5,77.6?q=ATM. Uri.encode keeps spaces or symbols in a kind from breaking
                // the query.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + location.getLatitude() + ","
                        + location.getLongitude() + "?q=" + Uri.encode(kinds[position]))));
            }
        });
    }
}
