/*
 * Drives SplashActivity's timed hand-off by moving the main looper's clock forward in whole
 * seconds and checking which activity, if any, it started. BillingClient's test hook fakes a
 * remove_ads purchase, so no interstitial is due and the plain delays apply. tearDown clears the
 * faked history so the next test starts with no purchase.
 */
package com.ralbero.galnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.android.billingclient.api.BillingClient;
import com.ralbero.galnoria.activities.SplashActivity;
import com.ralbero.galnoria.intro.IntroActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With no interstitial due the launcher waits 8 s on a first run and opens the intro, later 4 s
 * for MainActivity; an unpaid user's interstitial that fails to load moves it on at once.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Singletons.reset();
    }

    @After
    public void tearDown() {
        BillingClient.setPurchaseHistoryForTest();
    }

    /**
     * Advances the clock by the given seconds and consumes the next started intent, so the calls
     * add up. For example, nextAfter(7) followed by nextAfter(1) checks the eighth second. It
     * returns null when nothing was started in that window.
     */
    private Intent nextAfter(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensTheIntroAfterEightSeconds() {
        BillingClient.setPurchaseHistoryForTest("remove_ads");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Nothing is started after seven seconds, so the hand-off comes no earlier than the
        // eighth.
        assertNull(nextAfter(7));
        assertEquals(IntroActivity.class.getName(), nextAfter(1).getComponent().getClassName());
    }

    @Test
    public void laterRunOpensMainAfterFourSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        // Both tutorial flags in prefs3 are set before the launcher is built, which puts it on the
        // later-run path ending at MainActivity.
        app.getSharedPreferences("prefs3", 0).edit().putBoolean("tutorial", true).putBoolean("tutorial2", true).commit();
        BillingClient.setPurchaseHistoryForTest("remove_ads");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(nextAfter(3));
        assertEquals(MainActivity.class.getName(), nextAfter(1).getComponent().getClassName());
    }

    @Test
    public void unpaidFirstRunTriesTheInterstitialAndGoesOnWhenItFails() {
        // No purchase is faked here, so the interstitial is tried. Its failed load sends the
        // launcher on to the intro within the first second instead of after eight.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(IntroActivity.class.getName(), nextAfter(1).getComponent().getClassName());
    }
}
