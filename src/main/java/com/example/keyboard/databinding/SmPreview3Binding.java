/*
 * Wraps the sm_preview3 layout, whose root is one TextView with no named children. inflate builds
 * it and passes it to bind, which only guards against null and casts, since no child ids need
 * finding.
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

public final class SmPreview3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SmPreview3Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmPreview3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmPreview3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the TextView itself is what bind receives, and parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sm_preview3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmPreview3Binding bind(@NonNull View rootView) {
    // With nothing to look up, null is the only case reported as NullPointerException; any
    // non-TextView root fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SmPreview3Binding((TextView) rootView);
  }
}
