/*
 * Runs the own-style screens on a database seeded by one MainActivity run in setUp. The first test
 * creates a style from template 7 after a name is rejected, and changes one capital in
 * CustomEditActivity. It hands the editor's result back to ActivityCustoms, and checks that the
 * style outlives fresh singletons and appears in MainActivity's letter list. The second test
 * creates a style, leaves it unedited, removes it, and checks the list and the cambio flag.
 */
package com.ralbero.galnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralbero.galnoria.custom.ActivityCustoms;
import com.ralbero.galnoria.custom.edita.CustomEditActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Own styles are created from a stock template, edited letter by letter, kept and shown in the main list. */
@RunWith(RobolectricTestRunner.class)
public class CustomStylesTest {
    private Application app;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        // the app has run once (intro included): custom.db holds the stock styles
        Robolectric.buildActivity(MainActivity.class).setup();
        // Committed after the seeding run, so the first-run flag is false for the test's own
        // screens.
        app.getSharedPreferences("prefs3", 0).edit().putBoolean("is_app_first_time", false).commit();
        Screens.idle(500);
        // Dropping the setUp dialogs means box() only sees dialogs the tests open. The second
        // reset makes the test's screens build new singletons over the seeded database.
        ShadowDialog.reset();
        Singletons.reset();
    }

    private static Dialog box() {
        // The latest dialog is read only after idling, so it is the one the preceding action
        // opened.
        Screens.idle(100);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newStyleIsCheckedEditedSavedAndKept() {
        ActivityCustoms customs = Robolectric.buildActivity(ActivityCustoms.class).setup().get();
        // ActivityCustoms opens with a dialog that iv_close dismisses. With no own styles yet,
        // no_style must be visible.
        box().findViewById(R.id.iv_close).performClick();
        assertEquals(android.view.View.VISIBLE, customs.findViewById(R.id.no_style).getVisibility());

        customs.findViewById(R.id.custom_btn).performClick();
        Dialog newStyle = box();
        ((EditText) newStyle.findViewById(R.id.custom_name)).setText("Short");
        ((EditText) newStyle.findViewById(R.id.custom_nick)).setText("MINE");
        newStyle.findViewById(R.id.btn_accept).performClick();
        // The name "Short" must be refused with custom_error_name on the name field.
        assertEquals(app.getString(R.string.custom_error_name), ((EditText) newStyle.findViewById(R.id.custom_name)).getError().toString());
        ((EditText) newStyle.findViewById(R.id.custom_name)).setText("My style");
        ((Spinner) newStyle.findViewById(R.id.custom_estilos)).setSelection(7);
        // With an accepted name and template 7 on the spinner, accept must start
        // CustomEditActivity for result, and the test builds the editor from that intent.
        newStyle.findViewById(R.id.btn_accept).performClick();

        Intent edit = shadowOf(customs).getNextStartedActivityForResult().intent;
        CustomEditActivity editor = Robolectric.buildActivity(CustomEditActivity.class, edit).setup().get();
        assertEquals("My style", ((androidx.appcompat.widget.Toolbar) editor.findViewById(R.id.custom_bar)).getTitle().toString());
        RecyclerView upper = editor.findViewById(R.id.custom_upper_letter);
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the list is
        // laid out first.
        Screens.layOut(upper);
        // Position 11 is the twelfth capital ('L' - 'A' = 11), so the hint is L and the text is
        // template 7's L.
        EditText l = (EditText) upper.findViewHolderForAdapterPosition(11).itemView;
        assertEquals("L", l.getHint().toString());
        assertEquals("Ⓛ", l.getText().toString());
        l.setText("@");
        // custom_btn, then accept in its confirmation, must save the style and finish the editor
        // with RESULT_OK.
        editor.findViewById(R.id.custom_btn).performClick();
        box().findViewById(R.id.btn_accept).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The two activities are separate controllers, so the editor's result is handed to
        // ActivityCustoms by hand. The list must then hold the new style.
        shadowOf(customs).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals(1, ((RecyclerView) customs.findViewById(R.id.custom_list)).getAdapter().getItemCount());

        Singletons.reset();
        // a screen of the Kotlin version leaves the own styles as they were
        Robolectric.buildActivity(com.ralbero.galnoria.activities.StartActivity.class).setup();
        // The reopened screen must list "My style" in row 0, so the style outlives the reset
        // singletons and the new activity.
        ActivityCustoms reopened = Robolectric.buildActivity(ActivityCustoms.class).setup().get();
        RecyclerView list = reopened.findViewById(R.id.custom_list);
        assertEquals(1, list.getAdapter().getItemCount());
        Screens.layOut(list);
        assertEquals("My style", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_fav_desc)).getText().toString());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView letters = main.findViewById(R.id.rv_alphabets);
        // The letter list must have 10 rows, and row 9, the last, must show the edited '@' in its
        // demo text.
        assertEquals(10, letters.getAdapter().getItemCount());
        Screens.layOut(letters);
        TextView demo = letters.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.tv_style_demo);
        assertTrue(demo.getText().toString().contains("@"));
    }

    @Test
    public void removingAnOwnStyleTellsTheMainScreen() {
        // With customIntro stored false, this test goes straight to custom_btn without closing a
        // first dialog.
        app.getSharedPreferences("prefs3", 0).edit().putBoolean("customIntro", false).commit();
        ActivityCustoms customs = Robolectric.buildActivity(ActivityCustoms.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Dialogs raised while the two screens open are dropped, so box() returns the new-style
        // dialog.
        Screens.idle(500);
        ShadowDialog.reset();
        customs.findViewById(R.id.custom_btn).performClick();
        Dialog newStyle = box();
        ((EditText) newStyle.findViewById(R.id.custom_name)).setText("Plain style");
        ((EditText) newStyle.findViewById(R.id.custom_nick)).setText("PLAIN");
        newStyle.findViewById(R.id.btn_accept).performClick();
        Intent edit = shadowOf(customs).getNextStartedActivityForResult().intent;
        CustomEditActivity editor = Robolectric.buildActivity(CustomEditActivity.class, edit).setup().get();
        // Leaving the editor with back, then accepting its confirmation, must still give a result
        // that is handed to ActivityCustoms.
        editor.onBackPressed();
        box().findViewById(R.id.btn_accept).performClick();
        shadowOf(customs).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());

        RecyclerView list = customs.findViewById(R.id.custom_list);
        Screens.layOut(list);
        // Clicking the only row opens a dialog. Its btn_cancel must remove the style, so the list
        // is empty after idling.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        box().findViewById(R.id.btn_cancel).performClick();
        Screens.idle(100);
        assertEquals(0, list.getAdapter().getItemCount());
        assertNotNull(main);
        // The getBoolean default is true, so the assertion requires cambio to have been written as
        // false.
        assertEquals(false, app.getSharedPreferences("prefs3", 0).getBoolean("cambio", true));
    }
}
