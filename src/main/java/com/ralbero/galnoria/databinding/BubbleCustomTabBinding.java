/*
 * Binds the bubble tab layout, whose root is a single TextView. tvFav and getRoot both return that
 * same view, so text set on tvFav is the tab's whole content.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralbero.galnoria.R;

public final class BubbleCustomTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFav;

  private BubbleCustomTabBinding(@NonNull TextView rootView, @NonNull TextView tvFav) {
    this.rootView = rootView;
    this.tvFav = tvFav;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the view is added to it directly
    // after inflation.
    View root = inflater.inflate(R.layout.bubble_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleCustomTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done. The root is cast to TextView and reused as tvFav, so a layout with
    // any other root type fails here with ClassCastException.
    TextView tvFav = (TextView) rootView;

    return new BubbleCustomTabBinding((TextView) rootView, tvFav);
  }
}
