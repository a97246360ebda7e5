/*
 * Shows a portrait screen with a back-navigating toolbar, a default-style button and a
 * video-playlist image. The button saves a long value of 1 under "estiloRapido1" in the "prefs3"
 * preferences and then leaves the screen. The image opens a YouTube playlist and prefers the
 * YouTube app.
 */
package com.ralbero.galnoria.intro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralbero.galnoria.R;

public class StyleActivity extends AppCompatActivity {

    private SharedPreferences prefs;
    ImageView ivYoutube;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_style);
        prefs = getSharedPreferences("prefs3", MODE_PRIVATE);
        ivYoutube = findViewById(R.id.iv_youtube);


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        findViewById(R.id.btn_default_style).setOnClickListener(view -> {
            // The value is stored as a long, so readers must use getLong. apply() queues the write
            // asynchronously, so leaving the screen right after does not wait for the disk.
            prefs.edit().putLong("estiloRapido1", 1).apply();
            onBackPressed();
        });

        ivYoutube = findViewById(R.id.iv_youtube);
        ivYoutube.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=PLexamplePlaylist"));
                // setPackage limits the intent to the YouTube app. If that app is missing,
                // startActivity throws ActivityNotFoundException, and the catch sends the same
                // address without a package so a browser or other handler can open it.
                intent.setPackage("com.google.android.youtube");
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=PLexamplePlaylist")));
            }
            overridePendingTransition(R.anim.enters, R.anim.sal);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed so it replaces the closing animation, with
        // do_not_move used for both the entering and the leaving window.
        this.overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move);
    }
}
