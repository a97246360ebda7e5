/*
 * Wraps the item_art layout: inflate builds the view tree and passes its root to bind, which finds
 * each required child by id and stores it, with the root, in a final field. Callers then read
 * those fields directly instead of searching the tree again. If any required child is absent, bind
 * throws rather than returning a partly filled binding.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class ItemArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final AppCompatImageView imgCopy;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgWhatsapp;

  @NonNull
  public final MaterialTextView txtStyle;

  private ItemArtBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAll,
      @NonNull AppCompatImageView imgCopy, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgWhatsapp, @NonNull MaterialTextView txtStyle) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.imgCopy = imgCopy;
    this.imgShare = imgShare;
    this.imgWhatsapp = imgWhatsapp;
    this.txtStyle = txtStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // clAll is the root itself, so it needs no lookup; a root that is not a ConstraintLayout
      // fails this cast before any child is checked.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.imgCopy;
      // findChildViewById returns null when no descendant has the id; if imgCopy and imgShare
      // exist but the next image does not, id still holds that third id at the break, so the
      // message names it.
      AppCompatImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      AppCompatImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.txtStyle;
      MaterialTextView txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      return new ItemArtBinding((ConstraintLayout) rootView, clAll, imgCopy, imgShare, imgWhatsapp,
          txtStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
