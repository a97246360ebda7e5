/*
 * Shows one text style: whatever the user types is converted live into the StyleModel passed in
 * the intent, and the result can be copied, shared, or the style marked as favourite. styleType
 * from the intent picks the alphabet or number path for both conversion and favourite saving. A
 * second StyleModel, rebuilt through a Parcel at startup, is kept as the starting state so that
 * onBackPressed can report whether the favourite flag changed. The favourite icon and the tutorial
 * need both the views and the menu, so they are attempted from setUpViews and again from
 * onCreateOptionsMenu, each guarded.
 */
package com.ralbero.galnoria.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ralbero.galnoria.R;
import com.ralbero.galnoria.pojo.StyleModel;
import com.ralbero.galnoria.utils.CommonFunctions;
import com.ralbero.galnoria.utils.GoogleAds;
import com.example.keyboard.utils.SessionManager;

import es.dmoral.toasty.Toasty;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class StyleDetailActivity extends AppCompatActivity {

    private static void log(String message) {
        Log.e(StyleDetailActivity.class.getSimpleName(), message);
    }

    /**
     * Static and overwritten by each instance from the intent; "style_type_alphabets" selects the
     * alphabet path, and any other value takes the number path.
     */
    public static String styleType = " ";
    /**
     * Intent extra keys shared with callers; STYLE_TYPE and IS_CHANGED also key the result intent.
     */
    public static final String STYLE_MODEL = "style_model";
    public static final String ITEM_POSITION = "position";
    public static final String STYLE_TYPE = "style_type";
    public static final String IS_CHANGED = "is_change";

    /**
     * Null until onCreateOptionsMenu runs, which is why the icon and tutorial calls check it.
     */
    private MenuItem miFavourite;
    private TextView tvStyleResult;
    private ImageView ivCopy;

    private StyleModel styleModel;
    /**
     * Snapshot of the incoming model, never toggled, compared against styleModel on exit.
     */
    private StyleModel intentStyleModel;
    private CommonFunctions commonFunctions;
    private GoogleAds googleAds;
    /**
     * Ensures the tutorial sequence is started at most once per activity instance.
     */
    private boolean isSpotlightSequenceInit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log("onCreate");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_select);
        setUtils();
        setUpViews();
    }

    @Override
    public void onBackPressed() {
        log("onBackPressed");
        final Intent intent = new Intent();
        intent.putExtra(STYLE_TYPE, styleType);
        // True when the favourite flag ends up different from the start; toggling twice, for
        // example, reports false. setResult must run before super.onBackPressed finishes the
        // activity.
        intent.putExtra(IS_CHANGED, intentStyleModel.isFavourite() != styleModel.isFavourite());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_inv, R.anim.sal_inv);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        log("onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.menu_style_detail, menu);
        miFavourite = menu.findItem(R.id.mi_favourite);
        // The menu is usually created after onCreate, so the icon and tutorial are retried here
        // once miFavourite exists.
        changeFavouriteIcon();
        showTutorials();
        return true;
    }

    private void setUtils() {
        log("setUtils");
        final Intent intent = getIntent();
        styleModel = intent.getParcelableExtra(STYLE_MODEL);
        // Writing styleModel into a Parcel and reading it back yields a separate object for the
        // snapshot, so later toggles on styleModel leave intentStyleModel unchanged; recycle
        // returns the Parcel to the pool.
        final Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(styleModel, 0);
        parcel.setDataPosition(0);
        intentStyleModel = parcel.readParcelable(StyleModel.class.getClassLoader());
        parcel.recycle();
        styleType = intent.getStringExtra(STYLE_TYPE);
        SessionManager sessionManager = SessionManager.Companion.getInstance(this, "prefs3");
        commonFunctions = new CommonFunctions(this, sessionManager);
        googleAds = GoogleAds.Companion.getInstance();
    }

    private void setUpViews() {
        log("setUpViews");
        final Toolbar toolbar = findViewById(R.id.toolbar);
        tvStyleResult = findViewById(R.id.tv_font_result);
        ivCopy = findViewById(R.id.iv_copy);
        final EditText etStyleInput = findViewById(R.id.et_font_input);

        toolbar.setTitle(CommonFunctions.Companion.getStyleName(styleModel));
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        tvStyleResult.setOnClickListener(onClickListener);
        ivCopy.setOnClickListener(onClickListener);
        findViewById(R.id.fab_share).setOnClickListener(onClickListener);
        etStyleInput.addTextChangedListener(styleTextWatcher);
        changeFavouriteIcon();
        showTutorials();
        // Loads a native ad into the container below the editor.
        googleAds.nativeAdvanceAd(this, findViewById(R.id.ll_ad_container));
    }

    private void changeFavouriteIcon() {
        log("changeFavourite : styleModel.isFavourite() = " + styleModel.isFavourite());
        // Skips the update while the menu item is not yet inflated.
        if (styleModel != null && miFavourite != null)
            miFavourite.setIcon(ContextCompat.getDrawable(this,
                    styleModel.isFavourite() ? R.drawable.ic_favorite_white : R.drawable.ic_not_favorite_white));
    }

    /**
     * Flips the flag, updates the icon, then saves through the alphabet or number store depending
     * on styleType.
     */
    private void changeFavourite() {
        styleModel.setFavourite(!styleModel.isFavourite());
        changeFavouriteIcon();
        if (styleType.equals("style_type_alphabets")) {
            commonFunctions.changeFavouriteAlphabet(styleModel);
        } else {
            commonFunctions.changeFavouriteNumber(styleModel);
        }
    }

    private void showTutorials() {
        log("showTutorials : miFavourite = " + miFavourite + " : ivCopy = " + ivCopy);
        // Needs both targets to exist; the flag keeps the second call site from starting it again.
        if (miFavourite == null || ivCopy == null || isSpotlightSequenceInit)
            return;
        ShowcaseConfig config = new ShowcaseConfig();
        // Waits 200 ms before each showcase step appears.
        config.setDelay(200);

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "BLUE_WORD_SHOWCASE_ID_23");
        sequence.setConfig(config);

        sequence.addSequenceItem(ivCopy,
                getString(R.string.copy_text_desc),
                getString(R.string.app_intro_done_button));

        sequence.start();
        isSpotlightSequenceInit = true;
    }

    private final Toolbar.OnMenuItemClickListener onMenuItemClickListener = item -> {
        if (item.getItemId() == R.id.mi_favourite) {
            changeFavourite();
        }
        // Returns false after toggling, so the click is not reported as consumed.
        return false;
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fab_share:
                    commonFunctions.shareText(tvStyleResult.getText().toString());
                    break;

                case R.id.tv_font_result:
                case R.id.iv_copy:
                    // Tapping the result text and the copy icon both copy; an empty result only
                    // shows an error toast.
                    if (tvStyleResult.getText().toString().isEmpty()) {
                        Toast.makeText(StyleDetailActivity.this, getString(R.string.e_copy), Toast.LENGTH_SHORT).show();
                    } else {
                        ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("", tvStyleResult.getText().toString());
                        copy.setPrimaryClip(clip);
                        Toasty.success(StyleDetailActivity.this, R.string.longclick_copy, Toast.LENGTH_SHORT).show();
                    }
                    break;

            }
        }
    };

    private final TextWatcher styleTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            log("styleTextWatcher : beforeTextChanged : charSequence =" + charSequence + ".");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            log("styleTextWatcher : onTextChanged : charSequence =" + charSequence + ".");
        }

        @Override
        public void afterTextChanged(Editable editable) {
            log("styleTextWatcher : afterTextChanged : charSequence =" + editable.toString().trim() + ".");
            // Trims the input and converts it; the style model goes in the alphabet slot or the
            // number slot of convertWord depending on styleType, with the other left null.
            if (styleType.equals("style_type_alphabets"))
                tvStyleResult.setText(commonFunctions.convertWord(editable.toString().trim(), true, styleModel, null));
            else
                tvStyleResult.setText(commonFunctions.convertWord(editable.toString().trim(), true, null, styleModel));
        }
    };

}
