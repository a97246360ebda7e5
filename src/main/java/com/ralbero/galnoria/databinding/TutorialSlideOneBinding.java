/*
 * Gives typed access to the image and title of the tutorial_slide_one layout as AppCompat views.
 * inflate builds the tree detached, optionally adds it to a parent, then calls bind. bind finds
 * the image before the title and throws a NullPointerException naming the first one missing.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbero.galnoria.R;

public final class TutorialSlideOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.imgPics; set once by bind and never null.
   */
  @NonNull
  public final AppCompatImageView imgPics;

  /**
   * Found under R.id.txtTitle; set once by bind and never null.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  private TutorialSlideOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPics, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgPics = imgPics;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialSlideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSlideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the ConstraintLayout root for bind; the optional
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_slide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSlideOneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.imgPics;
      AppCompatImageView imgPics = ViewBindings.findChildViewById(rootView, id);
      if (imgPics == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new TutorialSlideOneBinding((ConstraintLayout) rootView, imgPics, txtTitle);
    }
    // Reached only after a break, with id holding the failed lookup, for example R.id.txtTitle
    // when only the image exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
