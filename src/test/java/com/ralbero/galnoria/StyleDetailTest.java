/*
 * Opens the numbers list on MainActivity with premium off and clicks its fifth entry. It then
 * builds StyleDetailActivity by hand from the started intent. The test checks that typed text is
 * converted and can be copied, that an empty input leaves the clipboard as it was, and that no ad
 * view is added. Finally, the toolbar's favourite item must store the style in SessionManager's
 * prefs3 list under favourite_numbers.
 */
package com.ralbero.galnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.example.keyboard.utils.SessionManager;
import com.ralbero.galnoria.activities.StyleDetailActivity;
import com.ralbero.galnoria.pojo.StyleModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A list item opens the style's detail screen, which converts, copies and favourites. */
@RunWith(RobolectricTestRunner.class)
public class StyleDetailTest {
    private Application app;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        // ispremium is written as false before any activity reads it.
        app.getSharedPreferences("prefs3", 0).edit().putBoolean("ispremium", false).commit();
    }

    @Test
    public void detailConvertsTypedTextCopiesItAndFavouritesTheStyle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(500);
        RecyclerView rv = main.findViewById(R.id.rv_numbers);
        Screens.layOut(rv);
        // Position 4 is the fifth style. The favourite check at the end expects id 5, one more
        // than the position.
        rv.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // The intent names the numbers family through its style_type extra.
        assertEquals("style_type_numbers", open.getStringExtra("style_type"));

        StyleDetailActivity detail = Robolectric.buildActivity(StyleDetailActivity.class, open).setup().get();
        Screens.idle(500);
        // A dialog is already showing once the detail screen has idled. Only its presence is
        // checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) detail.findViewById(R.id.et_font_input)).setText("Hello 123 ");
        TextView result = detail.findViewById(R.id.tv_font_result);
        // Letters and the inner space stay as typed, the digits become the style's symbols, and
        // the trailing space is dropped: "Hello 123 " gives "Hello ①②③".
        assertEquals("Hello ①②③", result.getText().toString());
        detail.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello ①②③", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ((EditText) detail.findViewById(R.id.et_font_input)).setText("");
        detail.findViewById(R.id.iv_copy).performClick();
        // With empty input the toast must not be the longclick_copy string, and the clipboard
        // keeps the earlier converted text.
        assertNotEquals(app.getString(R.string.longclick_copy), ShadowToast.getTextOfLatestToast());
        assertEquals("Hello ①②③", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // With premium off, the ad container still has no children.
        assertEquals(0, ((LinearLayout) detail.findViewById(R.id.ll_ad_container)).getChildCount());

        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        // The overflow menu is opened so that the favourite item has a view that can be clicked.
        toolbar.showOverflowMenu();
        View heart = toolbar.findViewById(R.id.mi_favourite);
        heart.performClick();
        // getListObject returns plain objects, hence the cast. The first stored favourite must be
        // the clicked style.
        StyleModel fav = (StyleModel) SessionManager.Companion.getInstance(app, "prefs3").getListObject("favourite_numbers", StyleModel.class).get(0);
        assertEquals(5L, fav.get_id());
    }
}
