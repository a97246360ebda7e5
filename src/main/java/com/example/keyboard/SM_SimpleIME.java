/*
 * An Android input method service that builds its keyboard view from a saved theme index, switches
 * between key layouts, shows panels of styled fonts and emoticons, and commits typed characters to
 * the current editor, restyled when a style is selected. onCreate sets up the shared preference
 * stores and the style list. onCreateInputView inflates the themed layout, rebinds views through
 * bindViews, wires the tab buttons and loads font data from an asset; onStartInputView calls it
 * again on every input start. onKey then handles each key using the shared fields capsOn,
 * capsLock, autoCap and selectedEmojiPosition, the last of which the style picker listeners also
 * write. onWindowShown re-reads the sound and auto-capitalization preferences.
 */
package com.example.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.keyboard.utils.StyleModel;

import styledata.PrefsStore;
import styledata.SessionHolder;
import styledata.StyleUtils;

import theme.ThemeSettings;

import fontsets.FontSetAlt;
import fontsets.FontSetDefault;
import fontsets.FontSetExtra;
import fontsets.FontSetNumeric;
import fontsets.FontSetSymbols;

import app.emoticon.FaceEmoticons;
import app.emoticon.HeartEmoticons;
import app.emoticon.ShrugEmoticons;
import app.emoticon.SimpleEmoticons;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SM_SimpleIME extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener {
    public SM_SimpleIME activeIME;
    public ImageView fontBtn, settingsBtn, emojiBtn, homeBtn;
    /**
     * Bottom panels. Each tab handler and showHomePanel makes exactly one of these four visible
     * and hides the other three.
     */
    public LinearLayout fontLayout, emojiLayout, settingsLayout, gifLayout;
    public SM_SimpleIME smService;
    public GridView fontsList, emojisList;
    /**
     * Layout resource ids passed to new Keyboard(context, id). The theme index picks among them,
     * and the same mapping is repeated in several places below.
     */
    private static final int SI_QWERTY = 2132148229, SI_QWERTY_SYMBOLS = 2132148230, SI_NUMBERS = 2132148231;
    private static final int SI_QWERTY_RED_SYMBOLS = 2132148241, SI_SYMBOLS_RED_KHMER = 2132148242, SI_NUMBERS_RED = 2132148243;
    private static final int SI_AMOLED = 2132148244;
    /**
     * Key view inside the current inputView. It is hidden while the emoticon or home panel is
     * shown and made visible again by the font and settings tabs.
     */
    public KeyboardView kv;
    public ArrayList<HashMap<String, String>> fonts;
    public View inputView;
    /**
     * One-shot or locked shift state applied to the next letter in onKey. It is kept in step with
     * currentKb.setShifted so the key caps match.
     */
    public boolean capsOn = false;
    public boolean sound = false;
    /**
     * Index into styles used to restyle committed characters; -1 means plain text. Both style item
     * listeners set it, and the font and settings tabs swap it with new_selectedEmojiPosition.
     */
    public int selectedEmojiPosition = -1;
    /**
     * Holds the style index parked while the font tab is open, so the settings tab can restore it;
     * it starts at -1.
     */
    public int new_selectedEmojiPosition = -1;
    /**
     * Full text of the data.txt asset. It keeps its previous value, null at first, when reading
     * the asset fails.
     */
    public String json = null;
    /**
     * When true, shift is turned on after Enter, at the start of text and when the window is
     * shown, then cleared after one letter. It is reloaded from the "autocap" preference.
     */
    public boolean autoCap = true;
    /**
     * Set equal to capsOn on every shift key press. While true, letters are uppercased and shift
     * is not cleared after each letter.
     */
    public boolean capsLock = false;
    /**
     * Settings store "myPrefs" holding "vibrate", "touchsounds" and "autocap". It is assigned in
     * onCreateInputView, so it is null before the first view is built.
     */
    public SharedPreferences keyPrefs;
    public SharedPreferences appPrefs;
    /**
     * Custom key codes that layouts send to switch keyboards (KEYCODE_SYMBOLS, KEYCODE_NORMAL,
     * KEYCODE_RED) or to open the home panel (KEYCODE_MAIN).
     */
    private static final int KEYCODE_SYMBOLS = -9999, KEYCODE_NORMAL = -9998, KEYCODE_RED = -9997, KEYCODE_MAIN = -99999;
    /**
     * Key code that opens the system input method picker; onKey compares the literal -101 and also
     * skips committing it as text.
     */
    private static final int ALT = -101;

    /**
     * Style definitions, loaded in onCreate and again in onCreateInputView if still empty. List
     * positions are the indices stored in selectedEmojiPosition.
     */
    public ArrayList<StyleModel> styles = new ArrayList<>();
    public SessionHolder styleStore;
    public PrefsStore prefsStore;
    public ImageView emojiBtn1;
    /**
     * currentKb is the layout shown in kv and the one whose shift state is toggled. newKb is only
     * a temporary in the tab handlers.
     */
    public Keyboard currentKb, newKb;
    public LinearLayout stylePopupLayout;
    /**
     * Set by StylePickerClickListener on SDK 32 and above and dismissed by
     * SimpleStyleItemClickListener after a pick.
     */
    public PopupWindow stylePopup;

    public SM_SimpleIME() {
        new Handler();
    }

    /**
     * Service onCreate
     */
    @Override
    public final void onCreate() {
        // super.onCreate must run first so the service context is usable by getApplicationContext
        // and the stores built below.
        super.onCreate();

        smService = this;

        // "MyPref" holds the theme index ("key_name") and wallpaper URI ("myUri") that
        // onCreateInputView reads.
        appPrefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        appPrefs.edit();

        // PrefsStore and SessionHolder are shared through their static instance fields and created
        // only when absent, so the holder is built around the same store this service keeps in
        // prefsStore.
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(this);
        }
        PrefsStore store = PrefsStore.instance;
        if (store == null) {
            store = new PrefsStore(this);
        }
        prefsStore = store;
        if (SessionHolder.instance == null) {
            SessionHolder.instance = new SessionHolder(this, store);
        }
        SessionHolder holder = SessionHolder.instance;
        if (holder == null) {
            holder = new SessionHolder(this, store);
        }
        styleStore = holder;

        // Builds the style list from the shared store and the holder's styleData;
        // onCreateInputView repeats this if the result is empty.
        styles = StyleUtils.loadStyles(prefsStore, holder.styleData);
    }

    /**
     * bind views to reduce boilerplate
     */
    public final void bindViews() {
        // Looks up every panel, list and button inside the current inputView. It must run after
        // each inflate, because every theme branch replaces inputView and the fields would
        // otherwise point into a discarded layout.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        fontsList = inputView.findViewById(R.id.fonts);
        emojisList = inputView.findViewById(R.id.emojis);
        kv = inputView.findViewById(R.id.keyboard_view);
        fontBtn = inputView.findViewById(R.id.id_fonts);
        emojiBtn = inputView.findViewById(R.id.id_style);
        homeBtn = inputView.findViewById(R.id.id_home);
        settingsBtn = inputView.findViewById(R.id.id_settings);
        fontLayout = inputView.findViewById(R.id.fontLayout);
        emojiLayout = inputView.findViewById(R.id.emojiLayout);
        settingsLayout = inputView.findViewById(R.id.settingsLayout);
        gifLayout = inputView.findViewById(R.id.gifLayout);
    }

    /**
     * Inflates the keyboard layout for the saved theme and wires up its panels.
     */
    @Override
    public final View onCreateInputView() {

        Log.e("call", "called");
        // A missing "key_name" gives -1, and any value other than 1 to 10 (including 0 and -1)
        // matches no branch below, leaving the first r_keyboard_view1 layout in place.
        ThemeSettings.themeIndex = appPrefs.getInt("key_name", -1);
        // The stored wallpaper string is parsed for every theme; when opening it fails, each
        // branch's catch blocks fall back to that theme's bundled drawable.
        String wallpaperUrl = appPrefs.getString("myUri", "");
        ThemeSettings.wallpaperUri = Uri.parse(wallpaperUrl);
        // The base layout is always inflated and bound first, so kv exists even when no theme
        // branch matches.
        inputView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.r_keyboard_view1, null);


        bindViews();
        Drawable d = null;
        // Both FileNotFoundException and any other exception fall back to the rct drawable, so a
        // bad or revoked URI still yields a background.
        try {
            InputStream inputStream = getContentResolver().openInputStream(ThemeSettings.wallpaperUri);
            d = Drawable.createFromStream(inputStream, ThemeSettings.wallpaperUri.toString());
        } catch (FileNotFoundException fileNotFoundException) {

            d = getResources().getDrawable(R.drawable.rct);
        } catch (Exception e) {
            d = getResources().getDrawable(R.drawable.rct);
        }


        kv.setBackground(d);

        // Only one of the following branches can match the single index. Each re-inflates a
        // different layout, rebinds the fields, and reloads the wallpaper with its own fallback;
        // for example index 3 gives r_keyboard_view5 with fallback cthm, and the base layout is
        // dropped.
        if (ThemeSettings.themeIndex == 1) {
            inputView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.r_keyboard_view2, null);
            bindViews();
            Drawable d1 = null;
            try {
                InputStream inputStream = getContentResolver().openInputStream(ThemeSettings.wallpaperUri);
                d1 = Drawable.createFromStream(inputStream, ThemeSettings.wallpaperUri.toString());
            } catch (FileNotFoundException fileNotFoundException) {

                d1 = getResources().getDrawable(R.drawable.round);
            } catch (Exception e) {
                d1 = getResources().getDrawable(R.drawable.round);
            }
            kv.setBackground(d1);
        }
        if (ThemeSettings.themeIndex == 2) {
            inputView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.r_keyboard_view4, null);
            bindViews();
            Drawable d1 = null;
            try {
                InputStream inputStream = getContentResolver().openInputStream(ThemeSettings.wallpaperUri);
                d1 = Drawable.createFromStream(inputStream, ThemeSettings.wallpaperUri.toString());
            } catch (FileNotFoundException fileNotFoundException) {

                d1 = getResources().getDrawable(R.drawable.rect);
            } catch (Exception e) {
                d1 = getResources().getDrawable(R.drawable.rect);
            }
            kv.setBackground(d1);
        }
        if (ThemeSettings.themeIndex == 3) {
            inputView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.r_keyboard_view5, null);

            bindViews();
            Drawable d1 = null;
            try {
                InputStream inputStream = getContentResolver().openInputStream(ThemeSettings.wallpaperUri);
                d1 = Drawable.createFromStream(inputStream, ThemeSettings.wallpaperUri.toString());
            } catch (FileNotFoundException fileNotFoundException) {

                d1 = getResources().getDrawable(R.drawable.cthm);
            } catch (Exception e) {
                d1 = getResources().getDrawable(R.drawable.cthm);
            }

            kv.setBackground(d1);
        }
        if (ThemeSettings.themeIndex == 4) {
            inputView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.r_kb_border_view6, null);

            bindViews();
            Drawable d1 = null;
            try {
                InputStream inputStream = getContentResolver().openInputStream(ThemeSettings.wallpaperUri);
                d1 = Drawable.createFromStream(inputStream, ThemeSettings.wallpaperUri.toString());
            } catch (FileNotFoundException fileNotFoundException) {

                d1 = getResources().getDrawable(R.drawable.bdtk);
            } catch (Exception e) {
                d1 = getResources().getDrawable(R.drawable.bdtk);
            }

            kv.setBackground(d1);
        }
        if (ThemeSettings.themeIndex == 5) {
            inputView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.r_smiley, null);

            bindViews();
            Drawable d1 = null;
            try {
                InputStream inputStream = getContentResolver().openInputStream(ThemeSettings.wallpaperUri);
                d1 = Drawable.createFromStream(inputStream, ThemeSettings.wallpaperUri.toString());
            } catch (FileNotFoundException fileNotFoundException) {

                d1 = getResources().getDrawable(R.drawable.shw);
            } catch (Exception e) {
                d1 = getResources().getDrawable(R.drawable.shw);
            }

            kv.setBackground(d1);
        }
        if (ThemeSettings.themeIndex == 6) {
            inputView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.r_kb_border_view66, null);
            bindViews();
            Drawable d1 = null;
            try {
                InputStream inputStream = getContentResolver().openInputStream(ThemeSettings.wallpaperUri);
                d1 = Drawable.createFromStream(inputStream, ThemeSettings.wallpaperUri.toString());
            } catch (FileNotFoundException fileNotFoundException) {

                d1 = getResources().getDrawable(R.drawable.wds);
            } catch (Exception e) {
                d1 = getResources().getDrawable(R.drawable.wds);
            }
            kv.setBackground(d1);
        }
        if (ThemeSettings.themeIndex == 7) {
            inputView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.r_kb_border_view7, null);
            bindViews();
            Drawable d1 = null;
            try {
                InputStream inputStream = getContentResolver().openInputStream(ThemeSettings.wallpaperUri);
                d1 = Drawable.createFromStream(inputStream, ThemeSettings.wallpaperUri.toString());
            } catch (FileNotFoundException fileNotFoundException) {

                d1 = getResources().getDrawable(R.drawable.fgtw);
            } catch (Exception e) {
                d1 = getResources().getDrawable(R.drawable.fgtw);
            }
            kv.setBackground(d1);
        }
        if (ThemeSettings.themeIndex == 8) {
            inputView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.r_kb_border_view8, null);
            bindViews();
            Drawable d1 = null;
            try {
                InputStream inputStream = getContentResolver().openInputStream(ThemeSettings.wallpaperUri);
                d1 = Drawable.createFromStream(inputStream, ThemeSettings.wallpaperUri.toString());
            } catch (FileNotFoundException fileNotFoundException) {

                d1 = getResources().getDrawable(R.drawable.mmda);
            } catch (Exception e) {
                d1 = getResources().getDrawable(R.drawable.mmda);
            }
            kv.setBackground(d1);
        }
        if (ThemeSettings.themeIndex == 9) {
            inputView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.r_kb_border_view9, null);
            bindViews();
            Drawable d1 = null;
            try {
                InputStream inputStream = getContentResolver().openInputStream(ThemeSettings.wallpaperUri);
                d1 = Drawable.createFromStream(inputStream, ThemeSettings.wallpaperUri.toString());
            } catch (FileNotFoundException fileNotFoundException) {

                d1 = getResources().getDrawable(R.drawable.qwet);
            } catch (Exception e) {
                d1 = getResources().getDrawable(R.drawable.qwet);
            }
            kv.setBackground(d1);
        }

        if (ThemeSettings.themeIndex == 10) {
            inputView = ((LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.r_keyboard_view3, null);
            bindViews();
            Drawable d1 = null;
            try {
                InputStream inputStream = getContentResolver().openInputStream(ThemeSettings.wallpaperUri);
                d1 = Drawable.createFromStream(inputStream, ThemeSettings.wallpaperUri.toString());
            } catch (FileNotFoundException fileNotFoundException) {

                d1 = getResources().getDrawable(R.drawable.dda);
            } catch (Exception e) {
                d1 = getResources().getDrawable(R.drawable.dda);
            }
            kv.setBackground(d1);
        }
        // The listeners below read the bound fields when clicked, so they act on the views of
        // whichever layout was inflated last.
        setInputView(inputView);
        fontBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Font tab: highlights its own icon, shows the font panel above a visible keyboard
                // and clears capsOn without calling setShifted.
                fontBtn.setImageResource(R.drawable.font_press);
                settingsBtn.setImageResource(R.drawable.emoji_unpress);
                homeBtn.setImageResource(R.drawable.home_unpress);
                emojiBtn.setImageResource(R.drawable.smiley_unpress);
                fontLayout.setVisibility(View.VISIBLE);
                emojiLayout.setVisibility(View.GONE);
                settingsLayout.setVisibility(View.GONE);
                gifLayout.setVisibility(View.GONE);
                capsOn = false;
                // Opening the font panel moves the current style into new_selectedEmojiPosition
                // and sets the selection to -1, so keys commit plain text. The settings button
                // copies it back. A second tap keeps the style saved by the first.
                if (selectedEmojiPosition != -1) new_selectedEmojiPosition = selectedEmojiPosition;
                selectedEmojiPosition = -1;
                kv.setVisibility(View.VISIBLE);
                activeIME = SM_SimpleIME.this;
                // Theme-to-layout mapping: themes 1, 4, 7 and 10 use SI_NUMBERS, theme 2 uses
                // SI_QWERTY_SYMBOLS, and all others use SI_QWERTY. The same mapping appears in the
                // settings tab, the initial setup and KEYCODE_NORMAL, so a change must be made in
                // all four.
                newKb = new Keyboard(activeIME, SI_QWERTY);
                if (ThemeSettings.themeIndex == 1) {
                    newKb = new Keyboard(activeIME, SI_NUMBERS);
                }
                if (ThemeSettings.themeIndex == 2) {
                    newKb = new Keyboard(activeIME, SI_QWERTY_SYMBOLS);
                }
                if (ThemeSettings.themeIndex == 4) {
                    newKb = new Keyboard(activeIME, SI_NUMBERS);
                }

                if (ThemeSettings.themeIndex == 7) {
                    newKb = new Keyboard(activeIME, SI_NUMBERS);
                }
                if (ThemeSettings.themeIndex == 10) {
                    newKb = new Keyboard(activeIME, SI_NUMBERS);
                }
                currentKb = newKb;
                kv.setKeyboard(currentKb);
            }
        });
        emojiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emoticon tab: hides the keyboard and shows the emoticon grid, starting on face
                // emoticons each time the tab is opened.
                fontLayout.setVisibility(View.GONE);
                emojiLayout.setVisibility(View.VISIBLE);
                settingsLayout.setVisibility(View.GONE);
                gifLayout.setVisibility(View.GONE);
                fontBtn.setImageResource(R.drawable.font_unpress);
                settingsBtn.setImageResource(R.drawable.emoji_unpress);
                homeBtn.setImageResource(R.drawable.home_unpress);
                emojiBtn.setImageResource(R.drawable.smiley_press);

                activeIME = SM_SimpleIME.this;
                kv.setVisibility(View.GONE);
                ImageView faces, shrug, hearts, simple;
                // The category buttons are looked up and their listeners re-attached on every tap
                // of this tab; each listener highlights its own button, resets the other three and
                // swaps the grid adapter.
                faces = inputView.findViewById(R.id.id_faces);
                simple = inputView.findViewById(R.id.id_simple);
                shrug = inputView.findViewById(R.id.id_shrug);
                hearts = inputView.findViewById(R.id.id_hearts);
                emojisList.setAdapter(new EmoticonGridAdapter(SM_SimpleIME.this, FaceEmoticons.EMOTICONS));
                faces.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        faces.setImageResource(R.drawable.faces_press);
                        simple.setImageResource(R.drawable.simple_unpress);
                        shrug.setImageResource(R.drawable.shrug_unpress);
                        hearts.setImageResource(R.drawable.hearts_unpress);
                        emojisList.setAdapter(new EmoticonGridAdapter(SM_SimpleIME.this, FaceEmoticons.EMOTICONS));
                    }
                });
                simple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        faces.setImageResource(R.drawable.faces_unpress);
                        simple.setImageResource(R.drawable.simple_press);
                        shrug.setImageResource(R.drawable.shrug_unpress);
                        hearts.setImageResource(R.drawable.hearts_unpress);
                        emojisList.setAdapter(new EmoticonGridAdapter(SM_SimpleIME.this, SimpleEmoticons.EMOTICONS));
                    }
                });
                shrug.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        faces.setImageResource(R.drawable.faces_unpress);
                        simple.setImageResource(R.drawable.simple_unpress);
                        shrug.setImageResource(R.drawable.shrug_press);
                        hearts.setImageResource(R.drawable.hearts_unpress);
                        emojisList.setAdapter(new EmoticonGridAdapter(SM_SimpleIME.this, ShrugEmoticons.EMOTICONS));
                    }
                });
                hearts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        faces.setImageResource(R.drawable.faces_unpress);
                        simple.setImageResource(R.drawable.simple_unpress);
                        shrug.setImageResource(R.drawable.shrug_unpress);
                        hearts.setImageResource(R.drawable.hearts_press);
                        emojisList.setAdapter(new EmoticonGridAdapter(SM_SimpleIME.this, HeartEmoticons.EMOTICONS));
                    }
                });
                ImageView EmoDel = inputView.findViewById(R.id.emoji_del);
                EmoDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes one character before the cursor in the current editor.
                        getCurrentInputConnection().deleteSurroundingText(1, 0);
                    }
                });
            }
        });
        homeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHomePanel();
            }
        });
        settingsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings tab: shows gifLayout with the keyboard and restores the style parked by
                // the font tab. If the font tab parked 3, selection returns to 3; if a style 5 was
                // picked after parking 3, this tap sets it back to 3, and before any font tap it
                // becomes -1.
                fontBtn.setImageResource(R.drawable.font_unpress);
                settingsBtn.setImageResource(R.drawable.emoji_press);
                homeBtn.setImageResource(R.drawable.home_unpress);
                emojiBtn.setImageResource(R.drawable.smiley_unpress);
                fontLayout.setVisibility(View.GONE);
                emojiLayout.setVisibility(View.GONE);
                settingsLayout.setVisibility(View.GONE);
                gifLayout.setVisibility(View.VISIBLE);
                capsOn = false;
                selectedEmojiPosition = new_selectedEmojiPosition;
                kv.setVisibility(View.VISIBLE);
                activeIME = SM_SimpleIME.this;
                newKb = new Keyboard(activeIME, SI_QWERTY);
                if (ThemeSettings.themeIndex == 1) {
                    newKb = new Keyboard(activeIME, SI_NUMBERS);
                }
                if (ThemeSettings.themeIndex == 2) {
                    newKb = new Keyboard(activeIME, SI_QWERTY_SYMBOLS);
                }
                if (ThemeSettings.themeIndex == 4) {
                    newKb = new Keyboard(activeIME, SI_NUMBERS);
                }
                if (ThemeSettings.themeIndex == 7) {
                    newKb = new Keyboard(activeIME, SI_NUMBERS);
                }
                if (ThemeSettings.themeIndex == 10) {
                    newKb = new Keyboard(activeIME, SI_NUMBERS);
                }
                currentKb = newKb;
                kv.setKeyboard(currentKb);
            }
        });
        // keyPrefs is first assigned here; onWindowShown skips its preference loading until this
        // has run once.
        keyPrefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        // Initial layout uses the same theme mapping as the font tab.
        currentKb = new Keyboard(this, SI_QWERTY);
        if (ThemeSettings.themeIndex == 1) {
            currentKb = new Keyboard(this, SI_NUMBERS);
        }
        if (ThemeSettings.themeIndex == 2) {
            currentKb = new Keyboard(this, SI_QWERTY_SYMBOLS);
        }
        if (ThemeSettings.themeIndex == 4) {
            currentKb = new Keyboard(this, SI_NUMBERS);
        }
        if (ThemeSettings.themeIndex == 7) {
            currentKb = new Keyboard(this, SI_NUMBERS);
        }
        if (ThemeSettings.themeIndex == 10) {
            currentKb = new Keyboard(this, SI_NUMBERS);
        }
        kv.setKeyboard(currentKb);
        // The service itself receives onPress and onKey for every key of each layout set on kv.
        kv.setOnKeyboardActionListener(this);

        try {
            // The buffer is sized from available() and filled with a single read; the bytes are
            // decoded as UTF-8.
            InputStream is = getAssets().open("data.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Each "fonts" entry becomes a map with keys "fontname" and "fontvalue". A missing key
        // throws JSONException mid-loop, which is caught and leaves fonts holding only the entries
        // parsed before it.
        try {
            JSONObject jsonRootObject = new JSONObject(json);

            JSONArray jsonArray = jsonRootObject.getJSONArray("fonts");
            fonts = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString("name");
                String mappings = jsonObject.getString("mappings");
                HashMap<String, String> list = new HashMap<>();
                list.put("fontname", name);
                list.put("fontvalue", mappings);
                fonts.add(list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Retries the style load from onCreate when it produced nothing.
        if (styles.isEmpty()) {
            styles = StyleUtils.loadStyles(prefsStore, styleStore.styleData);
        }


        // This button opens the style picker, whose item listeners write selectedEmojiPosition
        // back to this service.
        emojiBtn1 = inputView.findViewById(R.id.id_emoji_style);
        emojiBtn1.setOnClickListener(new StylePickerClickListener(this));


        return inputView;
    }

    /**
     * Implementation of KeyboardViewListener
     */
    @Override
    public final void onKey(int pc, int[] keyCodes) {

        // The "vibrate" setting is read on every key press, defaulting to false; when true each
        // key vibrates for 100 ms.
        InputConnection ic = getCurrentInputConnection();
        if (keyPrefs.getBoolean("vibrate", false)) {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(100);
        }

        // The ALT key opens the input method picker and then still runs the switch, reaching
        // default, where the pc != ALT test keeps it from being committed as text.
        if (pc == -101) {
            InputMethodManager imeManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imeManager != null) {
                imeManager.showInputMethodPicker();
            }
        }
        switch (pc) {
            // Symbol layout by theme: 1, 4, 7 and 10 use SI_NUMBERS_RED, theme 2 uses
            // SI_SYMBOLS_RED_KHMER, and all others use SI_QWERTY_RED_SYMBOLS. A new Keyboard
            // starts unshifted, while capsOn is left unchanged.
            case KEYCODE_SYMBOLS:
                currentKb = new Keyboard(this, SI_QWERTY_RED_SYMBOLS);
                kv.setOnKeyboardActionListener(this);
                if (ThemeSettings.themeIndex == 1) {
                    currentKb = new Keyboard(this, SI_NUMBERS_RED);
                }
                if (ThemeSettings.themeIndex == 2) {
                    currentKb = new Keyboard(this, SI_SYMBOLS_RED_KHMER);
                }
                if (ThemeSettings.themeIndex == 4) {
                    currentKb = new Keyboard(this, SI_NUMBERS_RED);
                }
                if (ThemeSettings.themeIndex == 7) {
                    currentKb = new Keyboard(this, SI_NUMBERS_RED);
                }
                if (ThemeSettings.themeIndex == 10) {
                    currentKb = new Keyboard(this, SI_NUMBERS_RED);
                }
                kv.setKeyboard(currentKb);
                break;
            case KEYCODE_NORMAL:
                // Returns to the theme's base layout, using the same mapping as onCreateInputView.
                currentKb = new Keyboard(this, SI_QWERTY);
                if (ThemeSettings.themeIndex == 1) {
                    currentKb = new Keyboard(this, SI_NUMBERS);
                }
                if (ThemeSettings.themeIndex == 2) {
                    currentKb = new Keyboard(this, SI_QWERTY_SYMBOLS);
                }
                if (ThemeSettings.themeIndex == 4) {
                    currentKb = new Keyboard(this, SI_NUMBERS);
                }
                if (ThemeSettings.themeIndex == 7) {
                    currentKb = new Keyboard(this, SI_NUMBERS);
                }
                if (ThemeSettings.themeIndex == 10) {
                    currentKb = new Keyboard(this, SI_NUMBERS);
                }
                kv.setKeyboard(currentKb);
                kv.setOnKeyboardActionListener(this);
                break;
            case KEYCODE_RED:
                // This layout is the same for every theme.
                currentKb = new Keyboard(this, SI_AMOLED);
                kv.setKeyboard(currentKb);
                kv.setOnKeyboardActionListener(this);
                break;
            case KEYCODE_MAIN:
                showHomePanel();
                break;
            case Keyboard.KEYCODE_SHIFT:
                // Shift toggles and locks together. One press turns both on, so letters stay
                // uppercase until shift is pressed again; a second press clears both.
                capsOn = !capsOn;
                capsLock = capsOn;
                currentKb.setShifted(capsOn);
                kv.invalidateAllKeys();
                break;
            case Keyboard.KEYCODE_DELETE:
                try {
                    // Deletes one character, then re-arms shift when the character now before the
                    // cursor is a newline or no text precedes the cursor. For example, deleting
                    // the only character of a field turns shift on if autoCap is set. Any
                    // exception here, including from a null connection or a null text result, is
                    // caught and ignored.
                    ic.deleteSurroundingText(1, 0);
                    // Check if cursor is at the beginning of a paragraph
                    CharSequence textBeforeCursor = ic.getTextBeforeCursor(1, 0);
                    if (textBeforeCursor.equals("\n") || ic.getTextBeforeCursor(4, 0).length() == 0) {
                        // Cursor is at the beginning of a paragraph
                        // Enable auto-capitalization
                        if (autoCap) {
                            capsOn = true;
                            currentKb.setShifted(true);
                            kv.invalidateAllKeys();
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case Keyboard.KEYCODE_DONE:
                // Only the action bits of imeOptions are compared. Search and Go fields get their
                // editor action; every other field gets a newline.
                int imeOption = (getCurrentInputEditorInfo()).imeOptions & EditorInfo.IME_MASK_ACTION;
                if (imeOption == EditorInfo.IME_ACTION_SEARCH
                        || imeOption == EditorInfo.IME_ACTION_GO) {
                    sendDefaultEditorAction(true);
                } else {
                    ic.commitText("\n", 1);
                }
                // After Enter, shift is turned on when capsLock or autoCap is set; with both false
                // the shift state is left as it was.
                if (capsLock) {
                    capsOn = true;
                    currentKb.setShifted(true);
                    kv.invalidateAllKeys();
                } else {
                    if (autoCap) {
                        capsOn = true;
                        currentKb.setShifted(true);
                        kv.invalidateAllKeys();
                    }
                }
                break;

            default:
                // The key code is used directly as the character. Manual shift sets capsLock too,
                // so the capsOn-only branch is reached only after automatic shift. Example: after
                // Enter with autoCap set, pressing 104 commits "H" and clears shift, and the next
                // 105 commits "i".
                char code = (char) pc;
                if (Character.isLetter(code) && capsLock) {
                    code = Character.toUpperCase(code);
                } else if (Character.isLetter(code) && capsOn) {
                    code = Character.toUpperCase(code);

                    if (autoCap) {
                        capsOn = false;
                        currentKb.setShifted(false);
                        kv.invalidateAllKeys();
                        autoCap = false;

                    }
                }
                // Handle number keys separately
                if (pc >= 48 && pc <= 57) {
                    ic.commitText(String.valueOf(code), 1);
                } else if (pc != ALT) {
                    String text = String.valueOf(code);
                    // With a style selected, the character is passed through
                    // StyleUtils.mapCharacter. An index outside styles throws, the exception is
                    // caught, and nothing is committed for that key.
                    if (selectedEmojiPosition >= 0) {
                        try {
                            StyleModel emoji = styles.get(selectedEmojiPosition);
                            ic.commitText(StyleUtils.mapCharacter(emoji, code), 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                        ic.commitText(text, 1);
                }
                // autoCap is reloaded from the "autocap" preference after every key that reaches
                // this branch, including ALT. The autoCap = false above therefore lasts only for
                // this call; what persists is capsOn and shift being cleared. The default here is
                // false, as in onWindowShown and the keyboard settings.
                autoCap = keyPrefs.getBoolean("autocap", false);//for restoring when show the keyboard

                break;
        }
    }

    public final void showHomePanel() {
        // The home panel replaces the keyboard. Every call re-finds its buttons, re-attaches their
        // listeners and resets the grid to FontSetDefault.
        fontLayout.setVisibility(View.GONE);
        emojiLayout.setVisibility(View.GONE);
        settingsLayout.setVisibility(View.VISIBLE);
        gifLayout.setVisibility(View.GONE);

        fontBtn.setImageResource(R.drawable.font_unpress);
        settingsBtn.setImageResource(R.drawable.emoji_unpress);
        homeBtn.setImageResource(R.drawable.gif_unpress);
        emojiBtn.setImageResource(R.drawable.smiley_unpress);
        kv.setVisibility(View.GONE);

        ImageView fontButton, mediaButton, fontFun, memeButton, customButton;
        fontButton = inputView.findViewById(R.id.id_angel);
        mediaButton = inputView.findViewById(R.id.id_funny);
        fontFun = inputView.findViewById(2131362213);
        memeButton = inputView.findViewById(R.id.id_meme);
        customButton = inputView.findViewById(R.id.id_custom);
        ImageView delete = inputView.findViewById(R.id.id_del);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes two chars before the cursor, as counted by deleteSurroundingText.
                getCurrentInputConnection().deleteSurroundingText(2, 0);
            }
        });


        fontsList.setAdapter(new FontGridAdapter(this, FontSetDefault.mappings));
        // Each of the five font set buttons highlights its own icon, resets the other four and
        // swaps the grid to its set: this one FontSetDefault, then FontSetAlt, FontSetSymbols,
        // FontSetNumeric and FontSetExtra.
        fontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontButton.setImageResource(R.drawable.mamasource_press);
                mediaButton.setImageResource(R.drawable.funny_unpress);
                memeButton.setImageResource(R.drawable.action_unpress);
                customButton.setImageResource(R.drawable.hmn_unpress);
                fontFun.setImageResource(R.drawable.symbols_unpress_fun);
                fontsList.setAdapter(new FontGridAdapter(SM_SimpleIME.this, FontSetDefault.mappings));
            }

        });

        mediaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontButton.setImageResource(R.drawable.mamasource_unpress);
                mediaButton.setImageResource(R.drawable.funny_press);
                memeButton.setImageResource(R.drawable.action_unpress);
                customButton.setImageResource(R.drawable.hmn_unpress);
                fontFun.setImageResource(R.drawable.symbols_unpress_fun);
                fontsList.setAdapter(new FontGridAdapter(SM_SimpleIME.this, FontSetAlt.mappings));
            }
        });
        fontFun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontButton.setImageResource(R.drawable.mamasource_unpress);
                mediaButton.setImageResource(R.drawable.funny_unpress);
                memeButton.setImageResource(R.drawable.action_unpress);
                customButton.setImageResource(R.drawable.hmn_unpress);
                fontFun.setImageResource(R.drawable.symbols_press_fun);
                fontsList.setAdapter(new FontGridAdapter(SM_SimpleIME.this, FontSetSymbols.mappings));
            }
        });
        memeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontButton.setImageResource(R.drawable.mamasource_unpress);
                mediaButton.setImageResource(R.drawable.funny_unpress);
                memeButton.setImageResource(R.drawable.action_press);
                customButton.setImageResource(R.drawable.hmn_unpress);
                fontFun.setImageResource(R.drawable.symbols_unpress_fun);
                fontsList.setAdapter(new FontGridAdapter(SM_SimpleIME.this, FontSetNumeric.mappings));
            }
        });
        customButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontButton.setImageResource(R.drawable.mamasource_unpress);
                mediaButton.setImageResource(R.drawable.funny_unpress);
                memeButton.setImageResource(R.drawable.action_unpress);
                customButton.setImageResource(R.drawable.hmn_press);
                fontFun.setImageResource(R.drawable.symbols_unpress_fun);
                fontsList.setAdapter(new FontGridAdapter(SM_SimpleIME.this, FontSetExtra.mappings));
            }
        });
    }

    /**
     * Plays a key click sound when touch sounds are enabled.
     */
    @Override
    public final void onPress(int pc) {
        // sound is loaded from "touchsounds" in onWindowShown; code 32 is the space key, and all
        // sounds play at volume 0.9.
        if (sound) {
            AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
            switch (pc) {
                case Keyboard.KEYCODE_DELETE:
                    am.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE, 0.9f);
                    break;
                case Keyboard.KEYCODE_DONE:
                    am.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN, 0.9f);
                    break;
                case 32:
                    am.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR, 0.9f);
                    break;
                default:
                    am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, 0.9f);
                    break;
            }
        }
    }

    /**
     * The remaining interface callbacks are empty, so releases, onText and swipes have no effect.
     */
    @Override
    public final void onRelease(int i) {
    }

    @Override
    public final void onText(CharSequence charSequence) {
    }

    @Override
    public final void swipeDown() {
    }

    @Override
    public final void swipeLeft() {
    }

    @Override
    public final void swipeRight() {
    }

    @Override
    public final void swipeUp() {
    }

    @Override
    public final void onStartInputView(EditorInfo info, boolean restarting) {
        // The whole view is rebuilt on each input start. Theme and wallpaper changes apply at the
        // next field, and panels, listeners, selection tabs and the layout reset to the theme's
        // base.
        super.onStartInputView(info, restarting);
        setInputView(onCreateInputView());
    }


    @Override
    public final void onWindowShown() {
        // Returns early until onCreateInputView has set keyPrefs. Afterwards it reloads
        // "touchsounds" and "autocap", both defaulting to false, and turns shift on for the first
        // letter when autoCap is set.
        super.onWindowShown();
        // retrieve preferences
        if (keyPrefs == null) return;
        sound = keyPrefs.getBoolean("touchsounds", false);
        autoCap = keyPrefs.getBoolean("autocap", false);

        if (autoCap) { // auto CAPS
            currentKb.setShifted(autoCap);
            kv.invalidateAllKeys();
            capsOn = true;
        }
    }
}
