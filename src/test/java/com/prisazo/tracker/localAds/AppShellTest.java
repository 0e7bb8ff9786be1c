/*
 * Robolectric tests that drive the screens shown after the splash: the intro pages, the permission
 * screen, the home tiles, the drawer, the promoted-apps list and the exit screen. Most tests click
 * a view and check only the intent it started, read from Robolectric's queue of started
 * activities; a test that needs to go on starts the target screen with that same intent. The
 * screens and the tests share the "MySharedPref" file, whose "firstTime" flag the intro and
 * permission screens clear. They also share the AppController list of promoted apps, which
 * tearDown empties after every test. click idles the main looper before reading the queue, so
 * posted work finishes before any assertion.
 */
package com.prisazo.tracker.localAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adssdk.ads.sdkData.AppController;
import com.adssdk.ads.sdkDataModel.AllHotlink;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.aldevan.colorscreen.phone12.OS14.MyActivities.CallerHomeActivity;
import com.aldevan.colorscreen.phone12.OS14.MyActivities.CallerIdActivity;
import com.aldevan.colorscreen.phone12.OS14.service.CallService;
import com.google.gson.Gson;
import com.karumi.dexter.DexterActivity;
import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.Caller_info_activity;
import com.prisazo.tracker.appData.banInfoo.BankServiceActivityData;
import com.prisazo.tracker.appData.locationdata.LocationActivity;
import com.prisazo.tracker.appData.nearby.POI;
import com.prisazo.tracker.appData.numberlocator.NumberSearchActivity;
import com.prisazo.tracker.appData.rechargePlan.RechargeActivityNewData;
import com.prisazo.tracker.appData.settings.SettingActivityData;
import com.prisazo.tracker.appData.simcardinfo.SimInfoActivityData;
import com.prisazo.tracker.appData.stdisdcode.ISDCodeActivity;
import com.prisazo.tracker.appData.stdisdcode.STDCodeActivity;
import com.prisazo.tracker.appData.systemusedata.SystemUseActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app shell after the splash: intro, permission screen, home, drawer, more apps and exit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest {

    /**
     * JUnit makes a new instance for each test, so this field and the preferences below are looked
     * up again for every test.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The tests set "firstTime" to true before a click and read it after, so a false value proves
     * that the click cleared it.
     */
    private final SharedPreferences shared = app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);

    @After
    public void tearDown() {
        // The more-apps tests add entries to this shared list; clearing it here keeps those
        // entries out of whichever test runs next.
        AppController.getInstance().skip_exitsdkdatashowing.clear();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so clicks and callbacks the screens post take
        // effect before the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start, postCreate, resume and visible, so its
        // views exist and its start-up code has already run; a null intent leaves Robolectric to
        // supply a default one.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and returns the screen it started (null if none). */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // The queue hands back the oldest start that nobody has read yet, so a start from earlier
        // that went unread would come back here instead of the one this click made.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Only the target class is compared, not extras or flags; a null intent (nothing started)
        // fails with a NullPointerException, not an assertion message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The home screen, with the permissions Dexter asks for already granted. */
    private StartActivity home() {
        // With all of these granted, Dexter's check passes at once and StartActivity starts no
        // DexterActivity, so the queue stays empty until a test clicks something. The test at 150
        // leaves them ungranted to get the opposite case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return start(StartActivity.class, null);
    }

    /** Rate opens this app's store page; share sends a text with the store link through a chooser. */
    private static void assertRateAndShare(Activity activity, int rate, int share) {
        assertEquals("market://details?id=com.prisazo.tracker", click(activity, rate).getDataString());
        // The share click starts a chooser, and the ACTION_SEND intent is carried inside it as
        // EXTRA_INTENT.
        Intent chooser = click(activity, share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // contains, not equals, so the message text around the link can change without breaking
        // the test.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.prisazo.tracker"));
    }

    @Test
    public void introAsksPrivacyOnceAndWalksItsPagesToHome() {
        Activity page = start(IntroActivity1.class, null);
        // The first IntroActivity1 of the test shows the privacy dialog while it starts up, so it
        // is the latest dialog here.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btn_agree).performClick();
        idle();
        assertFalse(privacy.isShowing());
        // Agreeing is stored in the default shared preferences, not in "MySharedPref"; the second
        // start at the end of the test depends on this value.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("privacy_pref_vd", false));

        List<Class<? extends Activity>> pages = Arrays.asList(IntroActivity2.class, IntroActivity3.class,
                IntroActivity4.class, IntroActivity5.class, IntroActivity6.class);
        // Each page is checked twice without restarting it: skip must go home and clear
        // "firstTime", and next must open the following page. That page is then started with
        // next's intent, so the walk runs IntroActivity1, then IntroActivity2, and on up to
        // IntroActivity6.
        for (Class<? extends Activity> nextPage : pages) {
            // "firstTime" is set back to true on each pass; otherwise the value the previous page
            // cleared would let the check at 136 pass even if this page's skip did nothing.
            shared.edit().putBoolean("firstTime", true).commit();
            assertOpens(StartActivity.class, click(page, R.id.skip));
            assertFalse(shared.getBoolean("firstTime", true));
            Intent next = click(page, R.id.next);
            assertOpens(nextPage, next);
            page = start(nextPage, next);
        }
        shared.edit().putBoolean("firstTime", true).commit();
        // On the last page, IntroActivity6, next goes home and clears the flag in the same way
        // that skip does.
        assertOpens(StartActivity.class, click(page, R.id.next));
        assertFalse(shared.getBoolean("firstTime", true));

        // Agreed once: a later start shows no dialog.
        start(IntroActivity1.class, null);
        // getShownDialogs counts every dialog shown during this test, so a count that is still 1
        // means the second IntroActivity1 showed no dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aRefusedPermissionOnHomeOpensThePermissionScreenWhoseGrantAsksAgain() {
        // A request that an earlier test left open would stop Dexter's next one: its screen ends it.
        Robolectric.buildActivity(DexterActivity.class).setup().destroy();
        // No permissions are granted here, so StartActivity hands its request to Dexter, which
        // starts DexterActivity.
        StartActivity home = start(StartActivity.class, null);
        // DexterActivity makes the real permission request only once it has been started with the
        // intent that home queued.
        DexterActivity dexter = start(DexterActivity.class, shadowOf(home).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Every requested permission is answered with DENIED and fed back as the system would
        // deliver it; Dexter's listener in home reacts to that by opening the permission screen.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        idle();

        Intent permission = shadowOf(home).getNextStartedActivity();
        assertOpens(DialogPermissionActivity.class, permission);
        DialogPermissionActivity screen = start(DialogPermissionActivity.class, permission);
        // The grant click goes back to StartActivity, clears "firstTime" and finishes the
        // permission screen; the three checks below assert each of these.
        Intent again = click(screen, R.id.grant);
        assertOpens(StartActivity.class, again);
        assertFalse(shared.getBoolean("firstTime", true));
        assertTrue(screen.isFinishing());
        StartActivity second = start(StartActivity.class, again);
        // Nothing has been granted yet, so a new home sends the request to Dexter again, which is
        // what "asks again" means in the test's name.
        assertOpens(DexterActivity.class, shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        StartActivity home = home();
        // tiles and screens are parallel arrays: tiles[i] must open screens[i], so a new tile goes
        // into both at the same index. Four different tiles all lead to CallerHomeActivity, and
        // the navigation line opens the drawer.
        int[] tiles = {R.id.stdcode, R.id.isdcode, R.id.imgNoLocator, R.id.imgSystemUsage, R.id.bankinfoo,
                R.id.simcardinfoo, R.id.rechargeplaninfoo, R.id.setting1, R.id.imgLocationInfo, R.id.relative1, R.id.relative2, R.id.relative3, R.id.relative4, R.id.navigation_line};
        Class<?>[] screens = {STDCodeActivity.class, ISDCodeActivity.class, NumberSearchActivity.class,
                SystemUseActivity.class, BankServiceActivityData.class, SimInfoActivityData.class,
                RechargeActivityNewData.class, SettingActivityData.class, LocationActivity.class,
                CallerHomeActivity.class, CallerHomeActivity.class, CallerHomeActivity.class,
                CallerHomeActivity.class, DrawerActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // Clicking a tile leaves home running, so the same home is reused for every tile and
            // each click reads only its own start.
            assertOpens(screens[i], click(home, tiles[i]));
        }
    }

    @Test
    public void callerInfoTileOpensTheChoicesThatDecideTheAfterCallPopup() {
        Intent info = click(home(), R.id.imgCallerInfo);
        assertOpens(Caller_info_activity.class, info);
        Caller_info_activity screen = start(Caller_info_activity.class, info);
        assertEquals("Caller Information", ((TextView) screen.findViewById(R.id.tvtitle)).getText().toString());
        CheckBox incoming = screen.findViewById(R.id.in_check);
        // The defaults are incoming off and outgoing on; the click below turns incoming on before
        // a call is simulated.
        assertFalse(incoming.isChecked());
        assertTrue(((CheckBox) screen.findViewById(R.id.out_check)).isChecked());

        incoming.performClick();
        idle();
        // Ringing, then offhook, then idle is an incoming call that is answered and then ended.
        // Each state reaches CallService as a phone-state broadcast, and after the last one it
        // opens the after-call screen.
        for (String state : new String[]{TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK,
                TelephonyManager.EXTRA_STATE_IDLE}) {
            new CallService().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5550100"));
        }
        // The receiver starts CallerIdActivity from the application context; Robolectric puts that
        // start in the same queue that the screen's shadow reads.
        assertOpens(CallerIdActivity.class, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void drawerEntriesOnTheDrawerAndOnHomeOpenTheirScreens() {
        // The policy entry opens whatever URL AppPrefrence holds, so setting it here makes the
        // expected data string known.
        new AppPrefrence(app).setPRIVACY_POLICY("https://example.com/privacy");
        StartActivity home = home();
        DrawerActivity drawer = start(DrawerActivity.class, null);
        // The drawer and home use the same ids for these entries, so one set of checks covers both
        // screens, run in the same order on each.
        for (Activity menu : new Activity[]{drawer, home}) {
            assertRateAndShare(menu, R.id.llrateapp, R.id.llshareapp);
            assertEquals("https://example.com/privacy", click(menu, R.id.llpolicy).getDataString());
            assertOpens(NumberSearchActivity.class, click(menu, R.id.llnumberlocator));
            assertOpens(LocationActivity.class, click(menu, R.id.lllocationdetails));
            assertOpens(POI.class, click(menu, R.id.llnearbyplaces));
            assertOpens(MoreActivity.class, click(menu, R.id.llmoreapp));
            assertOpens(CallerHomeActivity.class, click(menu, R.id.llcallerscreen));
        }
        // At least one of the entries clicked above has finished the drawer, which is why a fresh
        // drawer is started for the home entry.
        assertTrue(drawer.isFinishing());

        drawer = start(DrawerActivity.class, null);
        // The home entry starts nothing and only closes the drawer, which returns to the home
        // screen underneath it.
        assertNull(click(drawer, R.id.llhomeapp));
        assertTrue(drawer.isFinishing());
    }

    @Test
    public void moreAppsListsThePromotedAppsWithLogosFromTheServer() throws Exception {
        // The handler runs on the server's own thread while the test thread reads this list, hence
        // a thread-safe list.
        final List<String> requested = new CopyOnWriteArrayList<>();
        // Port 0 makes the system pick a free port on the loopback address; 243 reads back which
        // one it chose.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                requested.add(exchange.getRequestURI().getPath());
                // A 404 with length -1 sends no body: only the request path matters, since no
                // image ever loads.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            for (String name : new String[]{"Alpha", "Beta"}) {
                // Each entry is built from JSON with just a name and a logo URL pointing at this
                // server, for example base + "/Alpha.png".
                AppController.getInstance().skip_exitsdkdatashowing.add(new Gson().fromJson("{\"appName\":\"" + name
                        + "\",\"logo\":\"" + base + "/" + name + ".png\"}", AllHotlink.class));
            }
            new AppPrefrence(app).setAds_On_Off("on");
            // Both ad switches are turned on; the next test shows that with ads off the list gives
            // way to the no-data view.
            new AppPrefrence(app).setON_OFF_LocalAds("on");

            MoreActivity more = start(MoreActivity.class, null);

            RecyclerView list = more.findViewById(R.id.recycler_view);
            List<String> names = new ArrayList<>();
            // setup has already laid out the list, so both rows exist as children, in the order of
            // the shared list.
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtAppName)).getText().toString());
            }
            assertEquals(Arrays.asList("Alpha", "Beta"), names);
            assertEquals(View.GONE, more.findViewById(R.id.mNet).getVisibility());
            // Waits up to 100 × 50 ms = 5 s of real time for the image loader to request both
            // logos, idling the main looper each time so its callbacks can run.
            for (int i = 0; i < 100 && requested.size() < 2; i++) {
                Thread.sleep(50);
                idle();
            }
            // containsAll ignores the order of the requests and any repeats.
            assertTrue(requested.containsAll(Arrays.asList("/Alpha.png", "/Beta.png")));
        } finally {
            // The server is stopped even when an assertion fails, so its port and thread don't
            // outlive the test.
            server.stop(0);
        }
    }

    @Test
    public void moreAppsShowsNoDataWithAdsOffOrOffline() {
        // One entry is present, so the empty state below comes from the ads setting and not from
        // an empty list.
        AppController.getInstance().skip_exitsdkdatashowing.add(new Gson().fromJson("{\"appName\":\"Alpha\"}", AllHotlink.class));
        new AppPrefrence(app).setAds_On_Off("off");
        MoreActivity more = start(MoreActivity.class, null);
        assertEquals(View.VISIBLE, more.findViewById(R.id.mNet).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.recycler_view).getVisibility());

        new AppPrefrence(app).setAds_On_Off("on");
        // A null active network stands for being offline: with ads on but no network, the screen
        // falls back to the same no-data view.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        more = start(MoreActivity.class, null);
        assertEquals(View.VISIBLE, more.findViewById(R.id.mNet).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void backOnHomeOpensThankyouWhereRateShareMoreAndYesWork() {
        StartActivity home = home();
        // Back on home opens the thank-you screen instead of closing the app directly.
        home.onBackPressed();
        idle();
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertOpens(ThankyouActivity.class, exit);

        ThankyouActivity thanks = start(ThankyouActivity.class, exit);
        assertRateAndShare(thanks, R.id.rlRate, R.id.rlShare);
        assertOpens(MoreActivity.class, click(thanks, R.id.rlMore));
        // Yes starts no screen and only finishes the thank-you screen.
        assertNull(click(thanks, R.id.llYes));
        assertTrue(thanks.isFinishing());
    }
}
