/*
 * Binds the sm_preview9 layout, whose root is a lone TextView, through ViewBinding. Each inflate
 * call inflates the layout detached, adds it to the parent only when attachToParent is true, and
 * passes it to bind, which checks for null, casts it and stores it as the value getRoot returns.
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

public final class SmPreview9Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SmPreview9Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmPreview9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmPreview9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses a non-null parent only to build layout params, so
    // the explicit addView is the single place the view joins the parent; attachToParent true with
    // a null parent fails on that call.
    View root = inflater.inflate(R.layout.sm_preview9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmPreview9Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is ever changed to something other
    // than a TextView.
    return new SmPreview9Binding((TextView) rootView);
  }
}
