/*
 * Connects the dialog_edit_sticker_name layout to typed references for six of its child views.
 * Both inflate overloads end in bind, and callers holding an inflated view can call bind directly.
 * bind looks up every child before the private constructor runs, so once an instance exists each
 * public field is set and non-null. A missing child stops the lookup at once with an exception,
 * and no partial binding is returned.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class DialogEditStickerNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edtStickers;

  @NonNull
  public final MaterialTextView txtCancel;

  @NonNull
  public final TextInputLayout txtEdit;

  @NonNull
  public final MaterialTextView txtPendingWords;

  @NonNull
  public final MaterialTextView txtSave;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Private, so bind, which has already checked each view for null, is the only way to create an
   * instance.
   */
  private DialogEditStickerNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtStickers, @NonNull MaterialTextView txtCancel,
      @NonNull TextInputLayout txtEdit, @NonNull MaterialTextView txtPendingWords,
      @NonNull MaterialTextView txtSave, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.edtStickers = edtStickers;
    this.txtCancel = txtCancel;
    this.txtEdit = txtEdit;
    this.txtPendingWords = txtPendingWords;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditStickerNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached, so
    // the caller must place getRoot() in a dialog or hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditStickerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, so
    // bind always receives that root; parent only supplies layout params. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_sticker_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditStickerNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.edtStickers;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // if rootView is not a ViewGroup.
      TextInputEditText edtStickers = ViewBindings.findChildViewById(rootView, id);
      if (edtStickers == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      MaterialTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextInputLayout txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtPendingWords;
      MaterialTextView txtPendingWords = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingWords == null) {
        break missingId;
      }

      id = R.id.txtSave;
      MaterialTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new DialogEditStickerNameBinding((ConstraintLayout) rootView, edtStickers, txtCancel,
          txtEdit, txtPendingWords, txtSave, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the "package:type/entry" form, e.g. "com.ralbero.galnoria:id/txtSave"
    // when txtSave is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
