/*
 * Wraps the sm_preview10 layout, whose root is itself a TextView with no named children, so the
 * binding holds only that root. inflate creates it and passes it to bind, which needs no id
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

public final class SmPreview10Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SmPreview10Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmPreview10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmPreview10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sm_preview10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmPreview10Binding bind(@NonNull View rootView) {
    // With no child ids to search, a null root is the only case reported as NullPointerException;
    // a root that is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SmPreview10Binding((TextView) rootView);
  }
}
