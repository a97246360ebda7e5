/*
 * Wraps the sm_preview6 layout, which is a single TextView root with no named children. inflate
 * creates the view and hands it to bind, which checks it for null and casts it; no ids are
 * searched.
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

public final class SmPreview6Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SmPreview6Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmPreview6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmPreview6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the returned TextView is what bind needs, and
    // addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.sm_preview6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmPreview6Binding bind(@NonNull View rootView) {
    // Null is the only failure reported as NullPointerException; a root of another class fails at
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SmPreview6Binding((TextView) rootView);
  }
}
