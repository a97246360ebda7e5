/*
 * Backs a Quick Settings tile that turns the "mostrar" flag in the shared "prefs3" preferences on
 * and off. onStartListening recomputes two cached conditions, the result of
 * Util.permissionAccessibility and whether Util.firstFavSelected is positive, and sets the tile's
 * label and state from them. onClick reads those cached fields and the prefs set there, so it
 * depends on onStartListening having run first. When a condition fails, a click opens a dialog
 * leading to accessibility settings or marking a style as chosen instead of activating.
 */
package com.ralbero.galnoria;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class TilesService extends TileService {


    private SharedPreferences prefs;
    private Context context;
    /**
     * Both flags are cached by onStartListening and read again in onClick and showsPermissionsBox.
     */
    private boolean running, someSelectedStyle;


    @Override
    public void onStartListening() {

        context = this;
        prefs = getSharedPreferences("prefs3", Context.MODE_PRIVATE);
        running = Util.permissionAccessibility(context);
        someSelectedStyle = Util.firstFavSelected(context) > 0;


        // The tile shows active only when both conditions hold and "mostrar" is already true;
        // otherwise it is inactive.
        if (running && someSelectedStyle) {

            if (prefs.getBoolean("mostrar", false))
                getQsTile().setState(Tile.STATE_ACTIVE);
            else
                getQsTile().setState(Tile.STATE_INACTIVE);

            getQsTile().setLabel(getString(R.string.app_name));
            getQsTile().updateTile();
        } else {
            // The label switches to the permission title, so the tile itself shows that setup is
            // unfinished.
            getQsTile().setLabel(getString(R.string.box_perm_title));
            getQsTile().setState(Tile.STATE_INACTIVE);
            getQsTile().updateTile();
        }


    }


    @Override
    public void onClick() {

        // The current tile state decides the toggle direction; any other state, such as
        // unavailable, matches no case and the click does nothing.
        switch (getQsTile().getState()) {

            case (Tile.STATE_INACTIVE):

                if (running && someSelectedStyle) {
                    prefs.edit().putBoolean("mostrar", true).apply();

                    FirebaseAnalytics.getInstance(context).setUserProperty("activate", true + "");
                    getQsTile().setState(Tile.STATE_ACTIVE);
                    getQsTile().updateTile();
                } else {
                    FirebaseAnalytics.getInstance(context).setUserProperty("permission", false + "");
                    showsPermissionsBox();
                }
                break;


            // Switching off needs no checks, so it clears the flag and updates the tile at once.
            case (Tile.STATE_ACTIVE):
                prefs.edit().putBoolean("mostrar", false).apply();
                FirebaseAnalytics.getInstance(context).setUserProperty("activate", false + "");
                getQsTile().setState(Tile.STATE_INACTIVE);
                getQsTile().updateTile();
                break;

        }

    }


    private void showsPermissionsBox() {

        if (context == null) context = getApplicationContext();

        // Built from the application context because a tile service has no activity of its own.
        FrameView addTilesDialog = new FrameView(getApplicationContext());
        addTilesDialog.putTitle(R.string.box_perm_title);
        View dialog = addTilesDialog.putVista(R.layout.permissions_box);

        TextView tvAccesible = dialog.findViewById(R.id.tv_accesibility);

        // The tint list is applied first and setActivated then selects its activated or normal
        // state, so the row's colour shows whether the accessibility check passed.
        tvAccesible.getCompoundDrawables()[1].setTintList(getResources().getColorStateList(R.color.background_permission));
        tvAccesible.setActivated(running);
        tvAccesible.setOnClickListener(v -> {
            showInterstitialAds();
            Intent accessibilitySettings = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            // NEW_TASK is required when starting an activity from a service context.
            accessibilitySettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(accessibilitySettings);
            addTilesDialog.dismiss();
        });


        boolean selected = Util.firstFavSelected(context) > 0;

        TextView tv_style = dialog.findViewById(R.id.tv_style);


        tv_style.getCompoundDrawables()[1].setTintList(getResources().getColorStateList(R.color.background_permission, getTheme()));

        tv_style.setActivated(selected);

        // An already selected style leaves the row inert; otherwise a tap writes "estiloRapido1" =
        // 1 and marks the row activated without rechecking.
        if (selected) {
            tv_style.setFocusable(false);
        } else {
            tv_style.setOnClickListener(view -> {


                showInterstitialAds();

                prefs.edit().putLong("estiloRapido1", 1).apply();
                tv_style.setActivated(true);

            });
        }


        // showDialog is the TileService call that shows the dialog over the Quick Settings panel.
        showDialog(addTilesDialog);

    }


    private void showInterstitialAds() {
        prefs.getBoolean("ispremium", false);
    }

}
