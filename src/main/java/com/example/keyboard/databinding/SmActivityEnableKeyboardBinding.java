/*
 * Gives typed access to the three required children of sm_activity_enable_keyboard, whose root is
 * a RelativeLayout. Both inflate paths end in bind, which checks enableKeyboardButton, flNativeAd
 * and rl1 in that order and throws on the first one absent; only a complete set produces an
 * instance.
 */
package com.example.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.keyboard.R;

/**
 * Binding for
 * {@code R.layout.sm_activity_enable_keyboard}.
 */
public final class SmActivityEnableKeyboardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView enableKeyboardButton;

    @NonNull
    public final FrameLayout flNativeAd;

    @NonNull
    public final RelativeLayout rl1;

    /**
     * Private, and bind is its only caller, so all three child references are non-null.
     */
    private SmActivityEnableKeyboardBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView enableKeyboardButton, @NonNull FrameLayout flNativeAd,
            @NonNull RelativeLayout rl1) {
        this.rootView = rootView;
        this.enableKeyboardButton = enableKeyboardButton;
        this.flNativeAd = flNativeAd;
        this.rl1 = rl1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmActivityEnableKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmActivityEnableKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root that bind expects, while parent
        // still shapes its layout params; attaching happens on the next line when requested.
        View root = inflater.inflate(R.layout.sm_activity_enable_keyboard, parent, false);
        // A true attachToParent with a null parent fails here at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmActivityEnableKeyboardBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.enableKeyboardButton;
            TextView enableKeyboardButton = ViewBindings.findChildViewById(rootView, id);
            if (enableKeyboardButton == null) {
                break missingId;
            }

            id = R.id.fl_native_ad;
            FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (flNativeAd == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the view given to bind is not a
            // RelativeLayout, even when all three children were found.
            return new SmActivityEnableKeyboardBinding((RelativeLayout) rootView, enableKeyboardButton, flNativeAd, rl1);
        }
        // Reached only by a break, with id left on the failed lookup; for example, it holds
        // R.id.fl_native_ad when the button was found but the frame was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
