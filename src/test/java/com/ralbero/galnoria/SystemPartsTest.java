/*
 * Exercises three entry points the system starts rather than the user: the accessibility service's
 * floating bubble, the Quick Settings tile and the process-text activity. setUp builds
 * SessionManager, CommonFunctions and SQLiteDB on this test's Application in that order, since
 * each getInstance takes the ones made before it. Overlays are read from Robolectric's window
 * manager shadow. The service and the tile are driven by calling their lifecycle methods directly,
 * with system state faked in secure settings, accessibility nodes and a proxied host binder.
 */
package com.ralbero.galnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.quicksettings.Tile;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.example.keyboard.utils.SessionManager;
import com.ralbero.galnoria.adapters.AlphabetsBubbleAdapter;
import com.ralbero.galnoria.adapters.NumbersBubbleAdapter;
import com.ralbero.galnoria.pojo.ExcludedAppModel;
import com.ralbero.galnoria.services.QuickBarService;
import com.ralbero.galnoria.services.ServiceAccessibility;
import com.ralbero.galnoria.utils.CommonFunctions;
import com.ralbero.galnoria.utils.SQLiteDB;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The parts the system starts: the floating bubble, the Quick Settings tile, the process-text bar. */
@RunWith(RobolectricTestRunner.class)
public class SystemPartsTest {
    private Application app;
    private SharedPreferences prefs;
    private CommonFunctions functions;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("prefs3", Context.MODE_PRIVATE);
        SessionManager session = SessionManager.Companion.getInstance(app, "prefs3");
        functions = CommonFunctions.Companion.getInstance(app, session);
        // SQLiteDB is created here only so it exists on this Application; it is fetched again
        // where a test needs it.
        SQLiteDB.Companion.getInstance(app, session, functions);
    }

    private void grantAccessibility() {
        // Both secure settings are written as the system would after the user enables
        // ServiceAccessibility. The tile test switches from asking for permission to toggling only
        // after this call.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + ServiceAccessibility.class.getName());
    }

    // ---- the floating bubble ----

    private ServiceAccessibility connectedService() throws Exception {
        ServiceAccessibility service = Robolectric.buildService(ServiceAccessibility.class).create().get();
        // onServiceConnected is protected in AccessibilityService, so reflection calls it the way
        // the system would after binding.
        Method connected = ServiceAccessibility.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(service);
        return service;
    }

    private static void appInFront(ServiceAccessibility service, String packageName) {
        // A window-state change that carries only a package name is enough for the service to
        // decide whether the bubble shows over that app.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        service.onAccessibilityEvent(event);
    }

    private List<View> overlays() {
        // The views added to the window manager are the service's overlays; the bubble itself
        // counts as one.
        return ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /**
     * Depth-first, so lists are collected in layout order and the first match in list() wins.
     */
    private static void collectLists(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView) lists.add((RecyclerView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectLists(((ViewGroup) view).getChildAt(i), lists);
    }

    private RecyclerView list(View bubble, Class<?> adapter, String mode) {
        Screens.idle(100);
        // The bubble lives in an overlay with no activity window, so it is measured and laid out
        // by hand at 1080x1920 before its lists get sizes.
        bubble.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        bubble.layout(0, 0, 1080, 1920);
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(bubble, lists);
        for (RecyclerView rv : lists)
            if (adapter.isInstance(rv.getAdapter()) && (mode == null || mode.equals(((AlphabetsBubbleAdapter) rv.getAdapter()).getAdapterCheck()))) {
                Screens.layOut(rv);
                return rv;
            }
        // Reached when no list matches both the adapter type and the mode.
        throw new AssertionError("no list " + mode);
    }

    @Test
    public void bubbleShowsOverAppsButExcludedOnes() throws Exception {
        prefs.edit().putBoolean("mostrar", true).commit();
        ArrayList<Object> excluded = new ArrayList<>();
        excluded.add(new ExcludedAppModel("Bank", "com.example.bank"));
        // The excluded list holds one entry, matched by its package name.
        functions.putExcludedAppList(new ArrayList(excluded));
        ServiceAccessibility service = connectedService();
        appInFront(service, "com.example.chat");
        // One overlay shows over an ordinary app. Bringing the excluded package to the front
        // removes it.
        assertEquals(1, overlays().size());
        appInFront(service, "com.example.bank");
        assertEquals(0, overlays().size());
    }

    @Test
    public void chosenStylesConvertTheFocusedField() throws Exception {
        prefs.edit().putBoolean("mostrar", true).commit();
        ServiceAccessibility service = connectedService();
        appInFront(service, "com.example.chat");
        // Builds a fake window tree: one editable, focused node under a root, given to the service
        // as the active window so it can find the field to write into.
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setEditable(true);
        field.setFocused(true);
        field.setText("Hello 123");
        shadowOf(root).addChild(field);
        shadowOf(service).setRootInActiveWindow(root);

        View bubble = overlays().get(0);
        bubble.findViewById(R.id.imgBubble).performClick();
        list(bubble, AlphabetsBubbleAdapter.class, AlphabetsBubbleAdapter.BUBBLE_ALL_ALPHABET)
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        // The conversion arrives as an ACTION_SET_TEXT on the field, with the new text in the
        // argument bundle.
        Pair<Integer, Bundle> action = shadowOf(field).getPerformedActionsWithArgs().get(0);
        assertEquals(AccessibilityNodeInfo.ACTION_SET_TEXT, (int) action.first);
        // The first all-alphabet style converts the letters and leaves the digits as typed.
        assertEquals("𝐇𝐞𝐥𝐥𝐨 123", action.second.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE).toString());
        // Choosing a style also collapses the panel.
        assertEquals(View.GONE, bubble.findViewById(R.id.cl_main).getVisibility());

        bubble.findViewById(R.id.imgBubble).performClick();
        ((LinearLayout) bubble.findViewById(R.id.tabLayouts)).getChildAt(2).performClick();
        list(bubble, NumbersBubbleAdapter.class, null).findViewHolderForAdapterPosition(4).itemView.performClick();
        Bundle both = shadowOf(field).getPerformedActionsWithArgs().get(1).second;
        assertEquals("𝐇𝐞𝐥𝐥𝐨 ①②③", both.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE).toString());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void droppingTheBubbleOnTheCloseTargetTurnsItOff() throws Exception {
        prefs.edit().putBoolean("mostrar", true).commit();
        ServiceAccessibility service = connectedService();
        appInFront(service, "com.example.chat");
        View bubble = overlays().get(0).findViewById(R.id.imgBubble);
        touch(bubble, MotionEvent.ACTION_DOWN, 0, 0);
        touch(bubble, MotionEvent.ACTION_MOVE, 200, 100);
        // While dragging, a second overlay, the close target, is added. Releasing away from it
        // removes the target and leaves mostrar on.
        assertEquals(2, overlays().size());
        touch(bubble, MotionEvent.ACTION_UP, 200, 100);
        assertTrue(prefs.getBoolean("mostrar", false));
        assertEquals(1, overlays().size());

        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        // from (200, 100) to just above the bottom centre, where the close target is
        float dx = width / 2f - 20 - 200, dy = height * 0.9f - 40 - 100;
        touch(bubble, MotionEvent.ACTION_DOWN, 0, 0);
        touch(bubble, MotionEvent.ACTION_MOVE, dx, dy);
        touch(bubble, MotionEvent.ACTION_UP, dx, dy);
        // Dropping the bubble on the target turns mostrar off and removes every overlay.
        assertFalse(prefs.getBoolean("mostrar", true));
        assertEquals(0, overlays().size());
    }

    // ---- the Quick Settings tile ----

    /** Binds the tile as the system's Quick Settings host does, with a host that accepts every call. */
    private static void bindAsTheHost(TilesService tile) throws Exception {
        // IQSService is a hidden interface, so it is loaded by name. The proxy answers asBinder
        // with the binder, false for boolean methods and null for every other call.
        Class<?> host = Class.forName("android.service.quicksettings.IQSService");
        Binder binder = new Binder();
        Object proxy = Proxy.newProxyInstance(host.getClassLoader(), new Class<?>[]{host}, (p, method, args) ->
                method.getName().equals("asBinder") ? binder : method.getReturnType() == boolean.class ? false : null);
        // attachInterface lets the binder return the proxy locally, so the tile's calls to its
        // host stay in this process.
        binder.attachInterface((IInterface) proxy, host.getName());
        Bundle extras = new Bundle();
        extras.putBinder("service", binder);
        // The binder goes in the extras under service, where the tile reads its host from.
        tile.onBind(new Intent().putExtras(extras));
    }

    @Test
    public void tileAsksForPermissionsThenTogglesMostrar() throws Exception {
        TilesService tile = Robolectric.buildService(TilesService.class).create().get();
        bindAsTheHost(tile);
        tile.onStartListening();
        // Before accessibility is granted, the tile's label asks for permission and a click opens
        // a dialog.
        assertEquals(app.getString(R.string.box_perm_title), tile.getQsTile().getLabel().toString());
        tile.onClick();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box.isShowing());
        box.findViewById(R.id.tv_style).performClick();
        // Choosing a style in the dialog stores 1 under estiloRapido1.
        assertEquals(1L, prefs.getLong("estiloRapido1", 0));
        box.findViewById(R.id.tv_accesibility).performClick();
        // The accessibility button sends the user to the system's accessibility settings.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        grantAccessibility();
        tile.onStartListening();
        // Once access is granted, the tile starts inactive, and each click flips mostrar and the
        // tile's state together.
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        tile.onClick();
        assertTrue(prefs.getBoolean("mostrar", false));
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        tile.onClick();
        assertFalse(prefs.getBoolean("mostrar", true));
    }

    // ---- the process-text bar ----

    private QuickBarService quickBar(String text) {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, text);
        QuickBarService bar = Robolectric.buildActivity(QuickBarService.class, intent).setup().get();
        Screens.idle(100);
        return bar;
    }

    @Test
    public void quickBarReturnsTheTextInAFavouriteStyle() {
        // Makes the third full alphabet style the favourite. With default_number_ide set to 1,
        // both the letters and the digits convert.
        com.ralbero.galnoria.pojo.StyleModel script = functions.getAlphabetFullList(SQLiteDB.Companion.getInstance(app, SessionManager.Companion.getInstance(app, "prefs3"), functions).getSqLiteDatabase()).get(2);
        functions.changeFavouriteAlphabet(script);
        prefs.edit().putLong("default_number_ide", 1).commit();
        QuickBarService bar = quickBar("Hello 12");
        // The favourites dialog lists one row per favourite, so the first row is the style just
        // set.
        LinearLayout rows = ShadowDialog.getLatestDialog().findViewById(R.id.linearLayout);
        rows.getChildAt(0).performClick();
        // The converted text goes back to the caller as EXTRA_PROCESS_TEXT with RESULT_OK, a toast
        // names the style, and the activity finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(bar).getResultCode());
        assertEquals("𝓗𝓮𝓵𝓵𝓸 𝟏𝟐", shadowOf(bar).getResultIntent().getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertEquals(script.getShortName() + " style applied", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(bar.isFinishing());
    }

    @Test
    public void quickBarWithoutFavouritesLeadsToTheApp() {
        quickBar("Hello");
        // With no favourites the dialog shows fav_nofavs, and clicking it starts MainActivity.
        View none = ShadowDialog.getLatestDialog().findViewById(R.id.fav_nofavs);
        assertEquals(View.VISIBLE, none.getVisibility());
        none.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
