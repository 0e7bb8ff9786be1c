/*
 * Checks the location details, nearby places and traffic finder screens against a faked
 * LocationManager whose only fix is a last-known GPS location. location(true) lets the details
 * screen and both map hand-offs use that fix. location(false) must instead raise a dialog, either
 * offering location settings or naming the tapped feature. Map screens are reached by tapping
 * tiles on StartActivity and rebuilding the started Intent, so each test also checks the tile's
 * wiring.
 */
package com.prisazo.tracker.appData.locationdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.nearby.POI;
import com.prisazo.tracker.appData.trafficData.TrafficFinder;
import com.prisazo.tracker.localAds.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Locale;

/**
 * Location details, nearby places and traffic finder, and the home tiles that open them.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationToolsTest {

    /**
     * Shared by location() and the dialog check, which builds the expected message from this
     * application's no_gps string.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    /** GPS on (or off) with a last GPS fix in Bengaluru; the location permission granted. */
    private void location(boolean on) {
        // Both permissions are granted so any permission check in the screens passes and only the
        // provider state varies.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        // The network provider is always off, so the GPS flag alone decides whether location
        // counts as on.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        // The fix is stored even when GPS is off, so the off case exercises the provider check
        // rather than a missing location.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Clicks a home tile and returns the screen it started. */
    private Intent tapTile(int id) {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity(); // Dexter's permission screen
        home.findViewById(id).performClick();
        // Lets work posted by the click run before the started Intent is read. With location off
        // nothing is started and null comes back.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void locationDetailsShowCoordinatesAndAddress() {
        location(true);
        // Only create() runs here, so the screen's geocoder field already exists. Stubbing it
        // before start() and resume() means the lookup that fills tvAddress sees the canned
        // address.
        ActivityController<LocationActivity> controller = Robolectric.buildActivity(LocationActivity.class).create();
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "MG Road, Bengaluru");
        shadowOf(controller.get().geocoder).setFromLocation(Collections.singletonList(address));
        LocationActivity screen = controller.start().resume().visible().get();

        // Each expected string is the label plus the coordinate set in location(), printed
        // unchanged, e.g. 12.97.
        assertEquals("Latitude: 12.97", text(screen, R.id.tvLatitude));
        assertEquals("Longitude: 77.59", text(screen, R.id.tvLongitude));
        assertEquals("Address: MG Road, Bengaluru", text(screen, R.id.tvAddress));
    }

    @Test
    public void locationOffAsksToTurnItOn() {
        location(false);
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button is not clicked. Instead the AppCompat AlertController is read by
        // reflection, where the button's Message carries its listener in obj, to prove the shared
        // LocationCancelListener.INSTANCE is wired in.
        Object controller = ReflectionHelpers.getField(dialog, "mAlert");
        Message cancel = ReflectionHelpers.getField(controller, "mButtonNegativeMessage");
        assertSame(LocationCancelListener.INSTANCE, cancel.obj);
        // Without an enabled provider the coordinates are never written, so the view keeps its
        // empty text.
        assertEquals("", text(screen, R.id.tvLatitude));

        // The positive button must open the system location settings. The idle runs any work the
        // click posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void nearbyPlacesSearchTheTappedKindAroundHere() {
        location(true);
        Intent next = tapTile(R.id.nearbyplaces);
        assertEquals(POI.class.getName(), next.getComponent().getClassName());
        POI screen = Robolectric.buildActivity(POI.class, next).setup().get();

        ListView places = screen.findViewById(R.id.lvPlaces);
        // Items 0 and 2 pin the list order that the tap at position 2 relies on.
        assertEquals("ATM", places.getAdapter().getItem(0));
        assertEquals("Petrol Pump", places.getAdapter().getItem(2));
        shadowOf(places).performItemClick(2);

        Intent maps = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The geo URI centres on the fix and percent-encodes the tapped label, so the space in the
        // item becomes %20.
        assertEquals("geo:12.97,77.59?q=Petrol%20Pump", maps.getDataString());
    }

    @Test
    public void trafficFinderOpensTheMapWithTheTrafficLayer() {
        location(true);
        Intent next = tapTile(R.id.trafficeFinder);
        assertEquals(TrafficFinder.class.getName(), next.getComponent().getClassName());
        TrafficFinder screen = Robolectric.buildActivity(TrafficFinder.class, next).setup().get();

        // The maps Intent is started during setup with no tap. The screen then finishes itself, so
        // it acts only as a hand-off.
        Intent maps = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("https://www.google.com/maps/@?api=1&map_action=map&center=12.97,77.59&zoom=14&layer=traffic",
                maps.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void homeTilesWithLocationOffNameTheFeatureInTheDialog() {
        location(false);
        int[] tiles = {R.id.trafficeFinder, R.id.nearbyplaces};
        String[] names = {"Traffic Finder", "Nearby Places"};
        // Each tapTile builds a fresh home screen, and getLatestDialog returns the dialog raised
        // by the latest tap.
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(null, tapTile(tiles[i]));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            TextView message = dialog.findViewById(android.R.id.message);
            // The message is the tile's feature name, a single space, then the shared no_gps text.
            assertEquals(names[i] + " " + app.getString(R.string.no_gps), message.getText().toString());
        }
    }
}
