/*
 * Binds sm_activity_set_input_method: a RelativeLayout root plus flNativeAd, rl1 and
 * setInputMethodButton, each of them required. inflate builds the tree and defers to bind, which
 * resolves the ids in that order and either returns a binding holding all three or throws, naming
 * the first one not found.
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
 * {@code R.layout.sm_activity_set_input_method}.
 */
public final class SmActivitySetInputMethodBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot typed as RelativeLayout, matching the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flNativeAd;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final TextView setInputMethodButton;

    private SmActivitySetInputMethodBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flNativeAd, @NonNull RelativeLayout rl1,
            @NonNull TextView setInputMethodButton) {
        this.rootView = rootView;
        this.flNativeAd = flNativeAd;
        this.rl1 = rl1;
        this.setInputMethodButton = setInputMethodButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmActivitySetInputMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmActivitySetInputMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the call return the inflated root rather than parent, while parent, if
        // given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.sm_activity_set_input_method, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmActivitySetInputMethodBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.fl_native_ad;
            // Returns null both when the id is absent and when rootView has no children to search,
            // for example a bare TextView passed in.
            FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (flNativeAd == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.setInputMethodButton;
            // The result is assigned straight to TextView, so a view with this id of an unrelated
            // type raises ClassCastException here rather than a missing-view error.
            TextView setInputMethodButton = ViewBindings.findChildViewById(rootView, id);
            if (setInputMethodButton == null) {
                break missingId;
            }

            return new SmActivitySetInputMethodBinding((RelativeLayout) rootView, flNativeAd, rl1,
                    setInputMethodButton);
        }
        // Only a break gets here, and id still holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
