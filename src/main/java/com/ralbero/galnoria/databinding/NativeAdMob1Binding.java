/*
 * Gives typed access to the native_ad_mob_1 layout, whose root is a Google Mobile Ads
 * NativeAdView. Its twelve children are fields: a barrier, an action button, a main container, an
 * icon, a media view, a star rating and six text views. inflate builds the tree detached,
 * optionally attaches it, then calls bind. bind looks the children up in the order their fields
 * are declared and throws a NullPointerException with the resource name of the first one missing.
 * It builds the holder only when all twelve are found.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralbero.galnoria.R;

public final class NativeAdMob1Binding implements ViewBinding {
  /**
   * Typed as NativeAdView rather than a plain layout, so getRoot hands callers the ad view itself.
   */
  @NonNull
  private final NativeAdView rootView;

  /**
   * ConstraintLayout Barrier helper found under R.id.barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final AppCompatRatingBar rbStars;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAdvertiser;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStore;

  /**
   * Private; bind passes the children in the same order it finds them, so a new field needs a
   * matching lookup, parameter and assignment.
   */
  private NativeAdMob1Binding(@NonNull NativeAdView rootView, @NonNull Barrier barrier,
      @NonNull Button btnAction, @NonNull ConstraintLayout clMain, @NonNull ImageView ivIcon,
      @NonNull MediaView mediaView, @NonNull AppCompatRatingBar rbStars, @NonNull TextView tvAd,
      @NonNull TextView tvAdvertiser, @NonNull TextView tvBody, @NonNull TextView tvHeadline,
      @NonNull TextView tvPrice, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.barrier = barrier;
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

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMob1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMob1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the NativeAdView root itself, which bind needs; attaching to a parent,
    // when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_mob_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMob1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the missing view;
    // for example, a layout holding barrier through rb_stars but lacking tv_ad breaks after six
    // successes with id equal to R.id.tv_ad.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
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
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_advertiser;
      TextView tvAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertiser == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a NativeAdView.
      return new NativeAdMob1Binding((NativeAdView) rootView, barrier, btnAction, clMain, ivIcon,
          mediaView, rbStars, tvAd, tvAdvertiser, tvBody, tvHeadline, tvPrice, tvStore);
    }
    // getResourceName gives the full name, ending in id/ and the entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
