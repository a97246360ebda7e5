/*
 * Binds the close floating icon layout, which is a single ShapeableImageView; the root and
 * ivExclude are the same object. inflate builds that view and hands it to bind, which checks it
 * for null and casts it.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralbero.galnoria.R;

public final class CloseFloatingIconBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivExclude;

  private CloseFloatingIconBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivExclude) {
    this.rootView = rootView;
    this.ivExclude = ivExclude;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseFloatingIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseFloatingIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.close_floating_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseFloatingIconBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because there are no child lookups whose failure would
    // catch a missing root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast and also exposed as ivExclude. If the layout root were any other view type,
    // this cast would throw ClassCastException.
    ShapeableImageView ivExclude = (ShapeableImageView) rootView;

    return new CloseFloatingIconBinding((ShapeableImageView) rootView, ivExclude);
  }
}
