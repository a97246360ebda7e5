/*
 * Binds the dialog_permission_help layout to eight typed child fields: a checkbox, a nested
 * ConstraintLayout, a close image and five text views. Both inflate overloads end in bind, which
 * checks each id in a fixed order. The private constructor runs only when every lookup returns a
 * view, so a caller never receives a binding with a null field. The first absent view stops the
 * lookup and is reported by name. getRoot returns the outer ConstraintLayout, which is a different
 * view from clTop.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class DialogPermissionHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbDontAsk;

  /**
   * Found below the root by findChildViewById, so it is never the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final MaterialTextView txtCancel;

  @NonNull
  public final MaterialTextView txtFind;

  @NonNull
  public final MaterialTextView txtOk;

  @NonNull
  public final MaterialTextView txtReportExternal;

  @NonNull
  public final MaterialTextView txtWhyUse;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private DialogPermissionHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbDontAsk, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatImageView imgClose, @NonNull MaterialTextView txtCancel,
      @NonNull MaterialTextView txtFind, @NonNull MaterialTextView txtOk,
      @NonNull MaterialTextView txtReportExternal, @NonNull MaterialTextView txtWhyUse) {
    this.rootView = rootView;
    this.cbDontAsk = cbDontAsk;
    this.clTop = clTop;
    this.imgClose = imgClose;
    this.txtCancel = txtCancel;
    this.txtFind = txtFind;
    this.txtOk = txtOk;
    this.txtReportExternal = txtReportExternal;
    this.txtWhyUse = txtWhyUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; when attachToParent is true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_permission_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionHelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cbDontAsk;
      // Lookups run in this order and the block exits on the first null; if cbDontAsk and clTop
      // were both missing, only cbDontAsk would be named.
      MaterialCheckBox cbDontAsk = ViewBindings.findChildViewById(rootView, id);
      if (cbDontAsk == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      MaterialTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtFind;
      MaterialTextView txtFind = ViewBindings.findChildViewById(rootView, id);
      if (txtFind == null) {
        break missingId;
      }

      id = R.id.txtOk;
      MaterialTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtReportExternal;
      MaterialTextView txtReportExternal = ViewBindings.findChildViewById(rootView, id);
      if (txtReportExternal == null) {
        break missingId;
      }

      id = R.id.txtWhyUse;
      MaterialTextView txtWhyUse = ViewBindings.findChildViewById(rootView, id);
      if (txtWhyUse == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new DialogPermissionHelpBinding((ConstraintLayout) rootView, cbDontAsk, clTop, imgClose,
          txtCancel, txtFind, txtOk, txtReportExternal, txtWhyUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource in "package:type/entry" form, e.g.
    // "com.ralbero.galnoria:id/txtWhyUse".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
