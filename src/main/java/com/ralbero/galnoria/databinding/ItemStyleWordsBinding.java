/*
 * Wraps the item_style_words layout: inflate builds it and passes the root to bind, which collects
 * a nested ConstraintLayout, a FrameLayout, three image views and two text views by id. The root
 * ConstraintLayout is stored twice, as the private root behind getRoot and as the public clAll, so
 * both refer to one view. Any missing child stops binding with a NullPointerException that names
 * it, and no instance is returned.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class ItemStyleWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivWhatsapp;

  @NonNull
  public final MaterialTextView tvStyleDemo;

  @NonNull
  public final MaterialTextView tvStyleName;

  private ItemStyleWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clMain,
      @NonNull FrameLayout flNative, @NonNull AppCompatImageView ivFavourite,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivWhatsapp,
      @NonNull MaterialTextView tvStyleDemo, @NonNull MaterialTextView tvStyleName) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clMain = clMain;
    this.flNative = flNative;
    this.ivFavourite = ivFavourite;
    this.ivShare = ivShare;
    this.ivWhatsapp = ivWhatsapp;
    this.tvStyleDemo = tvStyleDemo;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; attaching is done by addView below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_style_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleWordsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // clAll takes the root directly instead of a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, before any child is searched.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.clMain;
      // clMain is a distinct child found under the root, not the root itself, because
      // findChildViewById searches only descendants.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.flNative;
      // flNative is required as well: a layout without this FrameLayout fails binding just as one
      // without a text view would.
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      // Seven lookups run in the order below; if iv_favourite and iv_share resolve but the next
      // image id does not, id holds that id at the break and both text views are left unsearched.
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      AppCompatImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_style_demo;
      MaterialTextView tvStyleDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleDemo == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      MaterialTextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      return new ItemStyleWordsBinding((ConstraintLayout) rootView, clAll, clMain, flNative,
          ivFavourite, ivShare, ivWhatsapp, tvStyleDemo, tvStyleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
