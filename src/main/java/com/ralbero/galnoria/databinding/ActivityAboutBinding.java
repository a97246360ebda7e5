/*
 * Holds typed references to the views of the activity_about layout: inflate builds the view tree
 * and hands its root to bind, which looks up each required child by ID and throws at the first one
 * that is missing. getRoot returns the top ConstraintLayout. The public fields give direct access
 * to the top container, the back and logo images and the four text views.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtVersion;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtSubTitle, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtVersion) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.txtDesc = txtDesc;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build layout params that
    // suit that parent, and the view is then attached by hand. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view. For
    // example, if clTop and imgBack exist but imgLogo does not, id holds R.id.imgLogo and the
    // later lookups are skipped.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      AppCompatTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, clTop, imgBack, imgLogo,
          txtDesc, txtSubTitle, txtTitle, txtVersion);
    }
    // Turns the number into its full resource name so the message identifies the view, ending in
    // something like id/imgLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
