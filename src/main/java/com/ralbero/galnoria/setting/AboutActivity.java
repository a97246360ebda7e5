/*
 * Locks the screen to portrait and shows the about layout. imgBack acts like the system back key,
 * which closes this screen when it is on top.
 */
package com.ralbero.galnoria.setting;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbero.galnoria.R;

/**
 * Portrait screen that shows activity_about; its back arrow closes it.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_about);
        findViewById(R.id.imgBack).setOnClickListener(v -> onBackPressed());
    }
}
