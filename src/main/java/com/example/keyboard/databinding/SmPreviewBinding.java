/*
 * Gives typed access to the sm_preview layout, whose root is a single TextView. Either inflate
 * overload inflates the layout unattached, optionally adds it to the supplied parent, and calls
 * bind, which rejects null, casts the view to TextView and holds it so getRoot can return it.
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

public final class SmPreviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SmPreviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches by itself; a non-null parent still shapes the
    // layout params, and attachment is left to addView, which throws a NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.sm_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root of sm_preview is not a TextView, this cast throws ClassCastException.
    return new SmPreviewBinding((TextView) rootView);
  }
}
