/*
 * Runs the app's main screen. It lists alphabet and number text styles from a local database in
 * two RecyclerViews, and a text field feeds the typed word, after a short debounce, into a shared
 * preview value that the alphabet adapter draws. onCreate sets up the utilities, the views, the ad
 * and notification SDKs and the background service, then connects Google Play Billing. Billing
 * results and purchase history write the "ispremium" flag in the "prefs3" preferences, and
 * premiumCheck turns that flag into the visibility of the remove-ads icon and the banner. The
 * menu's accessibility switch is stored as "mostrar" in the same preferences, and changes to that
 * file come back through onSharedPreferenceChanged to update the switch and the tutorial icon.
 */
package com.ralbero.galnoria;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.crashlytics.android.Crashlytics;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.onesignal.OneSignal;
import com.ralbero.galnoria.activities.StyleDetailActivity;
import com.ralbero.galnoria.adapters.AlphabetsMainAdapter;
import com.ralbero.galnoria.adapters.NumbersMainAdapter;
import com.ralbero.galnoria.adapters.StyleClickListener;
import com.ralbero.galnoria.data.StylesDBHelper;
import com.ralbero.galnoria.intro.AppTutorialActivity;
import com.ralbero.galnoria.pojo.StyleModel;
import com.ralbero.galnoria.utils.GalnoRiaService;
import com.ralbero.galnoria.utils.CommonFunctions;
import com.ralbero.galnoria.utils.CommonUtils;
import com.ralbero.galnoria.utils.GoogleAds;
import com.ralbero.galnoria.utils.MovableFAB;
import com.ralbero.galnoria.utils.SQLiteDB;
import com.example.keyboard.utils.SessionManager;

import es.dmoral.toasty.Toasty;

import io.fabric.sdk.android.Fabric;
import io.kommunicate.Kommunicate;
import io.kommunicate.callbacks.KMLoginHandler;
import io.kommunicate.users.KMUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * The activity registers itself for three roles: listener for changes to the "prefs3" preferences,
 * click handler for the three header views, and purchase listener of its BillingClient.
 */
public class MainActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener, PurchasesUpdatedListener {
    /**
     * Request code for the style detail screen; on return, onActivityResult takes its else branch
     * and shows an interstitial.
     */
    private static final int REQUEST_CODE_STYLE_DETAIL = 101;
    /**
     * Request code for the system accessibility settings; on return, the menu switch is set from
     * the real permission state.
     */
    private static final int REQUEST_CODE_ACCESSIBILITY_SERVICE = 102;
    /**
     * Bundle key that carries the text field contents across recreation, read back in onCreate.
     */
    private static final String SAVE_EXAMPLE = "com.ralbero.MainActivity.example";

    private SessionManager sessionManager;
    private Activity activity;
    private CommonFunctions commonFunctions;
    private SQLiteDB sqLiteDB;
    private GoogleAds googleAds;

    /**
     * SKU details keyed by product id, filled only after a successful billing connection and
     * query. While it is empty, the premium sheet shows a fixed price string and tapping buy does
     * nothing.
     */
    private Map<String, SkuDetails> products = new HashMap<>();
    /**
     * The four in-app product ids queried together; handlePurchase treats a purchase of any of
     * them as premium.
     */
    private static final String SKU_ADS = "remove_ads";
    private static final String SKU_EXTRA = "extra_fav";
    private static final String SKU_4 = "4_slots";
    private static final String SKU_5 = "5_slots";

    private Toolbar toolbar;
    private ImageView ivRemoveAds, ivUserManual;
    private EditText etAlphabetsDefault;
    private RecyclerView rvAlphabets, rvNumbers;
    private AlphabetsMainAdapter alphabetsMainAdapter;
    private NumbersMainAdapter numbersMainAdapter;
    private ArrayList<StyleModel> alphabetsList = new ArrayList<>();
    private ArrayList<StyleModel> numbersList = new ArrayList<>();
    private MovableFAB intercomMovableFab;
    private TextWatcher textWatcherPreview;
    private AlertDialog progressDialog;
    private AdView mAdView;

    /**
     * The last state passed to showSwitch; it picks the coloured or grey tutorial icon when the
     * menu is built or the warning is refreshed.
     */
    private boolean flagSwitchAccessibility;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log("onCreate");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);

        // initUtils must run before setUpViews, because setRecyclerView passes commonFunctions to
        // both adapters.
        initUtils();
        setUpViews();

        Fabric.with(this, new Crashlytics());

        activity = this;

        previousIntent = getIntent();
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AudienceNetworkAds.initialize(this);

        // Starts the service only when it is not already among the running services. From Android
        // 8.0 a background start must use startForegroundService. Any exception is only logged so
        // that onCreate keeps going.
        if (!isMyServiceRunning()) {
            try {
                Intent serviceIntent = new Intent(this, GalnoRiaService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(this, serviceIntent); //Comprobar Android 8.0
                    Log.d("Foreground", "forground");
                } else {
                    startService(serviceIntent);
                }
            } catch (Exception e) {
                Log.d("restartService", "" + e);
            }
        }

        // prefs and analytics must exist before billing() and premiumCheck(), which read prefs and
        // log an analytics event.
        prefs = getSharedPreferences("prefs3", Context.MODE_PRIVATE);
        analytics = FirebaseAnalytics.getInstance(activity);
        analytics.setAnalyticsCollectionEnabled(true);

        setSupportActionBar(toolbar);
        prefs.registerOnSharedPreferenceChangeListener(this);
        // Restores the text typed before recreation, or an empty string on a fresh start.
        example = savedInstanceState != null && savedInstanceState.containsKey(SAVE_EXAMPLE) ? savedInstanceState.getString(SAVE_EXAMPLE, "") : "";

        //Caso mainflow
        Bundle bundle = new Bundle();
        bundle.putString("origin", "MainActivity");
        bundle.putString("app", getPackageName());
        bundle.putString("mainflowdetail", "MainActivity:oncreate");
        analytics.logEvent("mainflow", bundle);

        // The billing connection is asynchronous. premiumCheck below first applies the stored
        // flag, and the billing callbacks may later rewrite the flag and call premiumCheck again.
        billing();
        //Comprobacion de Premium del usuario
        premiumCheck();

        // Builds the recents-screen entry from the app name, the notification icon and the theme's
        // colorPrimary, resolved into typedValue.data.
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_notificaciones);
        ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(getString(R.string.app_name), icon, typedValue.data);

        setTaskDescription(taskDescription);

        // decodeResource returns null when the resource cannot be decoded, hence the check.
        if (icon != null) {
            icon.recycle();
        }

        //Caso mainflow totalslots
        Bundle bundle2 = new Bundle();
        bundle2.putString("origin", "MainActivity");
        bundle2.putString("app", getPackageName());
        // The slot count defaults to 6, the same default that updateFavorites uses when it walks
        // the slots.
        bundle2.putString("mainflowdetail", "MainActivity:totalslots" + prefs.getInt("slots", 6));
        analytics.logEvent("mainflow", bundle2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are reloaded from the database on every resume, so changes made in
        // StyleDetailActivity appear when the user comes back.
        alphabetsList.clear();
        alphabetsList.addAll(commonFunctions.getAlphabetFullList(sqLiteDB.getSqLiteDatabase()));
        alphabetsMainAdapter.notifyDataSetChanged();

        numbersList.clear();
        numbersList.addAll(commonFunctions.getNumbersFullList(sqLiteDB.getSqLiteDatabase()));
        numbersMainAdapter.notifyDataSetChanged();

        if (commonFunctions != null && sqLiteDB != null)
            commonFunctions.getFirebaseDBFile(this, sqLiteDB, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isDownloadSuccess) {
                    if (isDownloadSuccess) {
                        alphabetsList.clear();
                        alphabetsList.addAll(commonFunctions.getAlphabetFullList(sqLiteDB.getSqLiteDatabase()));
                        alphabetsMainAdapter.notifyDataSetChanged();

                        numbersList.clear();
                        numbersList.addAll(commonFunctions.getNumbersFullList(sqLiteDB.getSqLiteDatabase()));
                        numbersMainAdapter.notifyDataSetChanged();
                    }
                    // A Kotlin Function1 returning Unit still needs a return value when
                    // implemented in Java, and null is accepted.
                    return null;
                }
            });

        refreshAccessibility();
    }

    private void initUtils() {
        // The singletons are built in a chain, each taking the one before it, so this order is
        // required; all of them share the "prefs3" preferences file.
        sessionManager = SessionManager.Companion.getInstance(this, "prefs3");
        commonFunctions = CommonFunctions.Companion.getInstance(this, sessionManager);
        sqLiteDB = SQLiteDB.Companion.getInstance(this, sessionManager, commonFunctions);
        googleAds = GoogleAds.Companion.getInstance();
        googleAds.interstitialAd(this, false, true);
    }

    private void setUpViews() {
        log("setUpViews");
        toolbar = findViewById(R.id.toolbar);
        ivRemoveAds = findViewById(R.id.remove_ads);
        ivUserManual = findViewById(R.id.userManualImageView);

        etAlphabetsDefault = findViewById(R.id.et_alphabet_default);
        rvAlphabets = findViewById(R.id.rv_alphabets);
        rvNumbers = findViewById(R.id.rv_numbers);
        intercomMovableFab = findViewById(R.id.mb_intercom);
        mAdView = findViewById(R.id.adView);

        ivRemoveAds.setOnClickListener(this);
        ivUserManual.setOnClickListener(this);
        intercomMovableFab.setOnClickListener(this);

        setRecyclerView();
        // Clears the shared preview word before the watcher is attached, so the adapter starts by
        // drawing each style's default preview.
        CommonFunctions.Companion.setAlphabetsPreviewWord("");
        textWatcherPreview = new TextWatcher() {

            // Each edit replaces this timer, which debounces the preview updates.
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                log("setUpViews : beforeTextChanged : charSequence =" + charSequence + ".");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                log("setUpViews : onTextChanged : charSequence =" + charSequence + ".");
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                log("setUpViews : afterTextChanged : charSequence =" + editable.toString().trim() + ".");

                // A cancelled Timer cannot schedule again, so a new one is created each time. Only
                // an edit followed by 100 ms without typing reaches the adapter: typing "abc"
                // quickly sets the preview once, to "abc".
                timer.cancel();
                timer = new Timer();

                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {

                        CommonFunctions.Companion.setAlphabetsPreviewWord(editable.toString().trim());
                        // TimerTask runs on the timer's own thread, so the adapter refresh is
                        // posted to the UI thread.
                        runOnUiThread(() -> alphabetsMainAdapter.notifyDataSetChanged());
                    }

                }, 100);

            }

        };
        etAlphabetsDefault.addTextChangedListener(textWatcherPreview);
        // Created once here and shown only while the chat visitor login is in progress.
        progressDialog = CommonFunctions.Companion.getProgressAlertDialog(this, "Loading...");
    }

    private void setRecyclerView() {
        log("setRecyclerView");

        // The position in each callback indexes alphabetsList, which onResume refills in place so
        // the adapter keeps the same list object.
        alphabetsMainAdapter = new AlphabetsMainAdapter(this, commonFunctions, alphabetsList, new StyleClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                log("setRecyclerView : alphabetsMainAdapter : onItemClick : position = " + position);
                // Guards against a double tap opening the detail screen twice.
                CommonFunctions.Companion.preventDoubleClick(v);

                goToStyleDetail(position, alphabetsList.get(position), "style_type_alphabets");
            }

            @Override
            public void onFavouriteClick(ImageView imageView, int position) {
                log("setRecyclerView : alphabetsMainAdapter : onFavouriteClick : position = " + position);

                // Toggles the in-memory model, updates the icon at once, then persists the change
                // through commonFunctions.
                alphabetsList.get(position).setFavourite(!alphabetsList.get(position).isFavourite());
                imageView.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, alphabetsList.get(position).isFavourite() ? R.drawable.ic_favorite : R.drawable.ic_not_favorite));
                commonFunctions.changeFavouriteAlphabet(alphabetsList.get(position));
            }

            @Override
            public void onShareClick(ImageView imageView, CharSequence previewText) {
                log("setRecyclerView : alphabetsMainAdapter : onShareClick : previewText = " + previewText);
                commonFunctions.shareText(String.valueOf(previewText));
            }

            @Override
            public void onWhatsappClick(ImageView imageView, CharSequence previewText) {
                log("setRecyclerView : alphabetsMainAdapter : onWhatsappClick : previewText = " + previewText);
                commonFunctions.shareTextWhatsapp(String.valueOf(previewText));
            }
        });

        // The numbers adapter mirrors the alphabet one, but against numbersList and the
        // number-specific favourite update.
        numbersMainAdapter = new NumbersMainAdapter(this, commonFunctions, numbersList, new StyleClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                log("setRecyclerView : numbersMainAdapter : onItemClick : position = " + position);
                CommonFunctions.Companion.preventDoubleClick(v);

                goToStyleDetail(position, numbersList.get(position), "style_type_numbers");
            }

            @Override
            public void onFavouriteClick(ImageView imageView, int position) {
                log("setRecyclerView : numbersMainAdapter : onFavouriteClick : position = " + position);

                numbersList.get(position).setFavourite(!numbersList.get(position).isFavourite());
                imageView.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, numbersList.get(position).isFavourite() ? R.drawable.ic_favorite : R.drawable.ic_not_favorite));
                commonFunctions.changeFavouriteNumber(numbersList.get(position));
            }

            @Override
            public void onShareClick(ImageView imageView, CharSequence previewText) {
                log("setRecyclerView : numbersMainAdapter : onShareClick : previewText = " + previewText);
                commonFunctions.shareText(String.valueOf(previewText));
            }

            @Override
            public void onWhatsappClick(ImageView imageView, CharSequence previewText) {
                log("setRecyclerView : numbersMainAdapter : onWhatsappClick : previewText = " + previewText);
                commonFunctions.shareTextWhatsapp(String.valueOf(previewText));
            }
        });

        rvAlphabets.setAdapter(alphabetsMainAdapter);
        rvNumbers.setAdapter(numbersMainAdapter);
    }

    /**
     * Sends the tapped model, its position and the style type; the result returns under
     * REQUEST_CODE_STYLE_DETAIL and onResume reloads the lists afterwards.
     */
    private void goToStyleDetail(int position, StyleModel model, String styleType) {
        Intent intent = new Intent(MainActivity.this, StyleDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("style_model", model);
        intent.putExtra("style_type", styleType);
        startActivityForResult(intent, REQUEST_CODE_STYLE_DETAIL);
    }

    private void premiumCheck() {
        // "ispremium" defaults to false, so a fresh install shows the remove-ads icon and loads a
        // banner; the banner is loaded only on the non-premium path.
        if (prefs.getBoolean("ispremium", false)) {
            ivRemoveAds.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);
        } else {
            ivRemoveAds.setVisibility(View.VISIBLE);
            mAdView.setVisibility(View.VISIBLE);
            CommonUtils.bannerAds(mAdView);
        }
    }

    private void billing() {
        // A performance trace times the billing setup and records the response code once setup
        // finishes.
        Trace traza = FirebasePerformance.getInstance().newTrace("traza_comprar_setup");
        traza.start();
        // enablePendingPurchases and setListener(this) make purchase results arrive in
        // onPurchasesUpdated.
        client = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                traza.putAttribute("responseCode", "" + billingResult.getResponseCode());
                traza.stop();

                switch (billingResult.getResponseCode()) {
                    // When billing is unavailable, premium is cleared and the device details are
                    // sent to Crashlytics.
                    case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                        prefs.edit().putBoolean("ispremium", false).apply();
                        premiumCheck();
                        Crashlytics.log(Build.BRAND + " | " + Build.DEVICE + " | " + Build.MODEL);
                        Crashlytics.logException(new RuntimeException("Dispositivo incompatible"));
                        break;
                    case BillingClient.BillingResponseCode.OK:
                        Trace traza = FirebasePerformance.getInstance().newTrace("traza_comprar_query");
                        traza.start();
                        // Queries all four in-app SKUs in one request. An error or an empty list
                        // shows a toast; otherwise each detail is stored under its SKU id for the
                        // premium sheet.
                        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Arrays.asList(SKU_EXTRA, SKU_4, SKU_5, SKU_ADS)).setType(BillingClient.SkuType.INAPP).build();
                        client.querySkuDetailsAsync(params, (br, list) -> {
                            if (br.getResponseCode() != BillingClient.BillingResponseCode.OK || list.isEmpty()) {
                                Toasty.error(getApplicationContext(), "Error " + String.valueOf(br)).show();
                                Crashlytics.log("Error " + String.valueOf(br));
                            } else {
                                for (SkuDetails details : list) {
                                    products.put(details.getSku(), details);
                                }
                                Crashlytics.log("SKUs recibidos: " + products.size());
                            }
                            traza.putAttribute("responseCode", "" + String.valueOf(br));
                            traza.stop();
                        });

                        // Any in-app purchase history record marks the user premium. "isfirsttime"
                        // limits the restore toast to the first time a record is found.
                        client.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, (br, list) -> {
                            if (list != null && !list.isEmpty()) {
                                for (PurchaseHistoryRecord record : list) {
                                    prefs.edit().putBoolean("ispremium", true).apply();
                                    premiumCheck();
                                    if (prefs.getBoolean("isfirsttime", true)) {
                                        prefs.edit().putBoolean("isfirsttime", false).apply();
                                        Toasty.success(getApplicationContext(), "purchase restored").show();
                                    }
                                }
                            }
                        });
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                        Toasty.error(getApplicationContext(), R.string.internet_shopping).show();
                        Crashlytics.logException(new NetworkErrorException("No hay conexión a Internet"));
                        break;
                    default:
                        Crashlytics.logException(new Exception("Error " + billingResult.getResponseCode() + " al iniciar ActivityComprar"));
                        break;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Reconnects with this same listener, so a successful reconnect runs the whole
                // setup switch again, including the SKU and history queries.
                client.startConnection(this);
            }
        });

        // This event is logged right after the connection is requested, not after it completes.
        Bundle bundle = new Bundle();
        bundle.putString("origin", "MainActivity");
        bundle.putString("app", getPackageName().toString());
        bundle.putString("mainflowdetail", "MainActivity:billing");
        analytics.logEvent("mainflow", bundle);
    }

    private static final String INTRO_STYLE = "style_intro";
    private static final String INTRO_BUBBLE = "bubble_intro";
    private static final String INTRO_REMOVE = "remove_intro";
    private static final String INTRO_SUPPORT = "support_intro";
    private static final String INTRO_SWITCH = "switch_intro";
    /**
     * The premium bottom sheet, rebuilt on each tap of the remove-ads icon.
     */
    private BottomSheetDialog dialog;
    /**
     * The Switch from the first menu item's action view; it stays null until onCreateOptionsMenu
     * runs.
     */
    private Switch activate;
    private BillingClient client;

    private void showUserManual(Switch activate) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        View fragmentContainerView = findViewById(R.id.wordStyleInsView);


        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(200); // delay between each showcase view

        // The sequence steps are added in order: the remove-ads icon, then the tutorial icon and
        // the switch, then the chat button.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "BLUE_WORD_SHOWCASE_ID_22");

        sequence.setConfig(config);

        // The remove-ads step appears only for users who are not premium.
        if (!SessionManager.Companion.getInstance(this, "prefs3").getBoolean("ispremium", false)) {
            sequence.addSequenceItem(ivRemoveAds,
                    getString(R.string.unlock_premium_feature), getString(R.string.next));
        }

        // API level above 22, that is Android 6.0 and later, the same condition under which
        // onCreateOptionsMenu shows the tutorial icon and the switch.
        if (Build.VERSION.SDK_INT > 22) {

            sequence.addSequenceItem(ivUserManual,
                    getString(R.string.how_to_bubble), getString(R.string.next));
            sequence.addSequenceItem(activate,
                    getString(R.string.accessibility_enable_desc), getString(R.string.next));

        }

        // The chat button is always the last step and uses the done label.
        sequence.addSequenceItem(intercomMovableFab,
                getString(R.string.for_query), getString(R.string.app_intro_done_button));
        sequence.start();
    }

    private MenuItem switchAccessibility;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Assumes the first item in menu_main is the accessibility item and that its action view
        // is a Switch.
        switchAccessibility = menu.getItem(0);
        activate = (Switch) switchAccessibility.getActionView();

        if (Build.VERSION.SDK_INT > 22) {

            ivUserManual.setVisibility(View.VISIBLE);

            // The switch starts from the stored "mostrar" value.
            activate.setChecked(sessionManager.getBoolean("mostrar", false));

            // With the accessibility permission, the new state is stored, and the preference
            // listener then calls showSwitch. Without it, the user is sent to the system settings
            // and the switch is unchecked until onActivityResult reads the permission again.
            activate.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (Util.permissionAccessibility(MainActivity.this)) {
                    prefs.edit().putBoolean("mostrar", isChecked).apply();
                } else {
                    startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), REQUEST_CODE_ACCESSIBILITY_SERVICE);
                    activate.setChecked(false);
                }
            });

            // Picks the coloured or grey tutorial icon from the last state given to showSwitch.
            if (flagSwitchAccessibility) {
                ivUserManual.setImageDrawable(getDrawable(R.drawable.icon));
            } else {
                ivUserManual.setImageDrawable(getDrawable(R.drawable.icon_disabled_grey));
            }
            if (ivRemoveAds.getVisibility() == View.VISIBLE) {

                SessionManager sessionManager = SessionManager.Companion.getInstance(this, "prefs3");
                sessionManager.getBoolean("ispremium", true);
            }

        } else {
            // Below Android 6.0 the tutorial icon and the switch item are hidden.
            ivUserManual.setVisibility(View.GONE);
            switchAccessibility.setVisible(false);
            if (ivRemoveAds.getVisibility() == View.VISIBLE) {
                SessionManager sessionManager = SessionManager.Companion.getInstance(this, "prefs3");
                sessionManager.getBoolean("ispremium", true);
            }
        }
        // Runs the showcase each time the menu is created, after the switch it points at exists.
        showUserManual(activate);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.item_settings) {

            Bundle bundle = new Bundle();
            bundle.putString("origin", "MainActivity");
            bundle.putString("app", getPackageName().toString());
            bundle.putString("mainflowdetail", "MainActivity:settingsClicked");
            analytics.logEvent("mainflow", bundle);

            // Settings returns under request code 104, which goes to the interstitial branch of
            // onActivityResult.
            startActivityForResult(new Intent(activity, SettingsActivity.class), 104);
            overridePendingTransition(R.anim.enters, R.anim.sal);
            return true;
        }
        return false;
    }

    /**
     * Set by updateFavorites when at least one quick-style slot holds a style, and read by
     * updateWarning.
     */
    private boolean someFav;
    private boolean running;
    /**
     * Written by signWarning; while it is true, showSwitch is given false and "mostrar" is not
     * turned on automatically.
     */
    private boolean warningVisible;
    private SharedPreferences prefs;
    /**
     * Text field contents captured in onPause and restored from saved state in onCreate.
     */
    private String example;
    private AdapterCards wordsAdapter, cardsNum;
    Intent previousIntent;
    public FirebaseAnalytics analytics;

    private void log(String message) {
        // Every message of this screen is logged at error level under the "MainActivity" tag.
        Log.e("MainActivity", message);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the typed text under SAVE_EXAMPLE so that onCreate can restore it after
        // recreation.
        outState.putString(SAVE_EXAMPLE, etAlphabetsDefault.getText().toString());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {

        // Blocks a quick second tap on the same view before any branch runs.
        CommonFunctions.Companion.preventDoubleClick(view);

        switch (view.getId()) {
            case R.id.remove_ads:

                dialog = new BottomSheetDialog(activity, R.style.SheetDialog);
                dialog.setContentView(R.layout.layout_ulock_premium);
                dialog.setCanceledOnTouchOutside(true);

                LinearLayout ll_button = dialog.findViewById(R.id.ll_button);
                LinearLayout ll_lifetime = dialog.findViewById(R.id.ll_lifetime);

                TextView lifetimePrice = dialog.findViewById(R.id.lifetime_price);

                // Shows the localized price once SKU details have arrived; before that, or if the
                // query failed, a fixed price string from resources is shown.
                if (products.size() > 0 && products.get(SKU_ADS) != null && products.get(SKU_ADS).getPrice() != null) {
                    lifetimePrice.setText("for " + products.get(SKU_ADS).getPrice());
                } else {
                    lifetimePrice.setText(R.string.z_price);
                }

                // Tapping buy closes the sheet and starts the purchase only if SKU details exist;
                // otherwise nothing happens.
                ll_lifetime.setOnClickListener(view1 -> {
                    dialog.dismiss();

                    SkuDetails productBuy = products.get(SKU_ADS);
                    if (productBuy != null) {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(productBuy).build();

                        // This response covers only the launch. A completed purchase arrives later
                        // in onPurchasesUpdated.
                        BillingResult billingResult = client.launchBillingFlow(this, billingFlowParams);

                        switch (billingResult.getResponseCode()) {
                            case BillingClient.BillingResponseCode.USER_CANCELED:
                                Toasty.warning(getApplicationContext(), R.string.purchase_canceled).show();
                                break;
                            // An item the user already owns is treated as proof of premium, so the
                            // flag is set and the ads are hidden.
                            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                                prefs.edit().putBoolean("ispremium", true).apply();
                                premiumCheck();
                                Toasty.error(getApplicationContext(), R.string.purchases_bought).show();
                                break;
                            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                                Crashlytics.log(billingFlowParams.getSku());
                                Crashlytics.logException(new NoSuchElementException("Producto inexistente"));
                                break;
                        }
                    }
                });

                // Opens the sheet fully expanded rather than at its peek height.
                BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                // Shows the dialog only while the activity is alive, so it is not attached to a
                // closing window.
                if (activity != null && !activity.isFinishing()) {
                    dialog.show();
                }

                break;
            case R.id.userManualImageView:
                // Stores the current favourite and running flags for the tutorial screen to read.
                prefs.edit().putBoolean("styleSelected", someFav).apply();
                prefs.edit().putBoolean("accessibilitySelected", running).apply();
                startActivity(new Intent(this, AppTutorialActivity.class));
                overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move);
                break;
            case R.id.mb_intercom:
                Kommunicate.init(this, "YOUR_KOMMUNICATE_APP_ID");

                // A logged-in user opens conversations directly. Otherwise a visitor login runs
                // behind the progress dialog, which is closed on both success and failure.
                if (KMUser.isLoggedIn(this)) {
                    Intent intent = new Intent(this, ConversationActivity.class);
                    startActivity(intent);
                } else {
                    progressDialog.show();
                    Kommunicate.loginAsVisitor(this, new KMLoginHandler() {
                        @Override
                        public void onSuccess(RegistrationResponse registrationResponse, Context context) {
                            progressDialog.dismiss();
                            Kommunicate.openConversation(context, null);
                        }

                        @Override
                        public void onFailure(RegistrationResponse registrationResponse, Exception e) {
                            progressDialog.dismiss();
                            log("Conversation : Failure : " + e.getMessage());
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult : requestCode = " + requestCode + " : resultCode = " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the accessibility settings, the switch takes the real permission state.
        // Checking it fires its listener, which stores "mostrar" when the permission is granted.
        if (requestCode == REQUEST_CODE_ACCESSIBILITY_SERVICE) {
            if (activate != null)
                activate.setChecked(Util.permissionAccessibility(MainActivity.this));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // Any other returning screen, such as style detail or settings, triggers the
            // interstitial ad.
            googleAds.interstitialAd(this, false, false);
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the billing connection only when it is ready, then stops listening to preference
        // changes.
        if (client.isReady()) {
            client.endConnection();
        }
        super.onDestroy();
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPause() {
        // Captures the current text on every pause.
        example = etAlphabetsDefault.getText().toString();
        super.onPause();
    }

    private void signWarning(boolean b) {
        // Does nothing below Android 6.0, where the tutorial icon is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        if (ivUserManual != null) {
            if (flagSwitchAccessibility) {
                ivUserManual.setImageDrawable(getDrawable(R.drawable.icon));
            } else {
                ivUserManual.setImageDrawable(getDrawable(R.drawable.icon_disabled_grey));
            }
        }
        // The stored flag decides in updateWarning whether the switch may be shown on.
        warningVisible = b;
    }

    private void showSwitch(boolean b) {
        // Below Android 6.0 the analytics property is always "false" and the UI is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            analytics.setUserProperty("activate", "false");
            return;
        } else {
            analytics.setUserProperty("activate", "" + b);
        }

        // Setting the switch fires its check listener, which writes "mostrar" again when the
        // permission is present; the value is unchanged, so no further preference callback
        // follows.
        if (switchAccessibility != null) {
            ((Switch) switchAccessibility.getActionView()).setChecked(b);
        }
        flagSwitchAccessibility = b;

        if (ivUserManual != null) {
            if (b) {
                ivUserManual.setImageDrawable(getDrawable(R.drawable.icon));
            } else {
                ivUserManual.setImageDrawable(getDrawable(R.drawable.icon_disabled_grey));
            }
        }
    }

    private void updateWarning() {
        // A warning is shown when no slot holds a favourite or running is false. With no
        // favourites, "mostrar" is also forced to false, so the switch ends up off.
        signWarning(!someFav || !running);
        if (!someFav) {
            prefs.edit().putBoolean("mostrar", false).apply();
        }
        // The switch shows on only when there is no warning and "mostrar" is true.
        showSwitch(!warningVisible && prefs.getBoolean("mostrar", false));
        Log.e("fdgdfg", "updateWarning:\n" +
                "warningVisible=" + warningVisible);
    }

    private void updateFavorites() {
        // Returns early while the adapter is null, leaving someFav and the warning state
        // unchanged.
        if (wordsAdapter == null) {
            return;
        }
        wordsAdapter.reset();
        cardsNum.reset();

        int activados = 0;
        // Slots are numbered from 1 to the "slots" count (default 6), and a stored 0 marks an
        // empty slot. For example, with estiloRapido2=15 and estiloRapido5=3, activados is 2 and
        // someFav becomes true.
        for (int i = 1; i <= prefs.getInt("slots", 6); i++) {
            long estilo = prefs.getLong("estiloRapido" + i, 0);
            if (estilo != 0) {
                wordsAdapter.putFavorite(i, estilo);
                activados++;
            }
        }

        FirebaseAnalytics.getInstance(activity).setUserProperty("selected", "" + activados);
        // "numero" is stored 1-based while the adapter takes 0-based positions, so a stored 3
        // activates position 2 and the default 0 passes -1.
        int numero = (int) prefs.getLong("numero", 0);
        cardsNum.putActivated(numero - 1);
        someFav = activados > 0;

        updateWarning();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Reacts by key to changes in "prefs3", including the ones this activity writes itself.
        switch (s) {
            case "mostrar":
                showSwitch(sharedPreferences.getBoolean("mostrar", false));
                break;

            case "cambio":
                // The "cambio" flag asks for a reload of the custom styles (rows with custom = 1).
                // Resetting it to false fires this callback again, and that second call does
                // nothing because the flag is now false.
                if (prefs.getBoolean("cambio", false)) {
                    SQLiteDatabase db = StylesDBHelper.getInstance(this).getReadableDatabase();
                    Cursor mCursor = db.query("estilosCustomizados", null, "custom = 1", null, null, null, null);
                    StyleInfo[] customs = Util.getCursorStyle(this, mCursor, true);
                    if (wordsAdapter != null) wordsAdapter.updateCustoms(customs);
                    db.close();

                    prefs.edit().putBoolean("cambio", false).apply();
                }
                break;
            default:
                // Any change to a quick-style slot recounts the favourites. "mostrar" is turned on
                // when there is no warning and the permission is granted, and the menu switch is
                // synced to it.
                if (s.startsWith("estiloRapido")) {
                    updateFavorites();
                    if (!warningVisible && Util.permissionAccessibility(this)) {
                        prefs.edit().putBoolean("mostrar", true).apply();
                    }
                    if (switchAccessibility != null) {
                        ((Switch) switchAccessibility.getActionView()).setChecked(prefs.getBoolean("mostrar", false));
                    }
                }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Handles every purchase in a successful update; a user cancel shows a toast, and any
        // other code is reported to Crashlytics.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toasty.warning(getApplicationContext(), R.string.purchase_canceled).show();
        } else {
            Crashlytics.log("Error al actualizar: " + billingResult.getResponseCode());
            Crashlytics.logException(new Exception("Error al actualizar compras"));
        }
    }

    private void handlePurchase(Purchase purchase) {
        // Only completed purchases count; pending ones are skipped until a later update reports
        // them as purchased.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        String sku = purchase.getSku();
        // Any of the four products grants premium; the cases fall through into the same action.
        switch (sku) {
            case SKU_ADS:
            case SKU_EXTRA:
            case SKU_4:
            case SKU_5:
                prefs.edit().putBoolean("ispremium", true).apply();
                premiumCheck();
        }

        // Google Play refunds purchases that are not acknowledged within three days, so each new
        // purchase is acknowledged once here, and errors are logged.
        if (purchase.isAcknowledged()) {
            return;
        }

        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        client.acknowledgePurchase(acknowledgePurchaseParams, br -> {
            if (br.getResponseCode() == BillingClient.BillingResponseCode.ERROR) {
                Crashlytics.logException(new NetworkErrorException("Error al reclamar compra: " + br.getDebugMessage()));
            }
        });
    }

    private void refreshAccessibility() {

    }

    private Boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Checks whether the service is running by comparing class names across the running
        // service list.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (GalnoRiaService.class.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }

}
