/*
 * Gives typed access to the one required child of the layout_exit layout, the FrameLayout
 * flNative. inflate builds the tree detached and may add it to a parent before calling bind. bind
 * finds the child or throws a NullPointerException naming its resource ID.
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

import com.ralbero.galnoria.R;

public final class LayoutExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.flNative; bind sets it once and it is never null afterwards.
   */
  @NonNull
  public final FrameLayout flNative;

  private LayoutExitBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flNative) {
    this.rootView = rootView;
    this.flNative = flNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root rather than the parent, while still
    // letting the parent supply layout params.
    View root = inflater.inflate(R.layout.layout_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, breaks out and reports it.
    int id;
    missingId: {
      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      return new LayoutExitBinding((ConstraintLayout) rootView, flNative);
    }
    // With only one lookup, this path always names the flNative ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
