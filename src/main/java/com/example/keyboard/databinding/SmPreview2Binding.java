/*
 * Wraps the sm_preview2 layout, a lone TextView root with no named children. inflate creates the
 * view and hands it to bind, which checks the root for null and casts it, with no id lookups.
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

public final class SmPreview2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SmPreview2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, because inflating with attach true would return parent
    // instead of the TextView, and the cast in bind would then act on parent.
    View root = inflater.inflate(R.layout.sm_preview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmPreview2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class than TextView fails here with ClassCastException.
    return new SmPreview2Binding((TextView) rootView);
  }
}
