/*
 * Tutorial hub with two buttons, each of which either opens the next setup screen or shows a toast
 * saying the step is already done. The accessibility button opens EnableAccesibilityActivity while
 * Util.permissionAccessibility returns false. The style button opens StyleActivity unless the
 * "styleSelected" flag in the "prefs3" preferences is true.
 */
package com.ralbero.galnoria.intro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralbero.galnoria.R;
import com.ralbero.galnoria.Util;

import es.dmoral.toasty.Toasty;

public class AppTutorialActivity extends AppCompatActivity implements View.OnClickListener {

    Button btnAccessibility, btnStyle;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_app_tutorial);
        prefs = getSharedPreferences("prefs3", Context.MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));
        // The toolbar arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.setTitle(getString(R.string.floating_bubble_tutorial));

        btnAccessibility = findViewById(R.id.btn_accessibility);
        btnStyle = findViewById(R.id.btn_style);

        btnAccessibility.setOnClickListener(this);
        btnStyle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.btn_accessibility: {
                if (!Util.permissionAccessibility(this)) {
                    Intent intent = new Intent(this, EnableAccesibilityActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move);
                } else {
                    Toasty.info(this, getString(R.string.access_enabled), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.btn_style: {
                // The flag defaults to false, so with no stored value the style screen opens.
                if (!prefs.getBoolean("styleSelected", false)) {
                    Intent intent = new Intent(this, StyleActivity.class);
                    startActivity(intent);
                    // Only the style path finishes this screen, so returning from the
                    // accessibility screen lands back here.
                    finish();
                    overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move);
                } else {
                    Toasty.info(this, getString(R.string.default_selected), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

}
