/*
 * Holds typed references to the title, subtitle, description and three video text views of the
 * tutorial_slide_three layout, whose root must be a ConstraintLayout. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated view to bind. Both paths
 * end in bind, which resolves every child by ID and builds the instance through the private
 * constructor. Once built, the fields are final, so the references stay fixed to the views found
 * at bind time.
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

import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class TutorialSlideThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtDesc;

  @NonNull
  public final MaterialTextView txtSubTitle;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialTextView txtVideo1;

  @NonNull
  public final MaterialTextView txtVideo2;

  @NonNull
  public final MaterialTextView txtVideo3;

  private TutorialSlideThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtDesc, @NonNull MaterialTextView txtSubTitle,
      @NonNull MaterialTextView txtTitle, @NonNull MaterialTextView txtVideo1,
      @NonNull MaterialTextView txtVideo2, @NonNull MaterialTextView txtVideo3) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.txtVideo1 = txtVideo1;
    this.txtVideo2 = txtVideo2;
    this.txtVideo3 = txtVideo3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialSlideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSlideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs. Attaching is done by hand afterwards, and attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tutorial_slide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSlideThreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the lookup that failed, so a missing txtVideo2 gives a message
    // ending in id/txtVideo2; reaching the return means all six children were found.
    missingId: {
      id = R.id.txtDesc;
      MaterialTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      MaterialTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVideo1;
      MaterialTextView txtVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo1 == null) {
        break missingId;
      }

      id = R.id.txtVideo2;
      MaterialTextView txtVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo2 == null) {
        break missingId;
      }

      id = R.id.txtVideo3;
      MaterialTextView txtVideo3 = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TutorialSlideThreeBinding((ConstraintLayout) rootView, txtDesc, txtSubTitle,
          txtTitle, txtVideo1, txtVideo2, txtVideo3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
