/*
 * Wraps the item_test_style layout, a ConstraintLayout root around one AppCompatTextView. inflate
 * creates the tree and delegates to bind, which finds that text view by id and returns an instance
 * holding it and the root, or throws a NullPointerException naming the id.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbero.galnoria.R;

public final class ItemTestStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNormal;

  private ItemTestStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNormal) {
    this.rootView = rootView;
    this.btnNormal = btnNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_test_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNormal;
      AppCompatTextView btnNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNormal == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing btnNormal is reported before a wrong
      // root type is noticed.
      return new ItemTestStyleBinding((ConstraintLayout) rootView, btnNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
