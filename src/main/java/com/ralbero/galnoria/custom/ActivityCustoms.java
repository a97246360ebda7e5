/*
 * Shows the user's own lettering styles (rows of `estilosCustomizados` with `custom = 1`) in a
 * grid and lets the user create, edit, rename and delete them. `onCreate` loads the rows into a
 * `ListCustomsAdapter` and registers a click manager. Tapping an item opens a dialog whose buttons
 * launch `CustomEditActivity` for a result, rewrite the row's name columns, or delete the row. New
 * styles start in `showNewStyleBox`, which can copy a stock row (`custom = 0`) found through
 * `stockIds` in spinner order. Editor results return through `onActivityResult` into the adapter,
 * and `updateNoStyle` swaps the grid for a placeholder when it is empty.
 */
package com.ralbero.galnoria.custom;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jetradar.desertplaceholder.DesertPlaceholder;
import com.ralbero.galnoria.FrameView;
import com.ralbero.galnoria.R;
import com.ralbero.galnoria.StyleInfo;
import com.ralbero.galnoria.Util;
import com.ralbero.galnoria.custom.edita.CustomEditActivity;
import com.ralbero.galnoria.data.StylesDBHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityCustoms extends AppCompatActivity {

    /**
     * Request codes given to `startActivityForResult`; `onActivityResult` compares against them to
     * tell a newly created style from an edited one.
     */
    private final int CODE_CREATED = 0;
    private final int CODE_MODIFIED = 1;

    private Context context;
    private StylesDBHelper helper;
    private RecyclerView list;
    private SharedPreferences prefs;
    private ListCustomsAdapter adapter;
    /**
     * Ids of the stock rows in query order: index i belongs to spinner entry i + 1, because entry
     * 0 is the "none" option. It is cleared and refilled each time `getNamesStylesStock` runs.
     */
    private final List<Long> stockIds = new ArrayList<>();
    private FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_custom);

        context = this;
        helper = StylesDBHelper.getInstance(this);
        prefs = getSharedPreferences("prefs3",MODE_PRIVATE);
        analytics = FirebaseAnalytics.getInstance(context);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        list = findViewById(R.id.custom_list);
        list.setHasFixedSize(true);
        // The column count comes from a resource integer, so it can differ per configuration.
        list.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.customColumns)));
        // The adapter keeps this list and adds, removes and edits its elements in place.
        adapter = new ListCustomsAdapter(getStyle(), this);
        // The manager has to be in place before any tap, because the holder's click listener calls
        // it without a null check.
        setManagerInAdapter();
        list.setAdapter(adapter);

        // Runs after the adapter is attached because it reads the adapter's item count.
        updateNoStyle();

        FloatingActionButton personalizar_btn = findViewById(R.id.custom_btn);
        personalizar_btn.setOnClickListener(view -> { showInterstitialAds();showNewStyleBox();});

        // The info box appears on first launch only: the flag defaults to true and is stored as
        // false before the box is shown.
        boolean intro_customs = prefs.getBoolean("customIntro", true);
        if (intro_customs){
            prefs.edit().putBoolean("customIntro",false).apply();
            showInfoBox();
        }


    }

    private void updateNoStyle() {
        DesertPlaceholder placeholder = findViewById(R.id.no_style);
        // Stores the current number of custom styles as an analytics user property, in text form.
        analytics.setUserProperty("customs",adapter.getItemCount()+"");
        if (adapter.getItemCount() == 0){
            list.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);
            // The placeholder's button opens the same creation dialog as the floating button.
            placeholder.setOnButtonClickListener(view -> { showInterstitialAds();showNewStyleBox();});
        }else {
            list.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);
        }
    }

    private void showInfoBox() {
        FrameView info_box = new FrameView(this);
        info_box.putTitle(R.string.custom_title);
        info_box.putMessage(R.string.custom_info);
        info_box.show();
    }

    private void showInterstitialAds(){
        prefs.getBoolean("ispremium", false);
    }

    private void setManagerInAdapter(){
        // The position and item come from the holder's current adapter position, and the item is
        // the same object the adapter list holds.
        adapter.putManager((position, item) -> {
            FrameView dialog = new FrameView(context);
            dialog.putTitle(R.string.custom_title);
            View content = dialog.putVista(R.layout.custom_style_box);
            ((TextView)content.findViewById(R.id.tv_style_desc)).setText(item.name);
            ((TextView)content.findViewById(R.id.tv_style_nick)).setText(item.nick);
            ((TextView)content.findViewById(R.id.tv_upper_letter)).setText(item.getMapString(true));
            ((TextView)content.findViewById(R.id.tv_lower_letter)).setText(item.getMapString(false));
            dialog.putButtons(R.id.btn_accept, R.string.edit, v -> {
                    showInterstitialAds();
                    Intent i = new Intent(context, CustomEditActivity.class);
                    // The editor is expected to send this position back, because
                    // `onActivityResult` reads it from the result under `CODE_MODIFIED` (default
                    // -1).
                    i.putExtra("con.ralbero.ActivityCustomEdita.position",position);
                    i.putExtra("con.ralbero.ActivityCustomEdita.estilo",item);
                    startActivityForResult(i,CODE_MODIFIED);
                    overridePendingTransition(R.anim.enters,R.anim.sal);
                    dialog.dismiss();
            });
            dialog.putButtons(R.id.btn_cancel_neg, R.string.rename, v -> {
                    showInterstitialAds();
                    dialog.dismiss();
                        FrameView rename_dialog = new FrameView(context);
                        rename_dialog.putTitle(R.string.rename);
                        rename_dialog.putVista(R.layout.new_custom_box);
                        // Rename reuses the creation layout and hides the copy-from section, so
                        // only the name and nick fields remain.
                        rename_dialog.findViewById(R.id.custom_copia).setVisibility(View.GONE);
                        TextInputEditText input_desc = (TextInputEditText) rename_dialog.findViewById(R.id.custom_name);
                        TextInputEditText input_est = (TextInputEditText) rename_dialog.findViewById(R.id.custom_nick);
                        input_desc.setText(item.name);
                        input_est.setText(item.nick);
                        // Puts the text cursor at the end of each prefilled field.
                        input_desc.setSelection(item.name.length());
                        input_est.setSelection(item.nick.length());
                        rename_dialog.putButtons(R.id.btn_accept, R.string.save, _v -> {
                            showInterstitialAds();
                            SQLiteDatabase db = helper.getWritableDatabase();
                            ContentValues anterior = new ContentValues();
                            // Reads the whole row first, so the update writes every existing
                            // column back with only the two name columns replaced.
                            Cursor cursor = db.rawQuery(" SELECT * FROM estilosCustomizados WHERE _id = "
                                    + item.id,null);
                            cursor.moveToFirst();
                            DatabaseUtils.cursorRowToContentValues(cursor,anterior);
                            item.nick = input_est.getText().toString();
                            item.name = input_desc.getText().toString();
                            // Remove then put replaces the old name values in the copied row.
                            anterior.remove("nombre_def");
                            anterior.put("nombre_def",item.name);
                            anterior.remove("nick_def");
                            anterior.put("nick_def",item.nick);
                            db.update("estilosCustomizados",anterior,
                                    "_id = " + item.id,null);
                            // Refreshes that grid cell and sets the shared "cambio" flag.
                            adapter.renameStyle(position,item.name,item.nick);
                            db.close();
                            rename_dialog.dismiss();
                        });
                        rename_dialog.show();
            });
            dialog.putButtons(R.id.btn_cancel, R.string.remove, v -> {
                showInterstitialAds();
                SQLiteDatabase db = helper.getWritableDatabase();
                // Deletes by primary key, so only this style's row goes.
                String query = "_id=" + item.id;
                db.delete("estilosCustomizados",query,null);
                db.close();
                // Besides removing the item from the grid, this clears any quick-access slot that
                // held this style's id.
                adapter.removesStyle(position);
                Toasty.success(context,R.string.custom_delete).show();
                showNewStyleBox();
                updateNoStyle();
                dialog.dismiss();
            });
            dialog.show();
        });
    }

    /**
     * Wrapped in an `ArrayList` because the adapter adds and removes elements. A bare
     * `Arrays.asList` is fixed-size and would throw `UnsupportedOperationException` on those
     * calls.
     */
    private List<StyleInfo> getStyle() {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query("estilosCustomizados",null,
                "custom = 1",
                null,null,null,null);
        StyleInfo[] styles = Util.getCursorStyle(context,cursor,true);
        cursor.close();
        db.close();
        return new ArrayList<>(Arrays.asList(styles));
    }

    private void showNewStyleBox(){
        FrameView newStyle = new FrameView(context);
        newStyle.putTitle(R.string.custom_new);
        View content = newStyle.putVista(R.layout.new_custom_box);
        TextInputEditText input_desc = content.findViewById(R.id.custom_name);
        TextInputEditText input_est = content.findViewById(R.id.custom_nick);
        Spinner styles_box =  content.findViewById(R.id.custom_estilos);
        newStyle.putButtons(R.id.btn_accept, R.string.create, v -> {
            showInterstitialAds();
            // The trimmed name needs at least 6 characters and the trimmed nick at least 4; for
            // example "  abc  " trims to 3 and fails. Only the first failing field shows an error,
            // and the dialog stays open.
            if (input_desc.getText().toString().trim().length() < 6){
                input_desc.setError(getText(R.string.custom_error_name));
            }else if (input_est.getText().toString().trim().length() < 4){
                input_est.setError(getText(R.string.custom_error_nick));
            }else {
                int position = styles_box.getSelectedItemPosition();
                StyleInfo estiloAGuardar;
                String desc = input_desc.getText().toString().trim();
                String est = input_est.getText().toString().trim();
                // Position 0 is the "none" entry and -1 means nothing is selected; both build a
                // new style with no source.
                if (position == 0 || position == -1){
                    estiloAGuardar = new StyleInfo(est,desc,null);
                }else {
                    // The spinner index counts the leading "none" entry, so the stock style to copy
                    // is the row listed at position - 1.
                    estiloAGuardar = Util.getStyles(context,true,stockIds.get(position - 1));
                    // The copied stock style keeps its own data but takes the user's name and
                    // nick.
                    estiloAGuardar.name = desc; estiloAGuardar.nick = est;
                }
                newStyle.dismiss();
                Intent i = new Intent(context, CustomEditActivity.class);
                i.putExtra("con.ralbero.ActivityCustomEdita.estilo",estiloAGuardar);
                // No position extra is sent, so the result is appended through `putStyle` under
                // `CODE_CREATED`.
                startActivityForResult(i,CODE_CREATED);
                overridePendingTransition(R.anim.enters,R.anim.sal);
            }
        });
        newStyle.show();
        // Filling the spinner also refills `stockIds`, so by the time create is pressed the index
        // lookup matches the entries shown.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, getNamesStylesStock());
        styles_box.setAdapter(arrayAdapter);
    }

    private List<String> getNamesStylesStock(){
        List<String> styles = new ArrayList<>();
        styles.add(getString(R.string.custom_new_none));
        SQLiteDatabase connect = helper.getReadableDatabase();
        Cursor cursor = connect.query("estilosCustomizados",null,
                "custom = 0",
                null,null,null,null);
        // On an empty result `moveToFirst` leaves the cursor after the last row, the loop is
        // skipped, and only the "none" entry remains.
        cursor.moveToFirst();
        stockIds.clear();
        while (!cursor.isAfterLast()){
            stockIds.add(cursor.getLong(cursor.getColumnIndex("_id")));
            // The display column is "nick_" followed by the language string resource, so names
            // come from the column for the current locale.
            styles.add(cursor.getString(cursor.getColumnIndex("nick_" + getString(R.string.language))));
            cursor.moveToNext();
        }
        cursor.close();
        return styles;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info,menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK, and unknown request codes, fall through to the superclass.
        if (resultCode == RESULT_OK){
           if (requestCode == CODE_CREATED){
                StyleInfo nuevo = data.getParcelableExtra("con.ralbero.ActivityCustomEdita.estilo");
                adapter.putStyle(nuevo);
                updateNoStyle();
                return;
            }else if (requestCode == CODE_MODIFIED){
                StyleInfo nuevo = data.getParcelableExtra("con.ralbero.ActivityCustomEdita.estilo");
                int position = data.getIntExtra("con.ralbero.ActivityCustomEdita.position",-1);
                // Only the two maps are replaced; the name and nick shown stay as they were.
                adapter.changeStyle(position,nuevo.mapMay,nuevo.mapMin);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the transition used when the editor is opened.
        overridePendingTransition(R.anim.enter_inv,R.anim.sal_inv);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }else if (item.getItemId() == R.id.info) {
            showInfoBox();
            return true;
        }
        // Returning false lets other handlers process items not matched here.
        return false;
    }
}
