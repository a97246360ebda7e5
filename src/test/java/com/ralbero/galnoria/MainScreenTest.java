/*
 * Exercises the main screen through its own views under Robolectric. The tests cover styled
 * previews, favourites, sharing, the billing sheet, premium state, the bubble switch, the tutorial
 * hub, support chat, the first-run showcase, the keep-alive service and replacing the styles
 * database from storage. Results are read back from the prefs3 shared preferences, which the
 * screen and SessionManager both use, after singletons are reset for each test. main() sets the
 * activity up and idles 500 ms so start-up work posted to the main thread has run. row() lays a
 * list out before fetching a holder, because holders exist only after layout.
 */
package com.ralbero.galnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.example.keyboard.utils.SessionManager;
import com.ralbero.galnoria.intro.AppTutorialActivity;
import com.ralbero.galnoria.intro.EnableAccesibilityActivity;
import com.ralbero.galnoria.intro.StyleActivity;
import com.ralbero.galnoria.pojo.StyleModel;
import com.ralbero.galnoria.utils.GalnoRiaService;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs, reached through its own views. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Holds the files for the storage database test, and JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        // prefs3 is the store the screen writes, and flags such as ispremium and mostrar are
        // checked in it.
        prefs = app.getSharedPreferences("prefs3", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        // The storage test points this property at a temporary folder. Clearing it keeps later
        // tests from reading a folder that no longer exists.
        System.clearProperty("firebase.local.dir");
    }

    private MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(500);
        return activity;
    }

    private View row(MainActivity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        Screens.layOut(rv);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. The
        // position must fall within the 2000-pixel height used by layOut.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void typedTextIsShownInEveryStyle() throws Exception {
        MainActivity activity = main();
        ((EditText) activity.findViewById(R.id.et_alphabet_default)).setText("Hello 123");
        // Sleeping gives work on other threads real time to finish, and the idle then runs
        // whatever it posted back to the main thread.
        Thread.sleep(400);
        Screens.idle(100);
        TextView bold = row(activity, R.id.rv_alphabets, 0).findViewById(R.id.tv_style_demo);
        // Row 0 maps letters to bold letters and row 6 maps them to circled ones. Digits and the
        // space pass through unchanged in both rows.
        assertEquals("𝐇𝐞𝐥𝐥𝐨 123", bold.getText().toString());
        TextView circles = row(activity, R.id.rv_alphabets, 6).findViewById(R.id.tv_style_demo);
        assertEquals("Ⓗⓔⓛⓛⓞ 123", circles.getText().toString());
        // The numbers list must also be filled, though its rows are not inspected.
        assertTrue(((RecyclerView) activity.findViewById(R.id.rv_numbers)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void heartTogglesTheFavouriteStyle() {
        MainActivity activity = main();
        row(activity, R.id.rv_alphabets, 1).findViewById(R.id.iv_favourite).performClick();
        ArrayList<Object> favs = SessionManager.Companion.getInstance(app, "prefs3").getListObject("favourite_alphabets", StyleModel.class);
        assertEquals(1, favs.size());
        // The row at position 1 holds the style with _id 2, so ids run one ahead of positions.
        assertEquals(2L, ((StyleModel) favs.get(0)).get_id());
        Screens.idle(600);
        // A second tap on the same heart must take the style out of the stored list, leaving it
        // empty.
        row(activity, R.id.rv_alphabets, 1).findViewById(R.id.iv_favourite).performClick();
        assertTrue(SessionManager.Companion.getInstance(app, "prefs3").getListObject("favourite_alphabets", StyleModel.class).isEmpty());
    }

    @Test
    public void shareSendsTheStyledTextAndWhatsappMayBeMissing() {
        MainActivity activity = main();
        ArrayList<View> words = new ArrayList<>();
        row(activity, R.id.rv_alphabets, 0).findViewsWithText(words, "Share", View.FIND_VIEWS_WITH_TEXT);
        // The Share label must be exactly one view in the row, and it must have been given a
        // width.
        assertTrue(words.size() == 1 && words.get(0).getWidth() > 0);
        row(activity, R.id.rv_alphabets, 0).findViewById(R.id.iv_share).performClick();
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text is the row's own bold preview, beginning with the word Letters in bold.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("𝐋𝐞𝐭𝐭𝐞𝐫𝐬"));
        // From here the shadow fails any start whose intent no installed activity handles. The
        // messaging-app button's intent therefore finds nothing, and the screen shows its
        // not-found toast.
        shadowOf(app).checkActivities(true);
        row(activity, R.id.rv_alphabets, 0).findViewById(R.id.iv_whatsapp).performClick();
        assertEquals(app.getString(R.string.nf_whatsapp), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removeAdsSheetBuysThroughBillingThatNeverPays() {
        MainActivity activity = main();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.remove_ads).getVisibility());
        activity.findViewById(R.id.remove_ads).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's lifetime row shows the price taken from the z_price string.
        assertEquals(app.getString(R.string.z_price), ((TextView) sheet.findViewById(R.id.lifetime_price)).getText().toString());
        sheet.findViewById(R.id.ll_lifetime).performClick();
        Screens.idle(100);
        // Billing here never completes a purchase, so the tap ends in the cancelled toast and
        // ispremium stays false.
        assertEquals(app.getString(R.string.purchase_canceled), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("ispremium", false));
    }

    @Test
    public void premiumUserSeesNoBannerAndNoRemoveAdsIcon() {
        // commit writes synchronously, so the flag is stored before the screen reads it.
        prefs.edit().putBoolean("ispremium", true).commit();
        MainActivity activity = main();
        assertEquals(View.GONE, activity.findViewById(R.id.remove_ads).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    private Switch bubbleSwitch(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The bubble switch is the action view of the toolbar menu's first item.
        return (Switch) toolbar.getMenu().getItem(0).getActionView();
    }

    @Test
    public void bubbleSwitchAsksForAccessibilityOnceThenWritesMostrar() {
        MainActivity activity = main();
        // With no accessibility service enabled, checking the switch sends the user to
        // accessibility settings once and sets the switch back off.
        bubbleSwitch(activity).setChecked(true);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(bubbleSwitch(activity).isChecked());

        // Marks the app's accessibility service as enabled, in the package/class form that
        // Settings.Secure stores.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/com.ralbero.galnoria.services.ServiceAccessibility");
        bubbleSwitch(activity).setChecked(true);
        // With the service enabled, the same check goes through and stores mostrar as true.
        assertTrue(prefs.getBoolean("mostrar", false));
    }

    @Test
    public void tutorialHubLeadsToAccessibilityGuideAndDefaultStyle() {
        MainActivity activity = main();
        // The manual icon opens the tutorial hub. Each following screen is built from the intent
        // actually started, so its extras carry over.
        activity.findViewById(R.id.userManualImageView).performClick();
        Intent hub = shadowOf(app).getNextStartedActivity();
        assertEquals(AppTutorialActivity.class.getName(), hub.getComponent().getClassName());
        AppTutorialActivity tutorial = Robolectric.buildActivity(AppTutorialActivity.class, hub).setup().get();
        tutorial.findViewById(R.id.btn_accessibility).performClick();
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(EnableAccesibilityActivity.class.getName(), guide.getComponent().getClassName());
        // back from the Accessibility settings with the service still off
        EnableAccesibilityActivity enable = Robolectric.buildActivity(EnableAccesibilityActivity.class, guide).setup().get();
        enable.findViewById(R.id.btn_open_accessibility).performClick();
        // startActivityForResult is also recorded as a plain start, and this drops that entry so
        // the later null check only sees new starts.
        shadowOf(app).getNextStartedActivity();
        // Returns a cancelled result for the guide's request, as when the user comes back from
        // settings with the service still off. The guide must then neither store mostrar nor start
        // anything.
        shadowOf(enable).receiveResult(shadowOf(enable).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_CANCELED, null);
        assertFalse(prefs.getBoolean("mostrar", false));
        assertNull(shadowOf(app).getNextStartedActivity());
        tutorial.findViewById(R.id.btn_style).performClick();
        Intent style = shadowOf(app).getNextStartedActivity();
        assertEquals(StyleActivity.class.getName(), style.getComponent().getClassName());
        StyleActivity styleActivity = Robolectric.buildActivity(StyleActivity.class, style).setup().get();
        // Picking the default style stores style id 1 as estiloRapido1, without turning the bubble
        // on or opening another screen.
        styleActivity.findViewById(R.id.btn_default_style).performClick();
        assertEquals(1L, prefs.getLong("estiloRapido1", 0));
        assertFalse(prefs.getBoolean("mostrar", false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void supportButtonLogsInAVisitorAndOpensTheChat() {
        MainActivity activity = main();
        activity.findViewById(R.id.mb_intercom).performClick();
        // The idle lets work posted by the click run before the started chat screen is read.
        Screens.idle(100);
        assertEquals(ConversationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunShowcaseShowsEachToolbarStepOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle(500);
        int steps = 0;
        // Each showcase step is an AlertDialog. Tapping its positive button and idling brings up
        // the next step, and the loop ends once the latest dialog is gone or no longer showing.
        for (Dialog d = ShadowDialog.getLatestDialog(); d != null && d.isShowing(); d = ShadowDialog.getLatestDialog()) {
            ((android.app.AlertDialog) d).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.idle(300);
            steps++;
        }
        // The showcase has exactly four toolbar steps.
        assertEquals(4, steps);
        controller.pause().stop().destroy();
        // Clearing the dialog record means the null check below only sees dialogs from the second
        // screen, which must not run the showcase again.
        ShadowDialog.reset();
        main();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void keepAliveServicePostsItsNotification() {
        main();
        // Setting up the main screen starts the keep-alive service, and the service is then
        // created from that same intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GalnoRiaService.class.getName(), started.getComponent().getClassName());
        GalnoRiaService service = Robolectric.buildService(GalnoRiaService.class, started).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("my_channel_01", notification.getChannelId());
        // The foreground notification uses id 8 on channel my_channel_01. The channel must also be
        // registered, and the notification's tap opens the main screen.
        assertEquals(8, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("my_channel_01"));
    }

    @Test
    public void newerStylesDatabaseInStorageReplacesTheBundledOne() throws Exception {
        File root = folder.getRoot();
        // The database is placed under the folder that firebase.local.dir will name, at
        // storage-bucket.example/fonts_db/estilos.db.
        File remote = new File(root, "storage/storage-bucket.example/fonts_db/estilos.db");
        remote.getParentFile().mkdirs();
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(remote, null)) {
            // Both style tables are created with their full column lists, and the numbers table is
            // left empty.
            db.execSQL("CREATE TABLE estilosCustomizados (_id INTEGER PRIMARY KEY, nombre_def TEXT, nombre_es TEXT, nombre_pt TEXT, nombre_in TEXT, nick_def TEXT, nick_es TEXT, nick_pt TEXT, nick_in TEXT, mapMay TEXT, mapMin TEXT, custom INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE estilosCustomizadosNUM (_id INTEGER PRIMARY KEY, nombre_def TEXT, nombre_es TEXT, nombre_pt TEXT, nombre_in TEXT, nick_def TEXT, nick_es TEXT, nick_pt TEXT, nick_in TEXT, mapNum TEXT, ejemplo TEXT)");
            // Adds one style whose maps are the plain alphabets. split("") yields single letters,
            // so mapMay holds A to Z separated by tab characters, and mapMin holds a to z the same
            // way.
            db.execSQL("INSERT INTO estilosCustomizados (nombre_def, nombre_es, nombre_pt, nombre_in, nick_def, nick_es, nick_pt, nick_in, mapMay, mapMin) VALUES (?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{"Remote", "R", "R", "R", "REM", "REM", "REM", "REM", String.join("\t", "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("")), String.join("\t", "abcdefghijklmnopqrstuvwxyz".split(""))});
        }
        System.setProperty("firebase.local.dir", root.getPath());
        // The stored update time is one millisecond older than the file, so the storage copy
        // counts as newer and replaces the bundled database.
        prefs.edit().putLong("font_db_updated_time", remote.lastModified() - 1).commit();
        MainActivity activity = main();
        // After the swap the alphabet list holds only the one style from storage, and the stored
        // time equals the file's timestamp.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_alphabets)).getAdapter().getItemCount());
        assertEquals(remote.lastModified(), prefs.getLong("font_db_updated_time", 0));
        assertTrue(Files.exists(new File(app.getFilesDir(), "estilos.db").toPath()));
    }
}
