package com.prisazo.tracker.localAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The start: SplashScreen, the launcher activity, with no ad-config server running.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** Runs the main looper until the splash has started its next screen (at most 10 s). */
    private static Intent nextScreen(SplashScreen splash) throws InterruptedException {
        for (int i = 0; i < 200 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunWithTheServerDownOpensTheIntro() throws Exception {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();

        Intent next = nextScreen(controller.get());

        assertNotNull(next);
        assertEquals(IntroActivity1.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void laterRunOfflineOpensTheHomeScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit().putBoolean("firstTime", false).commit();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent next = nextScreen(splash);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }
}
