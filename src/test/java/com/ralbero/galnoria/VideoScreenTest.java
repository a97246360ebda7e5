/*
 * Opens VideoActivity with from_setting set to true and checks the guide video through the
 * VideoView's Robolectric shadow. The checks cover the raw resource URI, the started state, the
 * prepared listener and an attached MediaController. It then presses Close and expects the
 * activity to finish without starting another one.
 */
package com.ralbero.galnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;
import callbacks.ControllerPreparedListener;
import com.ralbero.galnoria.activities.VideoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

/** The guide video opened from the settings plays with its controls, and Close ends it. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {
    @Before
    public void setUp() {
        Singletons.reset();
    }

    @Test
    public void fromSettingsTheGuidePlaysWithControlsAndCloseFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, VideoActivity.class).putExtra("from_setting", true);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, open).setup().get();
        Screens.idle(100);

        VideoView view = video.getBinding().videoView;
        ShadowVideoView player = shadowOf(view);
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.galnoria_guide, player.getVideoURIString());
        // START means start() was called on the view, not merely that the video was set.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertTrue(player.getOnPreparedListener() instanceof ControllerPreparedListener);
        // VideoView has no public getter for its controller, so the private mMediaController field
        // is read by reflection.
        assertTrue(ReflectionHelpers.getField(view, "mMediaController") instanceof MediaController);

        assertFalse(video.isFinishing());
        assertEquals("Close", Screens.wordOn(video.getBinding().ivClose));
        video.getBinding().ivClose.performClick();
        Screens.idle(100);
        assertTrue(video.isFinishing());
        // Null shows that Close ended the screen without opening another one.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
