/*
 * Handles the system "process text" action on selected text. onStart rejects a call that has no
 * text, a call from this app itself, or a read-only selection, then loads preferences and builds a
 * dialog of favorite styles, each showing the text converted. Tapping a favorite puts the
 * converted text in the activity result and finishes. Dismissing the dialog also finishes, with no
 * result set. showsFavBox sets commonFunctions and numberStyle, which returnsText reads, so text
 * can only be returned after the dialog is built.
 */
package com.ralbero.galnoria.services;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.crashlytics.android.Crashlytics;
import com.github.edsergeev.TextFloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbero.galnoria.FrameView;
import com.ralbero.galnoria.MainActivity;
import com.ralbero.galnoria.R;
import com.ralbero.galnoria.StyleInfo;
import com.ralbero.galnoria.Util;
import com.ralbero.galnoria.pojo.StyleModel;
import com.ralbero.galnoria.utils.CommonFunctions;
import com.ralbero.galnoria.utils.SQLiteDB;
import com.example.keyboard.utils.SessionManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class QuickBarService extends Activity {

    private boolean removeAccents;
    private int spaces;
    private StyleInfo styleInfo;
    /**
     * The same number style converts both the preview and the returned text, so what the user taps
     * matches what is sent back.
     */
    private StyleModel numberStyle;
    private String text;
    private SharedPreferences prefs;
    private FirebaseAnalytics analytics;
    private Context context;
    CommonFunctions commonFunctions;

    @Override
    protected void onStart() {
        // Because the work is done in onStart, the checks and the dialog run each time the
        // activity becomes visible, not only when it is created.
        super.onStart();

        context = this;
        final Intent serviceIntent = getIntent();

        if (serviceIntent == null) {
            Crashlytics.logException(new IllegalArgumentException("Null intent a ServicioBarraRapida"));
            finish();
        } else {
            final CharSequence text = serviceIntent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
            // An intent with no selected text gives a warning and closes at once, since there is
            // nothing to convert.
            if (text == null) {
                Crashlytics.logException(new IllegalArgumentException("ServicioBarraRapida invocado sin text"));
                Toasty.warning(this, R.string.quick_bar_no_text, Toast.LENGTH_LONG).show();
                finish();
                return;
            }

            // getCallingActivity is non-null only when the caller used startActivityForResult. A
            // caller in this app's own package is refused.
            final ComponentName componentName = getCallingActivity();

            // A read-only selection cannot accept replacement text, so the dialog would have
            // nothing to return.
            if ((componentName != null && componentName.getPackageName().equals("com.ralbero.galnoria"))
                    || serviceIntent.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false)) { //Si la vista está en solo lectura
                Toasty.error(this, R.string.fast_bar_error, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            prefs = getSharedPreferences("prefs3", MODE_PRIVATE);
            analytics = FirebaseAnalytics.getInstance(this);

            // Funciones y datos principales
            this.text = text.toString();
            removeAccents = prefs.getBoolean("quitaAcentos", true);
            spaces = prefs.getInt("espacios", 1);
            styleInfo = Util.getStyles(this, false, prefs.getLong("numero", 0));

            // packageName may be null when the caller is unknown. It is only used for the
            // analytics event.
            showsFavBox(componentName != null ? componentName.getPackageName() : null);
        }
    }

    public void showsFavBox(String packageName) {
        final FrameView frame = new FrameView(this);
        frame.putTitle(R.string.quick_bar_favs);

        // putVista returns the inflated root, which is cast to ScrollView. favorite_box must
        // therefore have a ScrollView root containing R.id.linearLayout.
        final ScrollView scrollView = (ScrollView) frame.putVista(R.layout.favorite_box);
        LinearLayout layoutBox = (LinearLayout) scrollView.findViewById(R.id.linearLayout);
        // Any dismissal finishes the activity. Tapping outside the dialog therefore ends it
        // without calling setResult.
        final DialogInterface.OnDismissListener onDismissListener = dialog -> {closeWindow();};
        frame.setOnDismissListener(onDismissListener);

        SessionManager sessionManager = SessionManager.Companion.getInstance(this, "prefs3");
        commonFunctions = CommonFunctions.Companion.getInstance(this, sessionManager);
        SQLiteDB sqLiteDB = SQLiteDB.Companion.getInstance(this, sessionManager, commonFunctions);

        ArrayList<StyleModel> mainList = commonFunctions.getAlphabetFullList(sqLiteDB.getSqLiteDatabase());
        // Favorites are filtered out of the full alphabet list, so both lists come from the same
        // database read.
        ArrayList<StyleModel> favList = commonFunctions.getFavAlphabetList(mainList);
        // Digits take the default number style, the one last chosen in the bubble.
        numberStyle = commonFunctions.getDefaultNumber(sqLiteDB.getSqLiteDatabase());
        StyleModel styleModel;
        boolean aLeastOneShown = false;

        for (int i = 0; i < favList.size(); i++) {
            styleModel = favList.get(i);
            // The item is inflated against layoutBox but not attached, so it takes layoutBox's
            // layout params and is added by hand below.
            ConstraintLayout itemLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.item_box_fav, layoutBox, false);


            // Children are fetched by index: 0 is the name, 1 is the preview, 2 is the number
            // badge. The item_box_fav layout must keep this order.
            TextFloatingActionButton btnNumber = (TextFloatingActionButton) itemLayout.getChildAt(2);
            // Badges count from 1, so the first favorite shows "1".
            btnNumber.setText(String.valueOf(i + 1));

            TextView tvAlphabetName = (TextView) itemLayout.getChildAt(0);
            tvAlphabetName.setText(styleModel.getName());

            TextView tvAdapted = (TextView) itemLayout.getChildAt(1);
            tvAdapted.setVisibility(View.VISIBLE);
            tvAdapted.setText(commonFunctions.convertWord(text, false, styleModel, numberStyle));

            final StyleModel finalStyleModel = styleModel;
            itemLayout.setOnClickListener(v -> {

                // A null entry shows the empty-slot warning instead of returning text. The dialog
                // is dismissed in both cases.
                if (finalStyleModel != null) {
                    returnsText(finalStyleModel);
                } else {
                    Toasty.warning(context, R.string.empty_slot, Toast.LENGTH_SHORT).show();
                }

                frame.dismiss();
            });
            // Each item goes in before layoutBox's final child, so that child stays at the bottom.
            // For example, with one original child the first favorite lands at index 0 and the
            // second at index 1.
            layoutBox.addView(itemLayout, layoutBox.getChildCount() - 1);
            aLeastOneShown = true;
        }

        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lParams.setMargins(0, 0, 0, Util.pixelesDeDP(context, 8));
        // After the loop, childCount-2 is the last favorite added, and it gets an 8 dp bottom
        // margin. With no favorites and a single child the index is -1, getChildAt returns null,
        // and nothing changes.
        View lastItemInList = layoutBox.getChildAt(layoutBox.getChildCount() - 2);
        if (lastItemInList != null) {
            lastItemInList.setLayoutParams(lParams);
        }

        // Si no se muestra ningún estilo
        if (!aLeastOneShown) {
            // When no favorites exist, a hint appears whose tap opens the main app.
            final TextView tv = layoutBox.findViewById(R.id.fav_nofavs);
            tv.setVisibility(View.VISIBLE);
            tv.setOnClickListener(v -> {
                context.startActivity(new Intent(context, MainActivity.class));
                frame.dismiss();
            });
        }

        // Si ya se cerró la ventana
        if (isFinishing()) {
            Crashlytics.logException(new WindowManager.BadTokenException("Intentando mostrar BarraRapida sin contexto válido"));
            return;
        }

        frame.show();
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("origin", "BarraRapida");
        analyticsBundle.putString("app", packageName);
        analytics.logEvent("shown", analyticsBundle);
    }

    private void returnsText(StyleModel styleModel) {
        Intent returnedIntent = new Intent();
        // The conversion repeats the preview's arguments, and setResult comes before closeWindow
        // finishes, so the caller receives the same text that was shown.
        returnedIntent.putExtra(Intent.EXTRA_PROCESS_TEXT, commonFunctions.convertWord(text, false, styleModel, numberStyle));
        setResult(RESULT_OK, returnedIntent);

        Toasty.info(context, Util.getNameStyleToast(context,styleModel.getShortName()), Toast.LENGTH_LONG).show();

        Bundle bundle = new Bundle();
        bundle.putString("origin", "BarraRapida");
        bundle.putString("style", styleModel.get_id() + styleModel.getName());
        analytics.logEvent("applied", bundle);
        closeWindow();
    }

    private void closeWindow() {
        finish();
        // Called after finish so the closing animation becomes a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
