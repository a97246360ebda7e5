/*
 * Wraps an inflated item_ads tree in a reference to its LinearLayout root and the single nvFrame
 * FrameLayout below it. inflate builds the tree, and bind fails if nvFrame is absent.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbero.galnoria.R;

public final class ItemAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout nvFrame;

  private ItemAdsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout nvFrame) {
    this.rootView = rootView;
    this.nvFrame = nvFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the layout root is returned; attaching is done below
    // when requested.
    View root = inflater.inflate(R.layout.item_ads, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsBinding bind(@NonNull View rootView) {
    // With a single required view, the only failure this method reports is a missing nvFrame.
    int id;
    missingId: {
      id = R.id.nvFrame;
      FrameLayout nvFrame = ViewBindings.findChildViewById(rootView, id);
      if (nvFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAdsBinding((LinearLayout) rootView, nvFrame);
    }
    // id still holds the nvFrame id here, since the break is the only way in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
