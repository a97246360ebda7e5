/*
 * Wraps an inflated fragment_sticker tree in typed, non-null references to its ConstraintLayout
 * root and five views below it. The inflate overloads create the tree and pass its root to bind.
 * bind checks each required id in a fixed order and throws on the first absence. The object keeps
 * only final references, valid as long as the view tree is.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class FragmentStickerBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ShapeableImageView imgStickers;

  @NonNull
  public final RecyclerView recyclerStickers;

  @NonNull
  public final MaterialTextView txtNoStickers;

  @NonNull
  public final MaterialTextView txtTapCenter;

  /**
   * Reachable only from bind, which guarantees no argument is null.
   */
  private FragmentStickerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBanner,
      @NonNull ShapeableImageView imgStickers, @NonNull RecyclerView recyclerStickers,
      @NonNull MaterialTextView txtNoStickers, @NonNull MaterialTextView txtTapCenter) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.imgStickers = imgStickers;
    this.recyclerStickers = recyclerStickers;
    this.txtNoStickers = txtNoStickers;
    this.txtTapCenter = txtTapCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned. A non-null parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView in declaration order, starting with flBanner, so the first absent view
   * in that order is reported.
   */
  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.imgStickers;
      ShapeableImageView imgStickers = ViewBindings.findChildViewById(rootView, id);
      if (imgStickers == null) {
        break missingId;
      }

      id = R.id.recyclerStickers;
      RecyclerView recyclerStickers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStickers == null) {
        break missingId;
      }

      id = R.id.txtNoStickers;
      MaterialTextView txtNoStickers = ViewBindings.findChildViewById(rootView, id);
      if (txtNoStickers == null) {
        break missingId;
      }

      id = R.id.txtTapCenter;
      MaterialTextView txtTapCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtTapCenter == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentStickerBinding((ConstraintLayout) rootView, flBanner, imgStickers,
          recyclerStickers, txtNoStickers, txtTapCenter);
    }
    // Only a break leads here, so id is the failed lookup, rendered by getResourceName in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree lacking txtTapCenter passes four lookups and fails here on the fifth.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
