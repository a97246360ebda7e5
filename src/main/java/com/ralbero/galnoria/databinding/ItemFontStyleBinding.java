/*
 * Wraps the item_font_style layout, whose ConstraintLayout root contains one text view. inflate
 * builds the tree and calls bind, which finds that text view by id and stores it with the root, or
 * throws a NullPointerException naming the id if it is absent.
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

public final class ItemFontStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtFontDemo;

  private ItemFontStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtFontDemo) {
    this.rootView = rootView;
    this.txtFontDemo = txtFontDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and does not attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.txtFontDemo;
      // The found view is assigned to a MaterialTextView without an explicit cast, so a view with
      // this id of another class raises ClassCastException here.
      MaterialTextView txtFontDemo = ViewBindings.findChildViewById(rootView, id);
      if (txtFontDemo == null) {
        break missingId;
      }

      // The root cast happens only after the lookup, so a missing txtFontDemo is reported before a
      // wrong root type.
      return new ItemFontStyleBinding((ConstraintLayout) rootView, txtFontDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
