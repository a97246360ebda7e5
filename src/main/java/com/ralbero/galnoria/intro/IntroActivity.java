/*
 * First-run tour built on AppIntro with four SlideGeneral pages, the first of which reuses the
 * about layout. Opening it clears "is_app_first_time" and logs tutorial_begin. Skip and done each
 * log their own event with the page reached, and then resumeNext sets "tutorial" and replaces the
 * tour with MainActivity.
 */
package com.ralbero.galnoria.intro;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbero.galnoria.MainActivity;
import com.ralbero.galnoria.R;
import com.ralbero.galnoria.utils.FirebaseEvents;
import com.example.keyboard.utils.SessionManager;

public class IntroActivity extends AppIntro {

    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The first-time flag is written as soon as the tour opens, so leaving midway still clears
        // it.
        initUtils();

        FirebaseEvents.Companion.getInstance(this).logEvent("tutorial_begin", null);

        // Each slide is the same fragment type given a different layout id.
        addSlide(SlideGeneral.newInstance(R.layout.activity_about));
        addSlide(SlideGeneral.newInstance(R.layout.tutorial_slide_one));
        addSlide(SlideGeneral.newInstance(R.layout.tutorial_slide_two));
        addSlide(SlideGeneral.newInstance(R.layout.tutorial_slide_three));
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        Bundle bundle = new Bundle();
        // The pager index is zero-based, so skipping on the first slide logs page 1.
        bundle.putInt("current_page", pager.getCurrentItem() + 1);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("first_tutorial_skip", bundle);
        resumeNext();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        Bundle bundle = new Bundle();
        bundle.putInt("current_page", pager.getCurrentItem() + 1);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("first_tutorial_complete", bundle);
        resumeNext();
    }

    @Override
    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }

    private void initUtils() {
        sessionManager = SessionManager.Companion.getInstance(this, "prefs3");
        sessionManager.putBoolean("is_app_first_time", false);
    }

    /**
     * Shared ending for skip and done: finish removes the tour, so pressing back in MainActivity
     * does not return to it.
     */
    private void resumeNext() {
        sessionManager.putBoolean("tutorial", true);
        startActivity(new Intent(IntroActivity.this, MainActivity.class));
        finish();
        overridePendingTransition(R.anim.enter_inv, R.anim.sal_inv);
    }

}
