/*
 * Robolectric tests of where SplashScreen sends the user: to the intro or to home, by first run,
 * network and the ad-settings reply, or to a maintenance dialog instead of any screen.
 * serveSettings starts an HTTP server on loopback that serves one fixed settings JSON, and it
 * points APIClient at that server through a system property. tearDown undoes the property, the
 * promoted-app list and the server. nextScreen polls with real sleeps because the request runs off
 * the main thread, and it moves the looper clock forward so the splash's timers fire.
 */
package com.prisazo.tracker.localAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.adssdk.ads.sdkData.APIClient;
import com.adssdk.ads.sdkData.AppController;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The start: SplashScreen, the launcher activity, with no ad-config server running (the failed
 * request still routes) and with one on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Set only by serveSettings; tests that run with no server leave it null, which tearDown
     * checks before stopping it.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // Clearing the property keeps a later test without a server from being pointed at the port
        // of the one stopped here.
        System.clearProperty(APIClient.BASE_URL_PROPERTY);
        // The settings test fills this shared list with 24 entries, which would otherwise reach
        // the next test.
        AppController.getInstance().skip_exitsdkdatashowing.clear();
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves the ad settings with this cf and splashpriority, three promoted apps, and points APIClient at them. */
    private void serveSettings(String cf, String priority) throws Exception {
        serveSettings(200, cf, priority);
    }

    private void serveSettings(final int status, String cf, String priority) throws Exception {
        // One promoted app, listed three times in AllHotlink below; the test at 414 counts the
        // entries made from it.
        final String app = "{\"logo\":\"http://127.0.0.1/a.png\",\"appName\":\"A\",\"packageName\":\"com.a\"}";
        // Every field here is checked by the test at 414 after the splash has stored it in
        // AppPrefrence; cf and splashpriority are the two a test can vary.
        final String json = "{\"AdsShowFlag\":\"on\",\"ON_OFF_NativeAds\":\"off\",\"AllHotlink\":[" + app + "," + app + "," + app
                + "],\"JsonData\":{\"cf\":\"" + cf + "\",\"splashpriority\":\"" + priority
                + "\",\"oNOFFLocalAds\":\"on\",\"privacyPolicy\":\"https://example.com/privacy\"}}";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Only this path is served; any other path gets the server's own 404.
        server.createContext("/NewAdsJsonFile/CallerID/com_prisazo_tracker.json", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                byte[] body = json.getBytes(StandardCharsets.UTF_8);
                // The chosen status goes out with the same full JSON body, so the 500 case still
                // carries valid settings and checks only that routing happens anyway.
                exchange.sendResponseHeaders(status, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        // The base URL ends in "/" so that APIClient can append the relative path served above.
        System.setProperty(APIClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Runs the main looper until the splash has started its next screen (at most 10 s). */
    private static Intent nextScreen(SplashScreen splash) throws InterruptedException {
        // Each of up to 200 passes sleeps 50 ms of real time so the network thread can finish,
        // then moves the main looper on by 1 s so delayed splash tasks fire. peek leaves the start
        // in the queue for the get at 387, which returns null if nothing was started.
        for (int i = 0; i < 200 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunWithTheServerDownOpensTheIntro() throws Exception {
        // With no server and fresh preferences this is a first run whose request fails, and the
        // test expects it to go to the intro anyway.
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();

        Intent next = nextScreen(controller.get());

        assertNotNull(next);
        assertEquals(IntroActivity1.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void laterRunOfflineOpensTheHomeScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // "firstTime" set to false marks a later run, and a null active network means offline, so
        // the splash goes to home.
        app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit().putBoolean("firstTime", false).commit();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent next = nextScreen(splash);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void adSettingsAreStoredAndInterPriorityOpensTheIntroDirectly() throws Exception {
        // cf "false" means no maintenance; the priority "Inter" sends the splash straight to the
        // intro, carrying the flag checked at 422.
        serveSettings("false", "Inter");

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent next = nextScreen(splash);
        assertEquals(IntroActivity1.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("my_boolean_key", false));
        AppPrefrence prefs = new AppPrefrence(RuntimeEnvironment.getApplication());
        assertEquals("on", prefs.getAds_On_Off());
        assertEquals("off", prefs.getON_OFF_NativeAds());
        assertEquals("on", prefs.getON_OFF_LocalAds());
        assertEquals("Inter", prefs.getSplash_Priority());
        assertEquals("https://example.com/privacy", prefs.getPRIVACY_POLICY());
        // Three entries, doubled three times.
        assertEquals(24, AppController.getInstance().skip_exitsdkdatashowing.size());
        // All 24 entries come from the same app, so the last one, at index 23, still has the name
        // "A".
        assertEquals("A", AppController.getInstance().skip_exitsdkdatashowing.get(23).getAppName());
    }

    @Test
    public void anErrorStatusFromTheServerStillRoutes() throws Exception {
        serveSettings(500, "false", "Inter");

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent next = nextScreen(splash);
        assertNotNull(next);
        assertEquals(IntroActivity1.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void maintenanceFlagShowsTheDialogAndDoesNotRoute() throws Exception {
        // cf "true" makes the splash show a maintenance dialog instead of routing anywhere.
        serveSettings("true", "Inter");

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // Waits up to 100 × 50 ms = 5 s of real time for the reply to arrive and the dialog to be
        // posted.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Ten seconds of looper time let any delayed routing task fire, so the two checks below
        // prove that the splash really stays put.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
