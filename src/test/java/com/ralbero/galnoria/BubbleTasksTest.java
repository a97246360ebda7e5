/*
 * Starts the accessibility service and calls its connect hook. A window-change event then makes it
 * add its overlay. The test clicks the bubble to open the panel and to close it, and drags it
 * after each click. The overlay's LayoutParams must stay at 0,0 while clMain is visible and must
 * move once it is gone.
 */
package com.ralbero.galnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import com.example.keyboard.utils.SessionManager;
import com.ralbero.galnoria.services.ServiceAccessibility;
import com.ralbero.galnoria.utils.CommonFunctions;
import com.ralbero.galnoria.utils.SQLiteDB;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bubble's drag goes through app.fragments.DispatchFunction: it moves the bubble only while the panel is closed. */
@RunWith(RobolectricTestRunner.class)
public class BubbleTasksTest {
    private Application app;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        // The prefs3 SessionManager and the SQLiteDB built on it are created after the reset,
        // against this test's application, before the service exists.
        SessionManager session = SessionManager.Companion.getInstance(app, "prefs3");
        SQLiteDB.Companion.getInstance(app, session, CommonFunctions.Companion.getInstance(app, session));
        // mostrar is committed true before the service is built.
        app.getSharedPreferences("prefs3", Context.MODE_PRIVATE).edit().putBoolean("mostrar", true).commit();
    }

    private List<View> overlays() {
        // Lists the views added through the window manager, read from Robolectric's window manager
        // shadow.
        return ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private static void drag(View view, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        // One down at 0,0, one move to dx,dy and one up there, all with the same times, make a
        // single instant drag of dx by dy.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, dx, dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, dx, dy, 0));
    }

    @Test
    public void aDragMovesTheBubbleOnlyWhileThePanelIsClosed() throws Exception {
        ServiceAccessibility service = Robolectric.buildService(ServiceAccessibility.class).create().get();
        // onServiceConnected is protected in AccessibilityService, so it is called by reflection,
        // as the system would call it after binding.
        Method connected = ServiceAccessibility.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(service);
        android.view.accessibility.AccessibilityEvent event =
                android.view.accessibility.AccessibilityEvent.obtain(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        // A window-state change from another package must add the overlay that overlays().get(0)
        // reads.
        event.setPackageName("com.example.chat");
        service.onAccessibilityEvent(event);
        View window = overlays().get(0);
        View bubble = window.findViewById(R.id.imgBubble);

        bubble.performClick();
        assertEquals(View.VISIBLE, service.binding.clMain.getVisibility());
        // With the panel open, a 200 by 100 drag must leave x and y at 0 and add no second
        // overlay.
        drag(bubble, 200, 100);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        assertEquals(0, params.x);
        assertEquals(0, params.y);
        assertEquals(1, overlays().size());

        bubble.performClick();
        assertEquals(View.GONE, service.binding.clMain.getVisibility());
        // With the panel closed, the same drag must change x and make y positive.
        drag(bubble, 200, 100);
        params = (WindowManager.LayoutParams) window.getLayoutParams();
        assertNotEquals(0, params.x);
        assertTrue(params.y > 0);
    }
}
