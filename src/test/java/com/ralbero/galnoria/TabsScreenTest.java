package com.ralbero.galnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralbero.galnoria.activities.MainActivity;
import com.ralbero.galnoria.activities.StyleDetailsActivity;
import com.ralbero.galnoria.fragments.TextStyleArtFragment;
import com.ralbero.galnoria.intro.IntroActivity;
import com.ralbero.galnoria.room.AppDatabase;
import com.ralbero.galnoria.setting.AboutActivity;
import com.ralbero.galnoria.setting.HelpActivity;
import com.example.keyboard.Activity.SM_StartingActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The style tabs of the Kotlin main screen, opened by the Kotlin version's start screen. */
@RunWith(RobolectricTestRunner.class)
public class TabsScreenTest {
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        main = (MainActivity) Screens.fromKotlinStart(false);
    }

    private RecyclerView list(int id) throws Exception {
        RecyclerView list = main.findViewById(id);
        row(list, 0);
        return list;
    }

    /** A row of a list, once the list shows it (the tabs reload their lists in the background). */
    private static android.view.View row(RecyclerView list, int position) throws Exception {
        Screens.until(() -> {
            Screens.layOut(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void type(int page, String text) throws Exception {
        ((EditText) main.binding.viewPager.getChildAt(page).findViewById(R.id.edtWords)).setText(text);
        Screens.idle(200);
    }

    @Test
    public void letterTabShowsTheRoomStylesWithTheTypedText() throws Exception {
        RecyclerView letters = list(R.id.recyclerWordStyle);
        Screens.until(() -> letters.getAdapter().getItemCount() == 9);
        type(0, "Hello");
        TextView bold = row(letters, 0).findViewById(R.id.tv_style_demo);
        assertEquals("𝐇𝐞𝐥𝐥𝐨", bold.getText().toString());

        row(letters, 0).findViewById(R.id.iv_share).performClick();
        assertEquals("𝐇𝐞𝐥𝐥𝐨", shadowOf(app).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        row(letters, 0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("text", detail.getStringExtra("StyleType"));
        StyleDetailsActivity details = Robolectric.buildActivity(StyleDetailsActivity.class, detail).setup().get();
        ((EditText) details.findViewById(R.id.styleEditText)).setText("Ana");
        assertEquals("Ana", ((TextView) details.findViewById(R.id.renameText)).getText().toString());

        row(letters, 2).findViewById(R.id.iv_favourite).performClick();
        // a person's moment between two taps: the heart's save ends before Favourites is pressed
        Screens.until(() -> Screens.offMain(() -> new AppDatabase(app).getFavAlphabets()).size() == 1);
        Thread.sleep(100);
        main.binding.viewPager.getChildAt(0).findViewById(R.id.btnFavouriteStyle).performClick();
        Screens.until(() -> letters.getAdapter().getItemCount() == 1);
    }

    @Test
    public void numberTabStylesDigitsAndItsDetailTakesDigitsOnly() throws Exception {
        main.binding.viewPager.setCurrentItem(1);
        Screens.idle(100);
        main.binding.viewPager.getChildAt(1).findViewById(R.id.btnTextStyle).performClick();
        RecyclerView numbers = list(R.id.recyclerNumberStyle);
        type(1, "2024");
        assertEquals("𝟐𝟎𝟐𝟒", ((TextView) row(numbers, 0).findViewById(R.id.tv_style_demo)).getText().toString());
        row(numbers, 0).performClick();
        StyleDetailsActivity details = Robolectric.buildActivity(StyleDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(((EditText) details.findViewById(R.id.styleEditText)).getKeyListener() instanceof DigitsKeyListener);
    }

    @Test
    public void textArtTabBuildsTheArtAroundTheTextAndCopiesIt() throws Exception {
        main.binding.viewPager.setCurrentItem(2);
        RecyclerView art = list(R.id.recyclerArt);
        // the letter-case list loads the art styles once more on its first showing: type after it
        Screens.until(() -> !TextStyleArtFragment.Companion.getSelectedStyle().isEmpty());
        type(2, "Hi");
        Screens.until(() -> {
            Screens.layOut(art);
            return art.findViewHolderForAdapterPosition(0) != null
                    && ((TextView) art.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtStyle)).getText().toString().contains("Hi");
        });
        row(art, 0).findViewById(R.id.imgCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("★彡 Hi 彡★", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private Intent optionRow(int row) {
        main.binding.optionsButton.performClick();
        Screens.idle(100);
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) main.getSupportFragmentManager().findFragmentByTag("BottomSheetOptionDialog");
        sheet.getDialog().findViewById(row).performClick();
        Screens.idle(100);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void optionSheetOpensAboutHelpIntroAndKeyboardScreens() {
        assertEquals(AboutActivity.class.getName(), optionRow(R.id.clAppInfo).getComponent().getClassName());
        assertEquals(HelpActivity.class.getName(), optionRow(R.id.clHelpFaq).getComponent().getClassName());
        Intent intro = optionRow(R.id.clRepeatTut);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals(false, intro.getBooleanExtra("firstTime", true));
        assertEquals(SM_StartingActivity.class.getName(), optionRow(R.id.clKeyboard).getComponent().getClassName());
        optionRow(R.id.clHelp);
        android.view.View help = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(help.findViewById(R.id.txtBlueWordSamsung).isShown());
        Screens.readable(help);
        assertEquals("Close", Screens.wordOn(help.findViewById(R.id.imgClose)));
    }

    @Test
    public void optionSheetOpenWhileTheScreenIsRecreatedClosesAndOpensAgain() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        main = screen.get();
        main.binding.optionsButton.performClick();
        Screens.idle(100);
        main = screen.recreate().get();
        Screens.idle(100);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("BottomSheetOptionDialog"));
        assertEquals(AboutActivity.class.getName(), optionRow(R.id.clAppInfo).getComponent().getClassName());
    }
}
