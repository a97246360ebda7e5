/*
 * Intro slide fragment that inflates whatever layout id it was created with; newInstance stores
 * the id under "content" and onCreate reads it back. Two layouts get extra handling in
 * onCreateView: the about layout shows its title view, and the third tutorial slide wires up its
 * video links. With a system font scale above 1.25, that slide keeps one link to a playlist and
 * hides the other two. Otherwise each of the three links opens its own video in the YouTube app
 * or, without that app, in a browser.
 */
package com.ralbero.galnoria.intro;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.ralbero.galnoria.R;

public class SlideGeneral extends Fragment {
    private static final String CONTENT = "content";

    private int content;

    private SharedPreferences prefs;

    /**
     * Passing the id through arguments lets it survive when the system recreates the fragment.
     */
    public static SlideGeneral newInstance(int content) {
        SlideGeneral slideView = new SlideGeneral();
        Bundle bundle = new Bundle();
        bundle.putInt(CONTENT, content);
        slideView.setArguments(bundle);

        return slideView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, content stays 0.
            content = getArguments().getInt(CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(content, container, false);
        // prefs is set only here, so it is ready for the click handlers created below.
        prefs = requireContext().getSharedPreferences("prefs3", Context.MODE_PRIVATE);
        if (content == R.layout.activity_about) {
            view.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        } else if (content == R.layout.tutorial_slide_three) {
            boolean manyGlasses = false;
            try {
                // The test is strictly greater: a scale of 1.3 gives the single-link layout, while
                // exactly 1.25 keeps all three links.
                if (Settings.System.getFloat(view.getContext().getContentResolver(), Settings.System.FONT_SCALE) > 1.25) {
                    manyGlasses = true;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }

            if (manyGlasses) {
                /*Si el usuario magnifico la letra solo muestra el video1 y en el se dirige a la lista de videos*/
                view.findViewById(R.id.txtVideo2).setVisibility(View.GONE);
                view.findViewById(R.id.txtVideo3).setVisibility(View.GONE);
                TextView btnVideo = view.findViewById(R.id.txtVideo1);
                btnVideo.setText(R.string.opcs_videos);
                btnVideo.setOnClickListener(view2 -> {
                    showInterstitialAds();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=PLexamplePlaylist000000000000000"));
                        // Pinning the package makes the launch throw when the YouTube app is
                        // missing, so the catch reopens the playlist without it.
                        intent.setPackage("com.google.android.youtube");
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=PLexamplePlaylist000000000000000")));
                    }
                });
            } else {
                /*Si el usuario tiene el texto en tamaño normal muestra tres videos*/
                View.OnClickListener onVideoClick = view1 -> {
                    showInterstitialAds();
                    String key;
                    // Each link's id selects its video key, and an unrecognized id falls back to
                    // the first video.
                    switch (view1.getId()) {
                        case R.id.txtVideo2:
                            key = "exampleVid02";
                            break;
                        case R.id.txtVideo3:
                            key = "exampleVid03";
                            break;
                        case R.id.txtVideo1:
                        default:
                            key = "exampleVid01";
                            break;
                    }
                    //abre el video con la key en la app de youtube si la tiene
                    try {
                        // The vnd.youtube scheme is handled by the YouTube app; with no handler,
                        // startActivity throws and the web address is used instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + key)));
                    } catch (ActivityNotFoundException ex) {
                        //abre el video en el navegador predeterminado si no tiene cliente youtube
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + key)));
                    }
                };
                // One listener serves all three links, which the switch tells apart by view id.
                view.findViewById(R.id.txtVideo1).setOnClickListener(onVideoClick);
                view.findViewById(R.id.txtVideo2).setOnClickListener(onVideoClick);
                view.findViewById(R.id.txtVideo3).setOnClickListener(onVideoClick);
            }
        }
        return view;
    }

    private void showInterstitialAds() {
        prefs.getBoolean("ispremium", false);
    }//eom

}
