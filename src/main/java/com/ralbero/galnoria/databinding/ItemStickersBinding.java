/*
 * Wraps the item_stickers layout: a CardView root holding four image views and a text view.
 * inflate builds the tree and calls bind, which looks up the five children in a fixed order and
 * stores them in final fields, or throws a NullPointerException naming the first one missing. Each
 * image has its own field, so the layout must always contain all four.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class ItemStickersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView imgSticker1;

  @NonNull
  public final ShapeableImageView imgSticker2;

  @NonNull
  public final ShapeableImageView imgSticker3;

  @NonNull
  public final ShapeableImageView imgSticker4;

  @NonNull
  public final MaterialTextView txtMyStickers;

  private ItemStickersBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView imgSticker1, @NonNull ShapeableImageView imgSticker2,
      @NonNull ShapeableImageView imgSticker3, @NonNull ShapeableImageView imgSticker4,
      @NonNull MaterialTextView txtMyStickers) {
    this.rootView = rootView;
    this.imgSticker1 = imgSticker1;
    this.imgSticker2 = imgSticker2;
    this.imgSticker3 = imgSticker3;
    this.imgSticker4 = imgSticker4;
    this.txtMyStickers = txtMyStickers;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups go imgSticker1 through imgSticker4, then txtMyStickers: with images 1 and 2
      // present and 3 absent, id is R.id.imgSticker3 at the break, and neither image 4 nor the
      // text view is searched.
      id = R.id.imgSticker1;
      ShapeableImageView imgSticker1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker1 == null) {
        break missingId;
      }

      id = R.id.imgSticker2;
      ShapeableImageView imgSticker2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker2 == null) {
        break missingId;
      }

      id = R.id.imgSticker3;
      ShapeableImageView imgSticker3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker3 == null) {
        break missingId;
      }

      id = R.id.imgSticker4;
      ShapeableImageView imgSticker4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker4 == null) {
        break missingId;
      }

      id = R.id.txtMyStickers;
      MaterialTextView txtMyStickers = ViewBindings.findChildViewById(rootView, id);
      if (txtMyStickers == null) {
        break missingId;
      }

      // The CardView cast runs only after every child is found, so a root of another type throws
      // ClassCastException here.
      return new ItemStickersBinding((CardView) rootView, imgSticker1, imgSticker2, imgSticker3,
          imgSticker4, txtMyStickers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
