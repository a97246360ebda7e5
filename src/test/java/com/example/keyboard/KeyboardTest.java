/*
 * Drives SM_SimpleIME as the platform would. The test builds the service, binds an EditText's
 * input connection, starts input, then feeds key codes through onPress and onKey and checks the
 * field's text. Other tests open the style popup, the locked-style grid, the emoticon and font
 * panels, the theme list, the unlock screen and OtherSettings, and check what each one writes to
 * the field or to preferences. Every test starts from reset singletons and a stored ispremium of
 * false.
 */
package com.example.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.emoticon.HeartEmoticons;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.example.keyboard.Activity.OtherSettings;
import com.example.keyboard.Activity.ThemesActivity;
import com.ralbero.galnoria.Screens;
import com.ralbero.galnoria.Singletons;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import styledata.PrefsStore;
import styledata.SessionHolder;
import styledata.UnlockRecord;
import theme.ThemeSettings;

/** The keyboard, hosted as the system hosts an input method, typing into a text field. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    private Application app;
    private EditText field;
    /**
     * Rebuilt by every showKeyboard call, so a test that calls it twice checks a fresh service
     * that reads the preferences saved in between.
     */
    private SM_SimpleIME ime;

    @Before
    public void setUp() {
        // Static holders outlive a single test. Clearing them makes the next screen or keyboard
        // build new ones against this test's application.
        Singletons.reset();
        PrefsStore.instance = null;
        SessionHolder.instance = null;
        app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is in place before any screen reads it.
        app.getSharedPreferences("prefs3", 0).edit().putBoolean("ispremium", false).commit();
    }

    /** Creates the keyboard, binds a text field's input connection and starts input in it. */
    private void showKeyboard() {
        field = new EditText(app);
        EditorInfo info = new EditorInfo();
        // The same connection is handed to both bindInput and startInput, so text the service
        // commits lands in field.
        InputConnection connection = field.onCreateInputConnection(info);
        // create runs only onCreate. The input method is then driven by hand in the order the
        // system uses: bind, start input, start input view, window shown.
        ime = Robolectric.buildService(SM_SimpleIME.class).create().get();
        InputMethod method = (InputMethod) ime.onCreateInputMethodInterface();
        method.bindInput(new InputBinding(connection, null, 0, 0));
        method.startInput(connection, info);
        ime.onStartInputView(info, false);
        ime.onWindowShown();
    }

    /**
     * Each code is pressed and then sent as a key with no key-code array, as one tap on the
     * keyboard would send it.
     */
    private void type(int... codes) {
        for (int code : codes) {
            ime.onPress(code);
            ime.onKey(code, null);
        }
    }

    private static final int SHIFT = Keyboard.KEYCODE_SHIFT;

    private void typeHello123() {
        // The SHIFT before 'h' gives the capital H. The first test's assertion also requires the
        // SHIFT after 'h' to leave 'e' lowercase.
        type(SHIFT, 'h', SHIFT, 'e', 'l', 'l', 'o', ' ', '1', '2', '3');
    }

    @Test
    public void plainKeysTypeTheirCharactersAndDeleteRemovesOne() {
        showKeyboard();
        typeHello123();
        assertEquals("Hello 123", field.getText().toString());
        // DELETE removes the '3', DONE adds a line break, and then 'x' follows, so "Hello 123"
        // becomes "Hello 12", a line break, and "x".
        type(Keyboard.KEYCODE_DELETE, Keyboard.KEYCODE_DONE, 'x');
        assertEquals("Hello 12\nx", field.getText().toString());
    }

    @Test
    public void chosenStyleMapsEachLetterButNotTheDigits() {
        showKeyboard();
        // the "Choose a style" tab does not look like the "Emoticons" tab
        assertNotSame(ime.emojiBtn.getDrawable().getConstantState(), ime.emojiBtn1.getDrawable().getConstantState());
        // Opening the style tab shows stylePopup, whose list must hold one row per loaded style.
        ime.inputView.findViewById(R.id.id_emoji_style).performClick();
        ListView list = ime.stylePopup.getContentView().findViewById(R.id.listView);
        assertEquals(ime.styles.size(), list.getAdapter().getCount());
        // Row 6 is chosen. The next assertion requires it to change the letters while the space
        // and the digits pass through unchanged.
        list.performItemClick(null, 6, 6);
        typeHello123();
        assertEquals("Ⓗⓔⓛⓛⓞ 123", field.getText().toString());

        // Two clicks on fontBtn must leave 'a' plain, and one click on settingsBtn must bring the
        // chosen style back, as the closing "aⓐ" shows.
        ime.fontBtn.performClick();
        ime.fontBtn.performClick();
        type('a');
        ime.settingsBtn.performClick();
        type('a');
        assertEquals("Ⓗⓔⓛⓛⓞ 123aⓐ", field.getText().toString());
    }

    @Test
    public void lockedStyleInTheGridOpensTheUnlockScreen() {
        showKeyboard();
        // The picker wraps the live ime, so a click in its grid is seen in
        // ime.selectedEmojiPosition.
        StylePickerClickListener picker = new StylePickerClickListener(ime);
        AlertDialog dialog = new AlertDialog.Builder(app).create();
        // Position 0 counts as locked here. The click starts UnlockStyleActivity with that style's
        // name as an extra and leaves the selection at -1.
        new StyleItemClickListener(picker, dialog).onItemClick(null, null, 0, 0);
        Intent unlock = shadowOf(app).getNextStartedActivity();
        assertEquals(UnlockStyleActivity.class.getName(), unlock.getComponent().getClassName());
        assertEquals(ime.styles.get(0).name, unlock.getStringExtra("name"));
        assertEquals(-1, ime.selectedEmojiPosition);
        // Position 7 is taken as the selection directly.
        new StyleItemClickListener(picker, dialog).onItemClick(null, null, 7, 7);
        assertEquals(7, ime.selectedEmojiPosition);
    }

    @Test
    public void emoticonAndFancyFontPanelsTypeTheirSnippets() {
        showKeyboard();
        // The emoticon tab, then the hearts group, fill emojisList. Clicking the adapter's first
        // view must type HeartEmoticons entry 0.
        ime.emojiBtn.performClick();
        ime.inputView.findViewById(R.id.id_hearts).performClick();
        GridView emoticons = ime.emojisList;
        View first = emoticons.getAdapter().getView(0, null, emoticons);
        first.performClick();
        String heart = HeartEmoticons.EMOTICONS[0].text;
        assertEquals(heart, field.getText().toString());
        // emoji_del must remove exactly one char from the end of the field.
        ime.inputView.findViewById(R.id.emoji_del).performClick();
        assertEquals(heart.substring(0, heart.length() - 1), field.getText().toString());

        // The field is cleared so the font panel's output is the whole text. Code -99999 goes
        // through onPress and onKey like any other key before the fun-font panel is opened.
        field.setText("");
        type(-99999);
        ime.inputView.findViewById(R.id.id_font_fun).performClick();
        ime.fontsList.getAdapter().getView(0, null, ime.fontsList).performClick();
        assertEquals(fontsets.FontSetSymbols.mappings[0], field.getText().toString());
    }

    @Test
    public void themeAndWallpaperPickTheKeyboardBackground() throws Exception {
        // setup runs the activity through create, start and resume. Clicking row 4 must store 4
        // under key_name in MyPref and finish the screen.
        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        ListView list = themes.findViewById(R.id.themes_list);
        list.performItemClick(null, 4, 4);
        assertEquals(4, app.getSharedPreferences("MyPref", 0).getInt("key_name", -1));
        assertTrue(themes.isFinishing());
        // A keyboard started after the pick must load themeIndex 4 and use a background bitmap
        // that the test fixes at 48 pixels wide.
        showKeyboard();
        assertEquals(4, ThemeSettings.themeIndex);
        assertEquals(48, ((BitmapDrawable) ime.kv.getBackground()).getBitmap().getWidth());

        // A 4 by 4 PNG, written to the cache and saved as myUri, must take over from the theme
        // image: the next keyboard's background is 4 pixels wide.
        File wallpaper = new File(app.getCacheDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(wallpaper)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.getSharedPreferences("MyPref", 0).edit().putString("myUri", Uri.fromFile(wallpaper).toString()).commit();
        showKeyboard();
        assertEquals(4, ((BitmapDrawable) ime.kv.getBackground()).getBitmap().getWidth());
    }

    @Test
    public void unlockScreenListsTheStylesAndLeavesALockedOneLocked() {
        Intent intent = new Intent(app, UnlockStyleActivity.class).putExtra("name", "Bold").putExtra("short_name", "BLD");
        UnlockStyleActivity unlock = Robolectric.buildActivity(UnlockStyleActivity.class, intent).setup().get();
        // The list, dialog and stored list are checked only after Screens.idle(100).
        Screens.idle(100);
        RecyclerView list = unlock.findViewById(R.id.styleList);
        assertEquals(9, list.getAdapter().getItemCount());
        assertFalse(((AlertDialog) unlock.getLoadingDialog().getValue()).isShowing());
        // setUp left PrefsStore.instance null, so this read also requires the unlock screen to
        // have set it. The list must be empty because nothing was unlocked.
        assertTrue(PrefsStore.instance.loadList(UnlockRecord.class, "unlock_list").isEmpty());
        // The first style the screen loaded must still be locked.
        assertFalse(((com.example.keyboard.utils.StyleModel) ((java.util.ArrayList<?>) unlock.getStyles().getValue()).get(0)).unlocked);
    }

    @Test
    public void keyboardSettingsAreSavedAndReadByTheKeyboard() throws Exception {
        // opened as the system's keyboard settings open it: the input method's settings activity
        InputMethodInfo info = new InputMethodInfo(app, app.getPackageManager().resolveService(
                new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA));
        // The settings activity is read from the service's meta-data, which is why the service is
        // resolved with GET_META_DATA.
        assertEquals(OtherSettings.class.getName(), info.getSettingsActivity());
        Intent open = new Intent(Intent.ACTION_MAIN).setClassName(info.getPackageName(), info.getSettingsActivity());
        OtherSettings settings = Robolectric.buildActivity(OtherSettings.class, open).setup().get();
        // After one click on touch_sound and two clicks on auto_cap, touchsounds must be true and
        // autocap false. Both getBoolean defaults are the opposite, so both values must have been
        // written.
        settings.findViewById(R.id.touch_sound_button).performClick();
        settings.findViewById(R.id.vibrate_button).performClick();
        settings.findViewById(R.id.auto_cap_button).performClick();
        settings.findViewById(R.id.auto_cap_button).performClick();
        assertTrue(app.getSharedPreferences("myPrefs", 0).getBoolean("touchsounds", false));
        assertFalse(app.getSharedPreferences("myPrefs", 0).getBoolean("autocap", true));
        // A second activity, opened without that intent, clicks vibrate once more, and vibrate
        // must end false.
        OtherSettings again = Robolectric.buildActivity(OtherSettings.class).setup().get();
        again.findViewById(R.id.vibrate_button).performClick();
        assertFalse(app.getSharedPreferences("myPrefs", 0).getBoolean("vibrate", true));

        // A keyboard started now must have read touchsounds into sound.
        showKeyboard();
        assertTrue(ime.sound);

        // With the required permissions granted, background_btn must start an activity for result
        // with request code 2404.
        shadowOf(app).grantPermissions(OtherSettings.requiredPermissions());
        again.findViewById(R.id.background_btn).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(2404, pick.requestCode);
        File chosen = new File(app.getCacheDir(), "chosen.png");
        try (FileOutputStream out = new FileOutputStream(chosen)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(again).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        assertTrue(app.getSharedPreferences("MyPref", 0).getString("myUri", "").startsWith("content://media/"));
        assertEquals(app.getString(R.string.bgSet), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        again.findViewById(R.id.themes_button).performClick();
        assertEquals(ThemesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
