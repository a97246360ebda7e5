/*
 * Wraps the sm_preview8 layout, whose root must be a TextView, in a ViewBinding. Both inflate
 * overloads inflate that layout without attaching it, add it to the parent only when asked, and
 * then hand it to bind, which casts the view and keeps it for getRoot.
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

public final class SmPreview8Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SmPreview8Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmPreview8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmPreview8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, though a non-null parent still
    // supplies its layout params; attaching happens only through addView below, and asking to
    // attach with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.sm_preview8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmPreview8Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a TextView fails this cast with a ClassCastException.
    return new SmPreview8Binding((TextView) rootView);
  }
}
