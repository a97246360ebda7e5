/*
 * Wraps the sm_preview1 layout, whose whole content is a single TextView root. inflate builds that
 * view and hands it to bind, which only checks and casts the root, since there are no child ids to
 * find.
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

public final class SmPreview1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SmPreview1Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmPreview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmPreview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that bind gets the TextView itself rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sm_preview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmPreview1Binding bind(@NonNull View rootView) {
    // Null is the only failure reported here; a non-TextView root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SmPreview1Binding((TextView) rootView);
  }
}
