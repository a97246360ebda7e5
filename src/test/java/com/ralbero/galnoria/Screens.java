/*
 * Helpers that do what a real window and device would otherwise do for the tests. They advance the
 * paused main looper and poll a condition while background work runs. They also lay lists out at a
 * fixed 1080×2000 size, launch through StartActivity, and check that texts are readable and
 * controls labelled. Everything runs on the test thread, which Robolectric treats as the main
 * thread, except offMain, which runs its query on a new thread.
 */
package com.ralbero.galnoria;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralbero.galnoria.activities.StartActivity;
import com.ralbero.galnoria.utils.SessionManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** What the tests do in place of the window: let the main thread run, and lay lists out. */
public final class Screens {

    public static void idle(long millis) {
        // Advances the paused main looper's clock by the given time and runs every task that falls
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main thread and the app's background work run until the condition holds (10 s at most). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Each of the 200 rounds gives other threads 50 ms of real time and then runs 50 ms of
        // main-thread tasks.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        // The condition is checked once more after the loop, so one that turns true on the last
        // round still passes.
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Runs a query off the main thread, as the app reads its databases; a failed query fails the test. */
    public static <T> T offMain(Callable<T> query) {
        try {
            // get blocks until the query ends. An exception from the query arrives wrapped in
            // ExecutionException and is rethrown as an AssertionError.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lays a list out as its window would, once the list asks for a layout. */
    public static void layOut(RecyclerView list) {
        // A zero width means the list was never laid out, and a pending request means its holders
        // may be stale. Either case gets an exact measure and layout at 1080×2000.
        if (list.isLayoutRequested() || list.getWidth() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
        }
    }

    /**
     * The Kotlin version's start: StartActivity imports the styles and opens its next screen (the
     * intro on a first run, else the main screen), which is returned set up.
     */
    public static Activity fromKotlinStart(boolean firstRun) throws Exception {
        // Blocks until the suspend call has stored whether this counts as a first run, so
        // StartActivity reads the new value.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new SessionManager(RuntimeEnvironment.getApplication()).lastFirstTime(firstRun, c));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // StartActivity finishes after starting its next screen, so the started intent is read
        // only after that.
        until(start::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The activity class named by the intent is built with that same intent, so its extras
        // reach the next screen.
        return Robolectric.buildActivity(shadowOf(next).getIntentClass().asSubclass(Activity.class), next).setup().get();
    }

    /** Where a view lies in its window. */
    public static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates plus size, so two views in one window can be compared with
        // Rect.intersects or contains.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The word a control shows: a shown text inside it, or one lying over its middle. */
    public static String wordOn(View control) {
        // A plain view is searched among its siblings, where only a text covering the control's
        // centre counts. A group's own children count wherever they lie.
        ViewGroup group = control instanceof ViewGroup ? (ViewGroup) control : (ViewGroup) control.getParent();
        Rect at = bounds(control);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && child.isShown() && ((TextView) child).length() > 0
                    && (group == control || bounds(child).contains(at.centerX(), at.centerY()))) {
                return ((TextView) child).getText().toString();
            }
        }
        // An empty string means no shown, non-empty text was found.
        return "";
    }

    /** Every shown text under root has room and breaks its lines between words only. */
    public static void readable(View root) {
        if (root instanceof ViewGroup) {
            // Children are checked depth first, before the root itself.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) readable(((ViewGroup) root).getChildAt(i));
        }
        if (!(root instanceof TextView) || !root.isShown() || ((TextView) root).length() == 0) return;
        TextView text = (TextView) root;
        CharSequence chars = text.getText();
        // Having room means the width is greater than the padding and compound drawables together.
        assertTrue(chars + " has no room", text.getWidth() > text.getTotalPaddingLeft() + text.getTotalPaddingRight());
        // The last line is skipped, since its end is the end of the text and charAt(end) would be
        // out of range.
        for (int line = 0; line < text.getLineCount() - 1; line++) {
            int end = text.getLayout().getLineEnd(line);
            // A letter or digit on both sides of a line end means a word was split. For example,
            // Hello wrapped as Hel and lo fails.
            assertFalse(chars + " breaks mid-word", Character.isLetterOrDigit(chars.charAt(end - 1)) && Character.isLetterOrDigit(chars.charAt(end)));
        }
    }
}
