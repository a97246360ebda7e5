/*
 * Binds the tutorial_slide_two layout, exposing its image view and title text view alongside the
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up both children by ID and constructs the binding, or throws naming the first missing
 * child.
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

public final class TutorialSlideTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPics;

  @NonNull
  public final AppCompatTextView txtTitle;

  private TutorialSlideTwoBinding(@NonNull ConstraintLayout rootView,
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
  public static TutorialSlideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSlideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind; attaching happens
    // afterwards, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_slide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSlideTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // imgPics is checked before txtTitle, so if both are missing the message names imgPics.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TutorialSlideTwoBinding((ConstraintLayout) rootView, imgPics, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
