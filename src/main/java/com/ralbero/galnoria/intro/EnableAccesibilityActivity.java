/*
 * Leads the user to turn on the app's accessibility service and records the outcome in the
 * "prefs3" preferences. The settings button opens the system accessibility settings for a result,
 * but only while the service is off. On return, onActivityResult sets "mostrar" if the service is
 * now on. The floating button opens a video playlist and prefers the YouTube app, and leaving
 * through back or the toolbar arrow sets "toenable".
 */
package com.ralbero.galnoria.intro;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralbero.galnoria.R;
import com.ralbero.galnoria.Util;

public class EnableAccesibilityActivity extends AppCompatActivity {

    ImageView fab;
    private SharedPreferences prefs;
    /**
     * Request code that ties the settings launch to its branch in onActivityResult.
     */
    private final int CODE_SERVICE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_enable_accesibility);
        prefs = getSharedPreferences("prefs3", Context.MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        /*Opción para abrir los ajustes (tab accesibilidad) de android*/
        Button btnOpenSetting = findViewById(R.id.btn_open_accessibility);
        btnOpenSetting.setOnClickListener(view -> {
            // The action string opens the system accessibility settings screen; when the service
            // is already on, the click does nothing.
            if (!Util.permissionAccessibility(EnableAccesibilityActivity.this))
                startActivityForResult(new Intent("android.settings.ACCESSIBILITY_SETTINGS"), CODE_SERVICE);
        });

        fab = findViewById(R.id.fab);
        fab.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=PLexamplePlaylist000000000000000"));
                // Pinning the package makes startActivity throw ActivityNotFoundException when the
                // YouTube app is absent, and the catch then retries with an unpinned intent that
                // any viewer can take.
                intent.setPackage("com.google.android.youtube");
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=PLexamplePlaylist000000000000000")));
            }
            overridePendingTransition(R.anim.enters, R.anim.sal);
        });
    }//eom

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CODE_SERVICE:
                // resultCode is ignored. "mostrar" is set only when the service was turned on.
                if (Util.permissionAccessibility(this)) prefs.edit().putBoolean("mostrar", true).apply();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }//eom

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is written after super.onBackPressed finishes the screen; the toolbar arrow
        // also ends up here.
        prefs.edit().putBoolean("toenable", true).apply();
        overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move);
    }

}
