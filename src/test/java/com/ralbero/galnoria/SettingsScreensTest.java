/*
 * Tests settings and the screens it opens. It checks how saved choices change text conversion and
 * the night theme, and which screen each row opens. It also covers the bug-report box, the FAQ
 * read from a local folder, and the excluded-apps list. Each test resets singletons and reads
 * prefs3 directly. settingsFromMain reaches settings the way a user would, through the main
 * screen's menu item, and builds it from the started intent. Tests that point firebase.local.dir
 * at a temporary folder rely on tearDown to clear it.
 */
package com.ralbero.galnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;
import com.example.keyboard.utils.SessionManager;
import com.ralbero.galnoria.activities.ExcludedActivity;
import com.ralbero.galnoria.intro.IntroActivity;
import com.ralbero.galnoria.pojo.ExcludedAppModel;
import com.ralbero.galnoria.setting.AboutActivity;
import com.ralbero.galnoria.setting.HelpActivity;
import com.ralbero.galnoria.utils.CommonFunctions;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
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

/** Settings and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        // 0 is Context.MODE_PRIVATE, the same store the screens write.
        prefs = app.getSharedPreferences("prefs3", 0);
    }

    @After
    public void tearDown() {
        System.clearProperty("firebase.local.dir");
    }

    /**
     * Class name of the next started activity. It throws NullPointerException if nothing was
     * started.
     */
    private String next() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private SettingsActivity settingsFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.item_settings);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        // The idle lets posted work, such as the spinners' first selection callbacks, run before a
        // test changes anything.
        Screens.idle(600);
        return settings;
    }

    @Test
    public void settingsAreSavedReadBackAndUsed() {
        SettingsActivity settings = settingsFromMain();
        // The accents switch starts on, so one click stores quitaAcentos as false.
        settings.findViewById(R.id.sw_accents).performClick();
        ((Spinner) settings.findViewById(R.id.sp_space)).setSelection(2);
        ((Spinner) settings.findViewById(R.id.sp_night)).setSelection(0);
        Screens.idle(600);
        assertFalse(prefs.getBoolean("quitaAcentos", true));
        // Position 2 of the space spinner is saved as 3, one above the position.
        assertEquals(3, prefs.getInt("espacios", 1));
        // Night position 0 means always dark, applied through AppCompatDelegate.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A fresh settings screen must show the saved values and open in a dark theme, with
        // isLightTheme resolving to 0.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.sw_accents)).isChecked());
        assertEquals(2, ((Spinner) again.findViewById(R.id.sp_space)).getSelectedItemPosition());
        android.util.TypedValue light = new android.util.TypedValue();
        again.getTheme().resolveAttribute(R.attr.isLightTheme, light, true);
        assertEquals(0, light.data);

        CommonFunctions functions = CommonFunctions.Companion.getInstance(app, SessionManager.Companion.getInstance(app, "prefs3"));
        // With accents kept and three spaces stored, é a comes back as é, then three spaces, then
        // a.
        assertEquals("é   a", functions.convertWord("é a", true, null, null));
        // Night mode is process-wide static state, so it is set back to follow-system for the
        // tests that follow.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void rowsOpenTheirScreensAndTheBugBoxLinks() {
        SettingsActivity settings = settingsFromMain();
        settings.findViewById(R.id.tv_about).performClick();
        assertEquals(AboutActivity.class.getName(), next());
        // Each row must start exactly its own screen, and the idles let each click's handling
        // finish before the next row.
        Screens.idle(600);
        settings.findViewById(R.id.tv_help).performClick();
        assertEquals(HelpActivity.class.getName(), next());
        Screens.idle(600);
        settings.findViewById(R.id.tv_apps).performClick();
        assertEquals(ExcludedActivity.class.getName(), next());
        Screens.idle(600);
        settings.findViewById(R.id.tv_tutorial).performClick();
        assertEquals(IntroActivity.class.getName(), next());
        Screens.idle(600);
        settings.findViewById(R.id.tv_reports).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box.isShowing());
        // Choosing a report kind thanks the user with a toast and opens a view intent.
        box.findViewById(R.id.error_samsung).performClick();
        assertEquals(app.getString(R.string.opcs_report_thanks), ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aboutShowsItsLayoutAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The title bar shows the app name, and the back image finishes the activity.
        assertEquals(app.getString(R.string.app_name), ((TextView) about.findViewById(R.id.txtTitle)).getText().toString());
        about.findViewById(R.id.imgBack).performClick();
        assertTrue(about.isFinishing());
    }

    private void writeQuestion(File dir, String id, int orden, String preg) throws Exception {
        // The JSON answer decodes to a backslash followed by n, not a newline. The check below
        // shows the screen turns it into a real line break.
        Files.write(new File(dir, id + ".json").toPath(),
                ("{\"preg\":\"" + preg + "\",\"res\":\"Answer\\\\nline\",\"color\":\"#FFEEEE\",\"orden\":" + orden + "}").getBytes("UTF-8"));
    }

    @Test
    public void faqListsTheQuestionsInOrder() throws Exception {
        // Questions are read one JSON file each from firestore/faq/def/preguntas, under the folder
        // named by firebase.local.dir.
        File dir = new File(folder.getRoot(), "firestore/faq/def/preguntas");
        dir.mkdirs();
        // The second question is written first, so the list order must come from orden rather than
        // from write order.
        writeQuestion(dir, "b", 2, "Second?");
        writeQuestion(dir, "a", 1, "First?");
        System.setProperty("firebase.local.dir", folder.getRoot().getPath());
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        Screens.idle(100);
        RecyclerView list = help.findViewById(R.id.rv_question_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        Screens.layOut(list);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("First?", ((TextView) first.findViewById(R.id.help_question)).getText().toString());
        assertEquals("Answer\nline", ((TextView) first.findViewById(R.id.help_response)).getText().toString());
        help.findViewById(R.id.tv_video_playlist).performClick();
        // The playlist link opens a view intent whose data contains playlist.
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().contains("playlist"));
    }

    @Test
    public void faqThatCannotBeReadShowsTheError() {
        // With no folder set, the questions cannot be read and the screen shows the help_error
        // toast.
        Robolectric.buildActivity(HelpActivity.class).setup();
        Screens.idle(100);
        assertEquals(app.getString(R.string.help_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void excludedAppsAreAddedFromTheLaunchableAppsKeptAndRemoved() {
        PackageManager pm = app.getPackageManager();
        // Installs a package labelled Chat that the excluded-apps picker can list.
        PackageInfo chat = new PackageInfo();
        chat.packageName = "com.example.chat";
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = chat.packageName;
        chat.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(pm).installPackage(chat);

        ActivityController<ExcludedActivity> controller = Robolectric.buildActivity(ExcludedActivity.class).setup();
        ExcludedActivity excluded = controller.get();
        // On first open a hint dialog shows, and pista_apps is stored as false.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertFalse(prefs.getBoolean("pista_apps", true));
        hint.dismiss();
        excluded.findViewById(R.id.fab_add).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box.isShowing());
        RecyclerView apps = box.findViewById(R.id.apps_cuadro_lista);
        Screens.idle(100);
        // the launchable apps arrive after the box has been laid out
        excluded.onLoadFinished(LoaderManager.getInstance(excluded).getLoader(0),
                new ArrayList<>(Collections.singletonList(new ExcludedAppModel("Chat", "com.example.chat"))));
        Screens.idle(100);
        // Tapping the app in the box excludes it and closes the box.
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(box.isShowing());
        // The first screen is destroyed, so the reopened one is a new instance that reads what was
        // saved.
        controller.pause().stop().destroy();
        // an excluded app that is uninstalled later stays listed
        shadowOf(pm).deletePackage("com.example.chat");

        ExcludedActivity reopened = Robolectric.buildActivity(ExcludedActivity.class).setup().get();
        RecyclerView list = reopened.findViewById(R.id.rv_excluded_apps);
        // The uninstalled app still fills one row, and the empty placeholder stays hidden.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, reopened.findViewById(R.id.placeholder).getVisibility());
        Screens.layOut(list);
        // Tapping the row removes the app: the placeholder shows again and the stored excluded
        // list is empty.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.placeholder).getVisibility());
        assertTrue(CommonFunctions.Companion.getInstance(app, SessionManager.Companion.getInstance(app, "prefs3")).getExcludedAppList().isEmpty());
    }
}
