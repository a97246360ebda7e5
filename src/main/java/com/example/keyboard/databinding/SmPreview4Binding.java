/*
 * Wraps the sm_preview4 layout, a single TextView root with no named children. Either inflate
 * method builds it and hands it to bind, which checks for null and casts the root without any id
 * lookups.
 */
package com.example.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.keyboard.R;

public final class SmPreview4Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SmPreview4Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmPreview4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmPreview4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated TextView, not parent, is returned and bound; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.sm_preview4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmPreview4Binding bind(@NonNull View rootView) {
    // A null root is reported here by name; a root that is not a TextView fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SmPreview4Binding((TextView) rootView);
  }
}
