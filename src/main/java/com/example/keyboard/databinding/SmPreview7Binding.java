/*
 * Wraps the sm_preview7 layout, a lone TextView root with no named children. inflate builds it and
 * passes it to bind, which has no id lookups and only guards against null before casting the root.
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

public final class SmPreview7Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SmPreview7Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmPreview7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmPreview7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that bind gets the inflated TextView rather than parent; when
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.sm_preview7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmPreview7Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails here with ClassCastException, after the null check has
    // passed.
    return new SmPreview7Binding((TextView) rootView);
  }
}
