/*
 * Holds typed references to the ten required children of sm_activity_starting, whose root is a
 * LinearLayout. inflate creates the hierarchy and passes its root to bind. bind resolves the ids
 * one by one in field order and builds an instance only when all ten are found; otherwise it
 * throws with the name of the first missing id. getRoot returns the same LinearLayout that was
 * given to bind, so callers can use it as content and reach the children through the public
 * fields.
 */
package com.example.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for
 * {@code R.layout.sm_activity_starting}.
 */
public final class SmActivityStartingBinding implements ViewBinding {
    /**
     * This is the same object as the view passed to bind, narrowed to LinearLayout by its cast;
     * relativeLayout1 is a separate child, found by id beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView back;

    @NonNull
    public final ConstraintLayout enableRel;

    @NonNull
    public final FrameLayout flBannerAd;

    @NonNull
    public final ShapeableImageView imageViewEnable;

    @NonNull
    public final ShapeableImageView imageViewOther;

    @NonNull
    public final ShapeableImageView imageViewSwitch;

    @NonNull
    public final LinearLayout relativeLayout1;

    @NonNull
    public final ConstraintLayout switchOther;

    @NonNull
    public final ConstraintLayout switchRel;

    @NonNull
    public final TextView textView1;

    /**
     * Only bind calls this, after all ten lookups succeed, so no field is null.
     */
    private SmActivityStartingBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView back, @NonNull ConstraintLayout enableRel,
            @NonNull FrameLayout flBannerAd, @NonNull ShapeableImageView imageViewEnable,
            @NonNull ShapeableImageView imageViewOther, @NonNull ShapeableImageView imageViewSwitch,
            @NonNull LinearLayout relativeLayout1, @NonNull ConstraintLayout switchOther,
            @NonNull ConstraintLayout switchRel, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.back = back;
        this.enableRel = enableRel;
        this.flBannerAd = flBannerAd;
        this.imageViewEnable = imageViewEnable;
        this.imageViewOther = imageViewOther;
        this.imageViewSwitch = imageViewSwitch;
        this.relativeLayout1 = relativeLayout1;
        this.switchOther = switchOther;
        this.switchRel = switchRel;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmActivityStartingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflater cannot build layout params for the root, so its width and
        // height attributes are dropped; use the three-argument form to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmActivityStartingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the call returns the
        // layout root rather than the parent, which bind could not use.
        View root = inflater.inflate(R.layout.sm_activity_starting, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmActivityStartingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // A break exits this labelled block past the return and into the throw; the block cannot
        // complete normally because it ends in return.
        missingId: {
            id = R.id.back;
            // Searches the root's children and their descendants, not the root itself, so the
            // root's own id never satisfies a lookup.
            ShapeableImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.enable_rel;
            ConstraintLayout enableRel = ViewBindings.findChildViewById(rootView, id);
            if (enableRel == null) {
                break missingId;
            }

            id = R.id.fl_banner_ad;
            FrameLayout flBannerAd = ViewBindings.findChildViewById(rootView, id);
            if (flBannerAd == null) {
                break missingId;
            }

            id = R.id.imageView_enable;
            ShapeableImageView imageViewEnable = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEnable == null) {
                break missingId;
            }

            id = R.id.imageView_other;
            ShapeableImageView imageViewOther = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOther == null) {
                break missingId;
            }

            id = R.id.imageView_switch;
            ShapeableImageView imageViewSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSwitch == null) {
                break missingId;
            }

            id = R.id.relativeLayout1;
            // The assignment casts the found view to LinearLayout, so a view of another type with
            // this id throws ClassCastException.
            LinearLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.switch_other;
            ConstraintLayout switchOther = ViewBindings.findChildViewById(rootView, id);
            if (switchOther == null) {
                break missingId;
            }

            id = R.id.switch_rel;
            ConstraintLayout switchRel = ViewBindings.findChildViewById(rootView, id);
            if (switchRel == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, a check made only after
            // every child is found.
            return new SmActivityStartingBinding((LinearLayout) rootView, back, enableRel,
                    flBannerAd, imageViewEnable, imageViewOther, imageViewSwitch, relativeLayout1,
                    switchOther, switchRel, textView1);
        }
        // For example, if back and enable_rel resolve but fl_banner_ad does not, id is
        // R.id.fl_banner_ad and the message ends with id/fl_banner_ad.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
