/*
 * Boots the app under Robolectric at a fixed 360x640dp xhdpi size with native graphics and picks
 * the first screen from system properties. It draws that screen's decor view into a bitmap and
 * writes it to target/screenshots/start.png. launch() follows the launcher's timed hand-off by
 * running the main looper's clock forward and building whatever activity it started. The Kotlin
 * path goes through Screens.fromKotlinStart instead. Singletons.reset() and the optional tutorial
 * flags in prefs3 must be in place before any screen is built.
 */
package com.ralbero.galnoria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.ralbero.galnoria.activities.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host: BlueWordApp boots, the launcher (SplashActivity)
 * runs until its delay has passed, and the screen it opens is printed and saved as a PNG.
 * Run it with: mvn -B test -Dtest=StartApp  (add -Dstart.tutorialDone=true for a later run).
 * -Dstart.kotlin=true starts the Kotlin version's start screen (activities.StartActivity) instead and
 * lets it run until it opens its next screen (the intro, or with -Dstart.tutorialDone=true its main
 * screen). -Dstart.activity=<class> starts that screen instead, by explicit intent, as Android would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** Starts the launcher, lets its delay pass and returns the activity it opened, set up. */
    @SuppressWarnings("unchecked")
    static Activity launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Nine seconds covers the launcher's longest wait, eight seconds on a first run as
        // StartTest shows, so its next activity has been started by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric only records the started intent. The target activity is built by hand from
        // that same intent, so its extras reach onCreate.
        Activity activity = Robolectric.buildActivity((Class<Activity>) shadowOf(next).getIntentClass(), next).setup().get();
        // One more second lets work the new screen posted during setup run before the screen is
        // returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void start() throws Exception {
        Singletons.reset();
        // Both tutorial flags are written before any activity starts, so the launcher takes its
        // later-run path.
        if (Boolean.getBoolean("start.tutorialDone")) {
            RuntimeEnvironment.getApplication().getSharedPreferences("prefs3", 0).edit()
                    .putBoolean("tutorial", true).putBoolean("tutorial2", true).commit();
        }
        String screen = System.getProperty("start.activity", "");
        boolean kotlin = Boolean.getBoolean("start.kotlin");
        // start.kotlin takes priority over start.activity. An empty start.activity means the
        // launcher path.
        Activity activity = kotlin ? Screens.fromKotlinStart(!Boolean.getBoolean("start.tutorialDone"))
                : screen.isEmpty() ? launch()
                : Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class)).setup().get();
        // The sleep lets those real threads finish, and the idle afterwards runs on the main
        // looper whatever they posted back.
        Thread.sleep(1500); // the screen's background loads run on real threads
        Screens.idle(1000);
        View root = activity.getWindow().getDecorView();
        // This uses the decor view's laid-out size. The screen must already be laid out, since a
        // zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // Creates target/screenshots when it does not exist yet; the result of mkdirs is ignored.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("START: " + (kotlin ? "the Kotlin start screen opened " : screen.isEmpty() ? "the launcher opened " : "started ") + activity.getClass().getName() + " -> " + out.getAbsolutePath());
    }
}
