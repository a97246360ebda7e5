/*
 * Edits the upper and lower character maps of one style passed in the launching intent, in two
 * grids each backed by an AdapterCustomEdit over the style's own arrays. The save button, Up
 * navigation and back press all route to saveAndExit, which asks for confirmation. Saving copies
 * the adapter arrays into the style, writes it through saveInDatabase and returns the style and
 * position with RESULT_OK, while discarding returns RESULT_CANCELED. A position of -1 marks a new
 * style that is inserted as custom; any other position updates the row with the style's id.
 */
package com.ralbero.galnoria.custom.edita;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralbero.galnoria.FrameView;
import com.ralbero.galnoria.R;
import com.ralbero.galnoria.StyleInfo;
import com.ralbero.galnoria.data.ContractStyle;
import com.ralbero.galnoria.data.StylesDBHelper;

public class CustomEditActivity extends AppCompatActivity {

    /**
     * The same keys carry the style and position in both the launching intent and the returned
     * result.
     */
    public static final String EXTRA_STYLE = "con.ralbero.ActivityCustomEdita.estilo";
    public static final String EXTRA_POSITION = "con.ralbero.ActivityCustomEdita.position";
    private AdapterCustomEdit adtUpper, adtLower;
    private StyleInfo styleOrigin;
    /**
     * Stays -1 when the caller sent no position, and saveInDatabase then inserts a new row.
     */
    private int pos;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_custom_edit);

        Toolbar toolbar = findViewById(R.id.custom_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prefs = getSharedPreferences("prefs3", Context.MODE_PRIVATE);
        final int cantidadColumns = getResources().getInteger(R.integer.lyricsEdita);

        RecyclerView upperLetter = findViewById(R.id.custom_upper_letter);
        upperLetter.setHasFixedSize(true);
        RecyclerView.LayoutManager llmUpperLetter = new GridLayoutManager(this, cantidadColumns);
        upperLetter.setLayoutManager(llmUpperLetter);

        RecyclerView lowerCaps = findViewById(R.id.custom_lower_letter);
        lowerCaps.setHasFixedSize(true);
        RecyclerView.LayoutManager llmLowerCaps = new GridLayoutManager(this, cantidadColumns);
        lowerCaps.setLayoutManager(llmLowerCaps);

        Intent intent = getIntent();
        pos = intent.getIntExtra(EXTRA_POSITION, -1);
        // The style extra is required, because the title line below reads its name.
        styleOrigin = intent.getParcelableExtra(EXTRA_STYLE);
        getSupportActionBar().setTitle(styleOrigin.name);

        // The adapters edit the style's arrays in place, so the later copy from getValues puts the
        // same arrays back.
        adtUpper = new AdapterCustomEdit(styleOrigin.mapMay, true);
        adtLower = new AdapterCustomEdit(styleOrigin.mapMin, false);

        upperLetter.setAdapter(adtUpper);
        lowerCaps.setAdapter(adtLower);

        FloatingActionButton fabSave = findViewById(R.id.custom_btn);
        fabSave.setOnClickListener(view -> {
            showInterstitialAds();
            saveAndExit();
        });
    }//eom

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            saveAndExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }//eom

    /**
     * Serializes the name, nick and both maps into one row. An insert returns the new row id, or
     * -1 when SQLite rejects it, while an update keeps and returns the style's existing id.
     */
    private long saveInDatabase() {
        StylesDBHelper dbHelper = StylesDBHelper.getInstance(this);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("nombre_def", styleOrigin.name);
        values.put("nick_def", styleOrigin.nick);
        values.put(ContractStyle.LYRICS.COLUMNA_MAP_MAY, styleOrigin.getValueString(true));
        values.put(ContractStyle.LYRICS.COLUMNA_MAP_MIN, styleOrigin.getValueString(false));
        if (pos == -1) {
            values.put(ContractStyle.LYRICS.COLUMNA_CUSTOM, 1);
            return db.insert(ContractStyle.LYRICS.NOMBRE_TABLA, null, values);
        } else {
            // Only the row whose _id matches the style's id is changed.
            db.update(ContractStyle.LYRICS.NOMBRE_TABLA, values, "_id = " + styleOrigin.id, null);
            db.close();
            return styleOrigin.id;
        }
    }//eom

    private void showInterstitialAds() {
        prefs.getBoolean("ispremium", false);
    }//eom

    private void saveAndExit() {
        final FrameView dialog = new FrameView(this);
        dialog.putTitle(R.string.custom_save_title);
        dialog.putMessage(R.string.custom_save_desc);
        int id = R.id.btn_accept;
        dialog.putButtons(id, R.string.save, (View view) -> {
            showInterstitialAds();
            styleOrigin.mapMay = adtUpper.getValues();
            styleOrigin.mapMin = adtLower.getValues();
            // A newly inserted style receives its row id here, so the caller gets it with the
            // result.
            styleOrigin.id = saveInDatabase();
            Intent intent = new Intent();
            intent.putExtra(EXTRA_STYLE, styleOrigin);
            intent.putExtra(EXTRA_POSITION, pos);
            setResult(RESULT_OK, intent);
            dialog.dismiss();
            finish();
            overridePendingTransition(R.anim.enter_inv, R.anim.sal_inv);
        });
        dialog.putButtons(R.id.btn_cancel_neg, R.string.discard, view -> {
            showInterstitialAds();
            dialog.dismiss();
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.enter_inv, R.anim.sal_inv);
        });
        dialog.show();
    }//eom

    @Override
    public void onBackPressed() {
        // Back does not call super, so the screen stays open until one of the dialog buttons
        // finishes it.
        saveAndExit();
    }

}//cls
