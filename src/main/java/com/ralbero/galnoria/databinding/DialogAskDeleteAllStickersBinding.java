/*
 * Gives typed access to the five child views of the dialog_ask_delete_all_stickers layout: a
 * FrameLayout and four MaterialTextViews. Inflating passes the root to bind, which looks the five
 * up by ID in field order and throws NullPointerException naming the first that is absent. A
 * returned binding therefore has every field set, and the private constructor only stores the
 * references.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class DialogAskDeleteAllStickersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FrameLayout, so the view with ID R.id.flNative must be a FrameLayout or a subclass, else
   * the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final MaterialTextView txtAreYou;

  @NonNull
  public final MaterialTextView txtCancel;

  @NonNull
  public final MaterialTextView txtConfirm;

  @NonNull
  public final MaterialTextView txtDelete;

  private DialogAskDeleteAllStickersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNative, @NonNull MaterialTextView txtAreYou,
      @NonNull MaterialTextView txtCancel, @NonNull MaterialTextView txtConfirm,
      @NonNull MaterialTextView txtDelete) {
    this.rootView = rootView;
    this.flNative = flNative;
    this.txtAreYou = txtAreYou;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskDeleteAllStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskDeleteAllStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by addView below, so bind gets the layout root rather
    // than the parent; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_ask_delete_all_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskDeleteAllStickersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out here with id still set to the ID just sought.
    missingId: {
      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.txtAreYou;
      MaterialTextView txtAreYou = ViewBindings.findChildViewById(rootView, id);
      if (txtAreYou == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      MaterialTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      MaterialTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      MaterialTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast fails if the root is not a
      // ConstraintLayout.
      return new DialogAskDeleteAllStickersBinding((ConstraintLayout) rootView, flNative, txtAreYou,
          txtCancel, txtConfirm, txtDelete);
    }
    // E.g. with only R.id.txtConfirm absent, three lookups pass, the fourth breaks, and the
    // message names the full resource, <package>:id/txtConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
