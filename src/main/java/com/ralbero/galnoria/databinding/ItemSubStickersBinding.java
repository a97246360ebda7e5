/*
 * Wraps the item_sub_stickers layout, a ConstraintLayout root with one ShapeableImageView. inflate
 * builds the tree and calls bind, which finds the image by id and keeps it with the root in final
 * fields, throwing a NullPointerException that names the id if the image is missing.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralbero.galnoria.R;

public final class ItemSubStickersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgStickers;

  private ItemSubStickersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgStickers) {
    this.rootView = rootView;
    this.imgStickers = imgStickers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubStickersBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the returned root has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubStickersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgStickers;
      // Only descendants of the root are searched, so the image cannot be the root itself; a match
      // of another class fails the implicit cast to ShapeableImageView.
      ShapeableImageView imgStickers = ViewBindings.findChildViewById(rootView, id);
      if (imgStickers == null) {
        break missingId;
      }

      return new ItemSubStickersBinding((ConstraintLayout) rootView, imgStickers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
