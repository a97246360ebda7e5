/*
 * Wraps the dialog_overlay_permission layout in an object with typed fields for two buttons, two
 * text views and an included sub-layout. inflate creates the view tree without attaching it and
 * hands it to bind. bind resolves each child in turn and wraps the included one in its own
 * DailogFingerPointerBinding. It builds the instance only when every lookup succeeds, and a
 * missing child ends the lookup with a NullPointerException that names it.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class DialogOverlayPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnQuit;

  /**
   * Typed as the nested binding rather than a View, so the included layout's children are reached
   * through this field.
   */
  @NonNull
  public final DailogFingerPointerBinding fingerPointerAnim;

  @NonNull
  public final MaterialTextView txtInfo;

  @NonNull
  public final MaterialTextView txtScreenOverlay;

  private DialogOverlayPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnQuit,
      @NonNull DailogFingerPointerBinding fingerPointerAnim, @NonNull MaterialTextView txtInfo,
      @NonNull MaterialTextView txtScreenOverlay) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnQuit = btnQuit;
    this.fingerPointerAnim = fingerPointerAnim;
    this.txtInfo = txtInfo;
    this.txtScreenOverlay = txtScreenOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_overlay_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlayPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnQuit;
      AppCompatButton btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.finger_pointer_anim;
      // Looked up as a plain View because the included layout is bound separately on the following
      // line.
      View fingerPointerAnim = ViewBindings.findChildViewById(rootView, id);
      if (fingerPointerAnim == null) {
        break missingId;
      }
      // The outer constructor receives this nested binding, not the View found above.
      DailogFingerPointerBinding binding_fingerPointerAnim = DailogFingerPointerBinding.bind(fingerPointerAnim);

      id = R.id.txtInfo;
      MaterialTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtScreenOverlay;
      MaterialTextView txtScreenOverlay = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenOverlay == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout.
      return new DialogOverlayPermissionBinding((ConstraintLayout) rootView, btnAccept, btnQuit,
          binding_fingerPointerAnim, txtInfo, txtScreenOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btnQuit is absent, btnAccept was found first, id holds R.id.btnQuit when the
    // block exits, and the message ends in com.ralbero.galnoria:id/btnQuit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
