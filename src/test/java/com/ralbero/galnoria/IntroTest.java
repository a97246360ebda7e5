/*
 * Opens IntroActivity and finds its pager and buttons by walking the content view. It steps
 * through four slides with Next. Done and Skip must both store tutorial true and start
 * MainActivity, and Done must also finish the intro. The last slide's video links are checked at
 * normal text size and again at a font scale of 1.3, where one link replaces the two.
 */
package com.ralbero.galnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.ralbero.galnoria.intro.IntroActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The intro's slides, its video links, and Skip/Done leading to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("prefs3", 0);
    }

    private IntroActivity intro() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Screens.idle(100);
        return intro;
    }

    private static Button button(IntroActivity intro, String text) {
        // Views are reached by position: the content's first child holds the pager at index 0 and
        // the button row at index 1. A change in that order breaks these helpers before any
        // assertion runs.
        ViewGroup bar = (ViewGroup) ((ViewGroup) intro.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup buttons = (ViewGroup) ((ViewGroup) bar).getChildAt(1);
        for (int i = 0; i < buttons.getChildCount(); i++)
            if (((Button) buttons.getChildAt(i)).getText().toString().equals(text)) return (Button) buttons.getChildAt(i);
        // When no button has the text, the test fails and names the missing label.
        throw new AssertionError("no " + text);
    }

    private static ViewPager pager(IntroActivity intro) {
        return (ViewPager) ((ViewGroup) ((ViewGroup) intro.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void doneOnTheLastSlideSetsTutorialAndOpensMain() {
        IntroActivity intro = intro();
        // Opening the intro alone must write is_app_first_time false; otherwise the true default
        // would be read.
        assertFalse(prefs.getBoolean("is_app_first_time", true));
        assertEquals(4, pager(intro).getAdapter().getCount());
        // Three Next clicks move from slide 0 to slide 3, the last of four, where a Done button
        // must exist.
        for (int i = 0; i < 3; i++) {
            button(intro, "Next").performClick();
            Screens.idle(100);
        }
        button(intro, "Done").performClick();
        assertTrue(prefs.getBoolean("tutorial", false));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipAlsoSetsTutorial() {
        IntroActivity intro = intro();
        button(intro, "Skip").performClick();
        assertTrue(prefs.getBoolean("tutorial", false));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private View lastSlide(IntroActivity intro) {
        // Slide 3 is selected, and then the fragments are searched for the one holding txtVideo1,
        // because the pager can also keep neighbouring slides.
        pager(intro).setCurrentItem(3);
        Screens.idle(100);
        for (Fragment slide : intro.getSupportFragmentManager().getFragments())
            if (slide.getView() != null && slide.getView().findViewById(R.id.txtVideo1) != null) return slide.getView();
        throw new AssertionError("no video slide");
    }

    @Test
    public void videoLinksOpenEachVideoOrOnePlaylistForLargeText() {
        View slide = lastSlide(intro());
        slide.findViewById(R.id.txtVideo2).performClick();
        // The second link must open its own video's URI.
        assertEquals("vnd.youtube:exampleVid02", shadowOf(app).getNextStartedActivity().getDataString());

        // The 1.3 scale applies to intros built after this point. Their last slide must hide
        // txtVideo2 and make txtVideo1 the opcs_videos link to a playlist.
        Settings.System.putFloat(app.getContentResolver(), Settings.System.FONT_SCALE, 1.3f);
        View large = lastSlide(intro());
        assertEquals(View.GONE, large.findViewById(R.id.txtVideo2).getVisibility());
        assertEquals(app.getString(R.string.opcs_videos), ((TextView) large.findViewById(R.id.txtVideo1)).getText().toString());
        large.findViewById(R.id.txtVideo1).performClick();
        Intent playlist = shadowOf(app).getNextStartedActivity();
        assertTrue(playlist.getDataString().contains("playlist"));
    }
}
