/*
 * Binds dialog_report_external_error to six typed children and exposes them as public final fields
 * alongside the root that getRoot returns. Callers go through inflate, which creates the layout
 * without attaching it and passes it to bind, or call bind on a view they already hold. In both
 * paths bind checks the children in declaration order and throws on the first missing one, so an
 * instance exists only when all six are present.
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

public final class DialogReportExternalErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final MaterialTextView txtBlueWordSamsung;

  @NonNull
  public final MaterialTextView txtErrorAndroidPie;

  @NonNull
  public final MaterialTextView txtReportExternal;

  @NonNull
  public final MaterialTextView txtThereAre;

  /**
   * Private; bind is the only caller, and it passes nothing null.
   */
  private DialogReportExternalErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView imgClose,
      @NonNull MaterialTextView txtBlueWordSamsung, @NonNull MaterialTextView txtErrorAndroidPie,
      @NonNull MaterialTextView txtReportExternal, @NonNull MaterialTextView txtThereAre) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.imgClose = imgClose;
    this.txtBlueWordSamsung = txtBlueWordSamsung;
    this.txtErrorAndroidPie = txtErrorAndroidPie;
    this.txtReportExternal = txtReportExternal;
    this.txtThereAre = txtThereAre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportExternalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportExternalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root instead of the parent; attachToParent true then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_report_external_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportExternalErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.clTop;
      // findChildViewById searches the descendants of rootView only, so clTop cannot be the root
      // itself.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtBlueWordSamsung;
      MaterialTextView txtBlueWordSamsung = ViewBindings.findChildViewById(rootView, id);
      if (txtBlueWordSamsung == null) {
        break missingId;
      }

      id = R.id.txtErrorAndroidPie;
      MaterialTextView txtErrorAndroidPie = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorAndroidPie == null) {
        break missingId;
      }

      id = R.id.txtReportExternal;
      MaterialTextView txtReportExternal = ViewBindings.findChildViewById(rootView, id);
      if (txtReportExternal == null) {
        break missingId;
      }

      id = R.id.txtThereAre;
      MaterialTextView txtThereAre = ViewBindings.findChildViewById(rootView, id);
      if (txtThereAre == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogReportExternalErrorBinding((ConstraintLayout) rootView, clTop, imgClose,
          txtBlueWordSamsung, txtErrorAndroidPie, txtReportExternal, txtThereAre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing txtThereAre the message ends in "com.ralbero.galnoria:id/txtThereAre".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
