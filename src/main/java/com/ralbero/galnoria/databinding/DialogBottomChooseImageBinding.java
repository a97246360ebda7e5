/*
 * Gives typed access to the nine child views of the dialog_bottom_choose_image layout: three
 * ConstraintLayouts, three ShapeableImageViews, two MaterialTextViews and a plain View. Inflating
 * hands the root to bind, which finds the nine by ID in field order, stops at the first absent one
 * and throws NullPointerException naming it. The private constructor stores the references only
 * after every lookup succeeds, so callers never see a partly filled binding.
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
import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class DialogBottomChooseImageBinding implements ViewBinding {
  /**
   * The root is not looked up by ID; it is the view given to bind, cast to ConstraintLayout and
   * returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clGallery;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final ShapeableImageView imgCamera;

  @NonNull
  public final ShapeableImageView imgGallery;

  @NonNull
  public final ShapeableImageView imgText;

  @NonNull
  public final MaterialTextView txtCamera;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Declared as plain View, so any widget type carrying R.id.view1 satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View view1;

  private DialogBottomChooseImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clGallery,
      @NonNull ConstraintLayout clText, @NonNull ShapeableImageView imgCamera,
      @NonNull ShapeableImageView imgGallery, @NonNull ShapeableImageView imgText,
      @NonNull MaterialTextView txtCamera, @NonNull MaterialTextView txtTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clCamera = clCamera;
    this.clGallery = clGallery;
    this.clText = clText;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.imgText = imgText;
    this.txtCamera = txtCamera;
    this.txtTitle = txtTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means LayoutInflater builds no LayoutParams for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs; attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChooseImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id holding the ID whose lookup failed and skips the return below.
    missingId: {
      id = R.id.clCamera;
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.clGallery;
      ConstraintLayout clGallery = ViewBindings.findChildViewById(rootView, id);
      if (clGallery == null) {
        break missingId;
      }

      id = R.id.clText;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ShapeableImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ShapeableImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgText;
      ShapeableImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      MaterialTextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // No type check applies here beyond View; a null result still means no view under rootView
      // has this ID.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogBottomChooseImageBinding((ConstraintLayout) rootView, clCamera, clGallery,
          clText, imgCamera, imgGallery, imgText, txtCamera, txtTitle, view1);
    }
    // E.g. if only R.id.txtTitle is missing, seven lookups succeed, the eighth breaks, and the
    // message ends with <package>:id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
