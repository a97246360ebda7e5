/*
 * Wraps the layout_native_ad_mob view tree in typed references so callers can reach its children
 * without repeated lookups. Either inflate overload inflates the layout and hands the new root to
 * bind. bind looks up thirteen child views by id in a fixed order and throws with the resource
 * name of the first one it cannot find. The root must be a NativeAdView, and getRoot returns that
 * same object, so callers can pass it wherever the ad view itself is needed. Every field is final
 * and set once by the private constructor, so the references never change after binding.
 */
package com.example.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.keyboard.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutNativeAdMobBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; bind casts it to NativeAdView, so it is
     * never a plain View.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final AppCompatRatingBar rbStars;

    @NonNull
    public final MaterialTextView tvAd;

    @NonNull
    public final MaterialTextView tvAdvertiser;

    @NonNull
    public final MaterialTextView tvBody;

    @NonNull
    public final MaterialTextView tvHeadline;

    @NonNull
    public final MaterialTextView tvPrice;

    @NonNull
    public final MaterialTextView tvStore;

    /**
     * Private, and only bind calls it, so every instance holds views that passed all thirteen null
     * checks.
     */
    private LayoutNativeAdMobBinding(@NonNull NativeAdView rootView, @NonNull Barrier barrier,
            @NonNull Barrier barrier2, @NonNull MaterialButton btnAction,
            @NonNull ConstraintLayout clMain, @NonNull ShapeableImageView ivIcon,
            @NonNull MediaView mediaView, @NonNull AppCompatRatingBar rbStars,
            @NonNull MaterialTextView tvAd, @NonNull MaterialTextView tvAdvertiser,
            @NonNull MaterialTextView tvBody, @NonNull MaterialTextView tvHeadline,
            @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvStore) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrier2 = barrier2;
        this.btnAction = btnAction;
        this.clMain = clMain;
        this.ivIcon = ivIcon;
        this.mediaView = mediaView;
        this.rbStars = rbStars;
        this.tvAd = tvAd;
        this.tvAdvertiser = tvAdvertiser;
        this.tvBody = tvBody;
        this.tvHeadline = tvHeadline;
        this.tvPrice = tvPrice;
        this.tvStore = tvStore;
    }

    /**
     * Narrows ViewBinding's View return type to NativeAdView, so callers can use ad-view methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeAdMobBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // own width and height attributes are dropped until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdMobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root; passing true would
        // return parent instead, which bind could not use, while parent still supplies the layout
        // params.
        View root = inflater.inflate(R.layout.layout_native_ad_mob, parent, false);
        // A true attachToParent requires a non-null parent, because the root is added to it
        // directly here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeAdMobBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // A break leaves this labelled block past the return and lands on the throw below; the
        // block cannot complete normally because it ends in return.
        missingId: {
            id = R.id.barrier;
            // findChildViewById searches the children of rootView and their descendants but not
            // rootView itself, and it returns null when rootView is not a ViewGroup. A view with
            // this id of an unrelated type raises ClassCastException at this assignment instead of
            // a missing-view error.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barrier_2;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.btn_action;
            MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.cl_main;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.media_view;
            MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.rb_stars;
            AppCompatRatingBar rbStars = ViewBindings.findChildViewById(rootView, id);
            if (rbStars == null) {
                break missingId;
            }

            id = R.id.tv_ad;
            MaterialTextView tvAd = ViewBindings.findChildViewById(rootView, id);
            if (tvAd == null) {
                break missingId;
            }

            id = R.id.tv_advertiser;
            MaterialTextView tvAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvertiser == null) {
                break missingId;
            }

            id = R.id.tv_body;
            MaterialTextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tv_headline;
            MaterialTextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadline == null) {
                break missingId;
            }

            id = R.id.tv_price;
            MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_store;
            MaterialTextView tvStore = ViewBindings.findChildViewById(rootView, id);
            if (tvStore == null) {
                break missingId;
            }

            // The cast throws ClassCastException when every child is present but the root is not a
            // NativeAdView.
            return new LayoutNativeAdMobBinding((NativeAdView) rootView, barrier, barrier2,
                    btnAction, clMain, ivIcon, mediaView, rbStars, tvAd, tvAdvertiser, tvBody,
                    tvHeadline, tvPrice, tvStore);
        }
        // getResourceName gives the full package:type/entry name, for example one ending in
        // id/tv_store when that lookup failed, so the message points straight at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException, so callers that catch binding failures must catch that
        // type rather than a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
