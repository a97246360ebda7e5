/*
 * Shows the help screen in portrait: a toolbar with up navigation, a link that logs interest and
 * opens a video playlist, and a FAQ list loaded from Firestore. On success the progress bar hides
 * and a HelpAdapter is filled with the documents. The adapter receives the system night-mode flag,
 * and the performance trace started in onCreate stops. A failure or an empty result shows an error
 * toast and logs the task exception. Back and up navigation both leave with reversed animations.
 */
package com.ralbero.galnoria.setting;

import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.ralbero.galnoria.R;

import es.dmoral.toasty.Toasty;

public class HelpActivity extends AppCompatActivity {

    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Orientación vertical
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_help);
        prefs = getSharedPreferences("prefs3", MODE_PRIVATE);

        // Iniciar la traza de desempeño
        final Trace trace = FirebasePerformance.getInstance().newTrace("traza_mostrar_faqs");
        trace.start();

        final AppCompatActivity activity = this;

        //Configurar RecyclerView
        setSupportActionBar((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar));
        // After setSupportActionBar this returns the toolbar's action bar, so it is non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final RecyclerView rvQuestionList = (RecyclerView) findViewById(R.id.rv_question_list);
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size.
        rvQuestionList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvQuestionList.setLayoutManager(linearLayoutManager);

        findViewById(R.id.tv_video_playlist).setOnClickListener(v -> {
            showInterstitialAds();
            Bundle bundle = new Bundle();
            bundle.putString("event", "videos");
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
            analytics.logEvent("interest", bundle);

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=PLexamplePlaylist"));
                // The same pattern as elsewhere: first try the YouTube app, then fall back to any
                // handler if it is missing.
                intent.setPackage("com.google.android.youtube");
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=PLexamplePlaylist")));
            }
            overridePendingTransition(R.anim.enters,R.anim.sal);
        });

        //Obtener las Preguntas de Firebase
        FirebaseFirestore.getInstance().collection("faq/" + getString(R.string.language) + "/preguntas")
                .orderBy("orden", Query.Direction.ASCENDING).get()
                .addOnCompleteListener(this, task -> {
                    // An empty result counts as an error, the same as a failed query.
                    if (task.isSuccessful() && !task.getResult().isEmpty()) {
                        findViewById(R.id.progress_bar).setVisibility(View.GONE);

                        // Si el usuario tiene activado el modo oscuro
                        boolean nightModeOn = false;
                        UiModeManager uiManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
                        // This checks the system UI mode setting, not the app's own theme.
                        if (uiManager.getNightMode() == UiModeManager.MODE_NIGHT_YES) {
                            nightModeOn = true;
                        }

                        // Adaptador para la lista de ayuda
                        HelpAdapter helpAdapter = new HelpAdapter(task.getResult().getDocuments(), nightModeOn);
                        rvQuestionList.setAdapter(helpAdapter);

                        trace.stop();
                        rvQuestionList.setVisibility(View.VISIBLE);
                    } else {
                        Toasty.error(activity, R.string.help_error, Toast.LENGTH_LONG).show();
                        Crashlytics.logException(task.getException());
                    }
                });
    }

    private void showInterstitialAds()
    {
        prefs.getBoolean("ispremium", false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.enter_inv, R.anim.sal_inv);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed so it uses the same reversed animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
