/*
 * Binds the three views of the activity_croped_result layout (a close icon, a full-size image and
 * a save icon) to typed fields. inflate builds the tree and bind looks up each child by ID,
 * throwing for the first one that is absent.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ralbero.galnoria.R;

public final class ActivityCropedResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgClose;

  @NonNull
  public final AppCompatImageView imgFullImage;

  @NonNull
  public final ShapeableImageView imgSave;

  private ActivityCropedResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgClose, @NonNull AppCompatImageView imgFullImage,
      @NonNull ShapeableImageView imgSave) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgFullImage = imgFullImage;
    this.imgSave = imgSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropedResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_croped_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropedResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If imgClose is found but imgFullImage is not, the break
    // leaves id equal to R.id.imgFullImage and imgSave is never checked.
    missingId: {
      id = R.id.imgClose;
      ShapeableImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFullImage;
      AppCompatImageView imgFullImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFullImage == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ShapeableImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ActivityCropedResultBinding((ConstraintLayout) rootView, imgClose, imgFullImage,
          imgSave);
    }
    // The thrown message gives the resource name of the missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
