/*
 * Gives typed access to the cl_outside area of the layout_touch_outside layout alongside its root,
 * both ConstraintLayouts. inflate builds the tree detached and passes the root to bind. bind finds
 * the single child or throws a NullPointerException naming the missing ID.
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

import com.ralbero.galnoria.R;

public final class LayoutTouchOutsideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by bind from the cl_outside lookup under the root; never null afterwards.
   */
  @NonNull
  public final ConstraintLayout clOutside;

  private LayoutTouchOutsideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOutside) {
    this.rootView = rootView;
    this.clOutside = clOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTouchOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouchOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root that bind casts; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_touch_outside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTouchOutsideBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, breaks out and reports it.
    int id;
    missingId: {
      id = R.id.cl_outside;
      ConstraintLayout clOutside = ViewBindings.findChildViewById(rootView, id);
      if (clOutside == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view of the layout is not a ConstraintLayout.
      return new LayoutTouchOutsideBinding((ConstraintLayout) rootView, clOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
