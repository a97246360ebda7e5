/*
 * Drives the main screen reached through the start screen, under Robolectric with native graphics.
 * Each test resets the singletons and starts through Screens.fromKotlinStart. It then clicks
 * toolbar, drawer and dialog views and reads which intent was started next. The tutorial-seen flag
 * is kept by the SessionManager of the activities package. One test switches it off before
 * starting, and the other leaves it unset so the first-run overlay appears. Drawer slides only
 * advance when the window draws, so settle draws the decor view repeatedly onto an off-screen
 * bitmap.
 */
package com.ralbero.galnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.View;
import com.example.keyboard.Activity.SM_StartingActivity;
import com.ralbero.galnoria.activities.ExcludedActivity;
import com.ralbero.galnoria.activities.MainActivity;
import com.ralbero.galnoria.utils.SessionManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

/** The drawer, toolbar and permission-dialog buttons and the first-run tutorial of the Kotlin main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainHandlersTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Singletons are reset before the application is read, so no test sees managers or
        // preferences left over from an earlier test.
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private MainActivity start() throws Exception {
        // false tells the start screen this is not a first run, so it opens the main screen rather
        // than the intro, and the cast depends on that.
        MainActivity main = (MainActivity) Screens.fromKotlinStart(false);
        // Returns once loading has finished or the tutorial overlay is up. The first-run test
        // needs the second case, because loading may still be visible while the overlay shows.
        Screens.until(() -> main.binding.loadingLayout.getVisibility() == View.GONE || main.binding.tutorialOverlay.isShown());
        return main;
    }

    /** Draws the window until the drawer's slide has ended (a slide moves on when its parent draws). */
    private static void settle(MainActivity main) {
        // Drawing goes to an off-screen 1080×1920 bitmap. Twenty rounds of 50 ms advance the main
        // clock by a full second, with a draw after each step.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            Screens.idle(50);
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    private Intent next(MainActivity main) {
        // Idles first so the click handlers posted to the main thread have run. If nothing was
        // started, the result is null and the caller's check fails.
        Screens.idle(100);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerToolbarAndBubbleSwitchButtonsOpenTheirScreens() throws Exception {
        // Blocks until the suspend call has stored that the tutorial is off, so the toolbar
        // controls start enabled and visible.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new SessionManager(app).showOrHideTutorial(false, c));
        MainActivity main = start();
        assertFalse(main.binding.tutorialOverlay.isShown());

        main.binding.settingsButton.performClick();
        // Without these draws the drawer slide never ends, and isDrawerOpen would still report
        // false.
        settle(main);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(main.binding.navigationView));
        main.binding.navMenu.txtSettingsss.performClick();
        assertEquals(SettingsActivity.class.getName(), next(main).getComponent().getClassName());
        // Opening a screen from the drawer closes the drawer, and the closing slide also needs
        // draws to finish.
        settle(main);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(main.binding.navigationView));
        main.binding.navMenu.txtBlockedApps.performClick();
        assertEquals(ExcludedActivity.class.getName(), next(main).getComponent().getClassName());
        main.binding.keyboardButton.performClick();
        assertEquals(SM_StartingActivity.class.getName(), next(main).getComponent().getClassName());

        // the bubble switch asks for the overlay permission, then for the accessibility service
        main.binding.serviceSwitch.performClick();
        // Overlay drawing is not yet allowed, so the first tap on the switch shows the
        // overlay-permission dialog.
        assertTrue(main.getOverlayDialog().isShowing());
        Screens.idle(100);
        View overlay = main.getOverlayDialog().getWindow().getDecorView();
        // Fails if any shown text in the dialog lacks width or wraps inside a word.
        Screens.readable(overlay);
        // The two switches in the dialog must not overlap in window coordinates.
        assertFalse(Rect.intersects(Screens.bounds(overlay.findViewById(R.id.switchMaterial2)), Screens.bounds(overlay.findViewById(R.id.switchMaterial3))));
        main.getOverlayDialogBinding().btnAccept.performClick();
        assertFalse(main.getOverlayDialog().isShowing());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next(main).getAction());
        // Once overlay drawing is granted, the next tap skips that dialog and shows the
        // accessibility one.
        ShadowSettings.setCanDrawOverlays(true);
        main.binding.serviceSwitch.performClick();
        assertTrue(main.getAccessibilityDialog().isShowing());
        Screens.idle(100);
        View access = main.getAccessibilityDialog().getWindow().getDecorView();
        Screens.readable(access);
        View close = access.findViewById(R.id.imgClose);
        assertFalse(Rect.intersects(Screens.bounds(close), Screens.bounds(access.findViewById(R.id.txtWhyUse))));
        // The close icon must carry the word Close, either as a text inside it or as one lying
        // over its centre.
        assertEquals("Close", Screens.wordOn(close));
        main.getAccessibilityDialogBinding().txtOk.performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, next(main).getAction());
        // After sending the user to accessibility settings, the switch is left unchecked.
        assertFalse(main.binding.serviceSwitch.isChecked());
    }

    @Test
    public void firstRunTutorialShowsItsThreeStepsOnceAndGivesTheTabsBack() throws Exception {
        // No tutorial flag is stored here, so this first start shows the overlay.
        MainActivity main = start();
        assertTrue(main.binding.tutorialOverlay.isShown());
        // While the tutorial is up, the style button and the switch are disabled and the settings
        // button is hidden.
        assertFalse(main.binding.textStyleButton.isEnabled());
        assertFalse(main.binding.serviceSwitch.isEnabled());
        assertEquals(View.GONE, main.binding.settingsButton.getVisibility());
        for (int step = 1; step <= 3; step++) {
            // Step texts are looked up by resource name, mh_tutorial_1 to mh_tutorial_3. Each tap
            // on the overlay moves on one step, and the third tap dismisses it.
            String text = app.getString(app.getResources().getIdentifier("mh_tutorial_" + step, "string", app.getPackageName()));
            assertEquals(text, main.binding.tutorialText.getText().toString());
            main.binding.tutorialOverlay.performClick();
        }
        assertFalse(main.binding.tutorialOverlay.isShown());
        // The controls return only after loading has also finished, so this waits for both instead
        // of checking at once.
        Screens.until(() -> main.binding.loadingLayout.getVisibility() == View.GONE && main.binding.textStyleButton.isEnabled());
        assertTrue(main.binding.serviceSwitch.isEnabled());
        assertEquals(View.VISIBLE, main.binding.settingsButton.getVisibility());

        // A second start must remember the finished tutorial: the whole tutorial layout is gone,
        // not only the overlay.
        MainActivity again = start();
        assertFalse(again.binding.tutorialOverlay.isShown());
        assertEquals(View.GONE, again.binding.tutorialLayout.getVisibility());
    }
}
