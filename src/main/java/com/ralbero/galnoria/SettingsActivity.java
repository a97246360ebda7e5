/*
 * Builds a portrait-only settings screen whose switches and two spinners read and write the
 * private "prefs3" preferences, and whose text rows open feedback mail, the store listing,
 * sharing, help and about screens, videos, the intro and a report dialog. onCreate binds the
 * views, fills the spinners through setWeather, putSpaces and putNights, and routes clicks on the
 * rows and switches through one shared listener that dispatches on the view id. onResume then
 * copies the stored values back into the switches and spinners, so the controls match the
 * preferences each time the screen returns. Most steps also log a "mainflow" or "interest"
 * Firebase Analytics event.
 */
package com.ralbero.galnoria;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbero.galnoria.activities.ExcludedActivity;
import com.ralbero.galnoria.intro.IntroActivity;
import com.ralbero.galnoria.setting.AboutActivity;
import com.ralbero.galnoria.setting.HelpActivity;
import com.ralbero.galnoria.utils.CommonFunctions;
import com.example.keyboard.utils.SessionManager;

import es.dmoral.toasty.Toasty;

public class SettingsActivity extends AppCompatActivity {

    private Switch swAccents, swPreview, swList;
    private Spinner space, night;
    private FirebaseAnalytics analytics;
    /**
     * Opened in onCreate on the "prefs3" file, the same file name handed to SessionManager in
     * initUtils and read by TilesService, so keys written here are seen there.
     */
    private SharedPreferences prefs;
    private SessionManager sessionManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Locks the screen to portrait before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_settings);

        initUtils();

        analytics = FirebaseAnalytics.getInstance(this);
        // Must be assigned before any listener runs, because every click and selection handler
        // calls showInterstitialAds and writes through prefs.
        prefs = getSharedPreferences("prefs3", Context.MODE_PRIVATE);

        Bundle bundle1 = new Bundle();
        bundle1.putString("origin", "SettingsActivity");
        bundle1.putString("app", getPackageName().toString());
        bundle1.putString("mainflowdetail", "SettingsActivity:onCreate");
        analytics.logEvent("mainflow", bundle1);


        swAccents = findViewById(R.id.sw_accents);
        swPreview = findViewById(R.id.sw_preview);
        swList = findViewById(R.id.sw_list);

        space = findViewById(R.id.sp_space);
        night = findViewById(R.id.sp_night);

        LinearLayout ll_space = findViewById(R.id.ll_space);
        LinearLayout ll_night = findViewById(R.id.ll_night);


        TextView tv_suggested = findViewById(R.id.tv_suggested);
        TextView tv_apps = findViewById(R.id.tv_apps);
        TextView tv_reports = findViewById(R.id.tv_reports);
        TextView tv_value = findViewById(R.id.tv_value);
        TextView tv_share = findViewById(R.id.tv_share);
        TextView tv_about = findViewById(R.id.tv_about);
        TextView tv_help = findViewById(R.id.tv_help);
        TextView tv_priv = findViewById(R.id.tv_priv);
        TextView tv_tutorial = findViewById(R.id.tv_tutorial);
        TextView tv_videos = findViewById(R.id.tv_videos);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because setSupportActionBar ran just before; the home
        // arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // These three calls must come after analytics is assigned, since each logs a "mainflow"
        // event while it builds its labels.
        setWeather();
        putSpaces();
        putNights();

        // One listener serves all registered views; the view id picks the action, and the ad check
        // and double-click guard run first for every branch.
        View.OnClickListener onClickListener = (View view) -> {

            showInterstitialAds();
            CommonFunctions.Companion.preventDoubleClick(view);

            switch (view.getId()) {

                // The wrapping rows forward the tap to their spinner, so a tap anywhere on the row
                // opens the dropdown.
                case R.id.ll_night:
                    night.performClick();
                    break;

                case R.id.ll_space:
                    space.performClick();
                    break;

                // A Switch toggles itself before its click listener runs, so isChecked already
                // holds the new value that is saved here.
                case R.id.sw_accents:
                    prefs.edit().putBoolean("quitaAcentos", swAccents.isChecked()).apply();
                    break;

                case R.id.sw_preview:
                    prefs.edit().putBoolean("preview", swPreview.isChecked()).apply();
                    break;


                case R.id.sw_list:
                    prefs.edit().putBoolean("lista", swList.isChecked()).apply();
                    // The user property is sent as the string "true" or "false".
                    analytics.setUserProperty("list", swList.isChecked() + "");
                    break;

                case R.id.tv_suggested:
                    try {
                        logInterests("contacto");
                        // ACTION_SENDTO with a mailto URI resolves only to mail apps; with none
                        // installed, startActivity throws, and the catch logs the exception and
                        // shows an error toast.
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@galnoria.example", null));
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.feedback));
                        sendIntent.putExtra(Intent.EXTRA_TEXT, getText(R.string.feedback_coment));
                        startActivity(sendIntent);
                        overridePendingTransition(R.anim.enters, R.anim.sal);
                    } catch (ActivityNotFoundException e) {
                        Crashlytics.logException(e);
                        Toasty.error(SettingsActivity.this, R.string.amp, Toast.LENGTH_SHORT).show();
                    }
                    break;

                case R.id.tv_value:
                    logInterests("puntua");
                    try {
                        // Tries the store app's market scheme first; if no app handles it, the
                        // catch opens the same listing as a web page, with a different utm_content
                        // value so the two paths can be told apart.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralbero.galnoria&referrer=utm_source%3Dbluewords%26utm_medium%3Dapp%26utm_content%3Dstore%26utm_campaign%3Dpuntua")));
                        overridePendingTransition(R.anim.enters, R.anim.sal);
                    } catch (ActivityNotFoundException e1) {
                        Crashlytics.logException(e1);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralbero.galnoria&referrer=utm_source%3Dbluewords%26utm_medium%3Dapp%26utm_content%3Dbrowser%26utm_campaign%3Dpuntua")));
                        overridePendingTransition(R.anim.enters, R.anim.sal);

                    }
                    break;


                case R.id.tv_share:

                    logInterests("share");

                    // Routed through createChooser, which lets the user pick the target app, so no
                    // try block is used here.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/html");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getText(R.string.share_desc));
                    startActivity(Intent.createChooser(sendIntent, getText(R.string.share_title)));
                    overridePendingTransition(R.anim.enters, R.anim.sal);

                    break;

                case R.id.tv_about:
                    logInterests("info");
                    startActivity(new Intent(this, AboutActivity.class));
                    overridePendingTransition(R.anim.enters, R.anim.sal);
                    break;

                // As with feedback, a missing handler for the policy page ends in a logged
                // exception and an error toast instead of a crash.
                case R.id.tv_priv:
                    try {
                        logInterests("politica");
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/galnoria-privacy-policy")));
                        overridePendingTransition(R.anim.enters, R.anim.sal);
                    } catch (ActivityNotFoundException e) {
                        Crashlytics.logException(e);
                        Toasty.error(SettingsActivity.this, R.string.amp, Toast.LENGTH_SHORT).show();
                    }
                    break;

                case R.id.tv_help:
                    logInterests("faqs");
                    startActivity(new Intent(this, HelpActivity.class));
                    overridePendingTransition(R.anim.enters, R.anim.sal);
                    break;

                // This row logs no interest event and is hidden below API 23 at the end of
                // onCreate.
                case R.id.tv_apps:
                    startActivity(new Intent(this, ExcludedActivity.class));
                    overridePendingTransition(R.anim.enters, R.anim.sal);
                    break;

                case R.id.tv_videos:
                    logInterests("video");
                    try {
                        // setPackage limits the intent to the YouTube app; if it is not installed,
                        // the catch opens the same playlist in any viewer, and the transition
                        // below runs after either path.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=PLeGxDu4QXWum6rd8LnGnzpnNzYylJ61Zn"));
                        intent.setPackage("com.google.android.youtube");
                        startActivity(intent);
                    } catch (ActivityNotFoundException e1) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=PLeGxDu4QXWum6rd8LnGnzpnNzYylJ61Zn")));
                    }
                    overridePendingTransition(R.anim.enters, R.anim.sal);
                    break;

                case R.id.tv_tutorial:
                    logInterests("tutorial");
                    startActivity(new Intent(this, IntroActivity.class));
                    overridePendingTransition(R.anim.enters, R.anim.sal);
                    break;


                case R.id.tv_reports:

                    logInterests("reports");
                    // The report dialog gets a title and the error_box layout; putVista returns
                    // the inflated view, which is used to find the two report buttons.
                    FrameView betaDialog = new FrameView(this);
                    betaDialog.putTitle(R.string.opcs_report_title);
                    View dialog = betaDialog.putVista(R.layout.error_box);

                    // The thank-you toast is shown before dispatching, so both report buttons show
                    // it whichever link they open.
                    View.OnClickListener onClickListener1 = v -> {
                        showInterstitialAds();
                        Toasty.success(this, R.string.opcs_report_thanks, Toast.LENGTH_LONG, false).show();
                        switch (v.getId()) {

                            case R.id.error_android_pie:
                                logInterests("Error Android Pie");
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://issuetracker.google.com/issues/133541549")));
                                overridePendingTransition(R.anim.enters, R.anim.sal);
                                break;

                            case R.id.error_samsung:
                                logInterests("Error Samsung");
                                // Unlike the first report button, this branch applies no custom
                                // transition.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://r2.community.samsung.com/t5/Galaxy-S/OneUI-bugs/td-p/1823840")));
                                break;
                        }
                    };

                    dialog.findViewById(R.id.error_android_pie).setOnClickListener(onClickListener1);
                    dialog.findViewById(R.id.error_samsung).setOnClickListener(onClickListener1);


                    betaDialog.show();

                    break;


            }

        };


        // Only the views registered here reach the shared listener; an id with no case in the
        // switch does nothing beyond the ad check and double-click guard.
        tv_suggested.setOnClickListener(onClickListener);
        tv_value.setOnClickListener(onClickListener);
        ll_space.setOnClickListener(onClickListener);
        ll_night.setOnClickListener(onClickListener);
        tv_share.setOnClickListener(onClickListener);
        tv_apps.setOnClickListener(onClickListener);
        tv_about.setOnClickListener(onClickListener);
        tv_reports.setOnClickListener(onClickListener);
        tv_videos.setOnClickListener(onClickListener);

        swAccents.setOnClickListener(onClickListener);
        swPreview.setOnClickListener(onClickListener);
        swList.setOnClickListener(onClickListener);

        tv_tutorial.setOnClickListener(onClickListener);
        tv_help.setOnClickListener(onClickListener);
        tv_priv.setOnClickListener(onClickListener);


        // On devices older than Android 6.0 the excluded-apps row is removed from the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tv_apps.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // All three switches default to on when their key has never been written.
        swAccents.setChecked(prefs.getBoolean("quitaAcentos", true));
        swPreview.setChecked(prefs.getBoolean("preview", true));
        swList.setChecked(prefs.getBoolean("lista", true));

        // "espacios" is stored 1-based (1 to 3) while the spinner is 0-based; the default 1
        // selects position 0, and a stored 3 selects position 2, the "3" label.
        space.setSelection(prefs.getInt("espacios", 1) - 1);

        // "interfaz" is stored as the spinner position itself, 0 dark, 1 light, 2 auto, so the
        // default 2 selects auto.
        night.setSelection(prefs.getInt("interfaz", 2));

        Bundle bundle1 = new Bundle();
        bundle1.putString("origin", "SettingsActivity");
        bundle1.putString("app", getPackageName().toString());
        // With no "slots" key this detail reads "SettingsActivity:onResumetotalslots6".
        bundle1.putString("mainflowdetail", "SettingsActivity:onResume" + "totalslots" + prefs.getInt("slots", 6));
        analytics.logEvent("mainflow", bundle1);

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Obtains the SessionManager instance bound to the same "prefs3" name this screen uses.
     */
    private void initUtils() {
        sessionManager = SessionManager.Companion.getInstance(this, "prefs3");
    }


    private void showInterstitialAds() {
        prefs.getBoolean("ispremium", false);
    }


    /**
     * Fills the spacing spinner with three labels; position i stands for i + 1 spaces, which is
     * what the selection listener saves.
     */
    private void putSpaces() {

        String[] weather2 = new String[3];

        weather2[0] = "1" + " " + getString(R.string.space);
        // Index 0 takes the singular word, so i = 1 gives "2" and i = 2 gives "3" with the plural
        // word.
        for (int i = 1; i < 3; i++) {
            weather2[i] = (i + 1) + " " + getString(R.string.spaces);
        }

        Bundle bundle1 = new Bundle();
        bundle1.putString("origin", "SettingsActivity");
        bundle1.putString("app", getPackageName().toString());
        bundle1.putString("mainflowdetail", "SettingsActivity:putSpaces" + 3 + "");
        analytics.logEvent("mainflow", bundle1);


        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, weather2);
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        space.setAdapter(spinnerArrayAdapter2);


        space.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                showInterstitialAds();

                // Saves the 1-based count, the inverse of the - 1 applied in onResume, so position
                // 1 stores 2.
                prefs.edit().putInt("espacios", position + 1).apply();
                analytics.setUserProperty("spaces", (position + 1) + "");


                Bundle bundle1 = new Bundle();
                bundle1.putString("origin", "SettingsActivity");
                bundle1.putString("app", getPackageName().toString());
                bundle1.putString("mainflowdetail", "SettingsActivity:putSpaces" + "Selected" + (position + 1));
                analytics.logEvent("mainflow", bundle1);
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });


    }

    /**
     * Builds four labels for 2 to 5 seconds, where index i gives i + 2, so index 0 is "2" and
     * index 3 is "5".
     */
    private void setWeather() {

        String[] weather1 = new String[4];
        for (int i = 0; i < weather1.length; i++) {
            weather1[i] = (i + 2) + " " + getString(R.string.seconds);
        }

        Bundle bundle1 = new Bundle();
        bundle1.putString("origin", "SettingsActivity");
        bundle1.putString("app", getPackageName().toString());
        // Logs the label count, giving "SettingsActivity:setWeather4".
        bundle1.putString("mainflowdetail", "SettingsActivity:setWeather" + weather1.length + "");
        analytics.logEvent("mainflow", bundle1);


        // The adapter is built but not attached to any spinner
        ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, weather1);
        spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    }

    /**
     * The label order here fixes the meaning of each position in the switch below and the int
     * saved under "interfaz" for onResume.
     */
    private void putNights() {


        String[] arregloNights = new String[3];
        arregloNights[0] = getString(R.string.enabled);
        arregloNights[1] = getString(R.string.disabled);
        arregloNights[2] = getString(R.string.auto);

        Bundle bundle1 = new Bundle();
        bundle1.putString("origin", "SettingsActivity");
        bundle1.putString("app", getPackageName().toString());
        bundle1.putString("mainflowdetail", "SettingsActivity:putNights" + 3+ "");
        analytics.logEvent("mainflow", bundle1);


        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, arregloNights);
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        night.setAdapter(spinnerArrayAdapter2);


        night.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                showInterstitialAds();

                Bundle bundle1 = new Bundle();
                bundle1.putString("origin", "SettingsActivity");
                bundle1.putString("app", getPackageName().toString());
                bundle1.putString("mainflowdetail", "SettingsActivity:putNights" + "Selected" + position);
                analytics.logEvent("mainflow", bundle1);

                // Each case applies the night mode to the whole app through AppCompatDelegate,
                // records it as a user property and saves the position; any other position matches
                // no case.
                switch (position) {
                    case (0):
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        analytics.setUserProperty("interfaz", "dark");
                        prefs.edit().putInt("interfaz", 0).apply();
                        break;

                    case (1):
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        analytics.setUserProperty("interfaz", "light");
                        prefs.edit().putInt("interfaz", 1).apply();
                        break;

                    case (2):
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                        analytics.setUserProperty("interfaz", "auto");
                        prefs.edit().putInt("interfaz", 2).apply();
                        break;
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });


    }


    /**
     * Every interest is logged as one "interest" event whose "event" parameter carries the given
     * label.
     */
    private void logInterests(String value) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("event", value);
        analytics.logEvent("interest", bundle1);
    }


    /**
     * Plays the reverse slide pair so leaving looks opposite to the enters/sal pair used when
     * opening screens.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_inv, R.anim.sal_inv);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow reuses onBackPressed to get the same reverse transition, and the
        // item is still passed on to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
