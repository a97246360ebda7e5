/*
 * Wraps the item_floating_style layout: inflate creates it and hands the root to bind, which
 * locates a nested ConstraintLayout and a text view by id and keeps them in final fields. The
 * inner layout is a separate view that must be found under the root, while the root itself is kept
 * for getRoot().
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

public final class ItemFloatingStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final MaterialTextView tvStyleDemo;

  private ItemFloatingStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainLayout, @NonNull MaterialTextView tvStyleDemo) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.tvStyleDemo = tvStyleDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does it instead, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_floating_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatingStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root, so a root that itself
      // carries cl_main_layout but has no child with that id still fails here.
      id = R.id.cl_main_layout;
      ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_style_demo;
      MaterialTextView tvStyleDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleDemo == null) {
        break missingId;
      }

      return new ItemFloatingStyleBinding((ConstraintLayout) rootView, clMainLayout, tvStyleDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
