/*
 * Binds the sm_layout layout, whose LinearLayout root is exposed twice, as getRoot and as
 * customlistlayout1, and whose one required child is the TextView textview2. inflate creates the
 * tree and hands it to bind; bind checks for textview2 and throws if it is absent.
 */
package com.example.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.keyboard.R;

public final class SmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customlistlayout1;

  @NonNull
  public final TextView textview2;

  private SmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customlistlayout1, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.customlistlayout1 = customlistlayout1;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by hand below, since inflating with attach true
    // would return parent, which bind would then cast and search instead of the new root.
    View root = inflater.inflate(R.layout.sm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmLayoutBinding bind(@NonNull View rootView) {
    // The root layout itself is customlistlayout1.
    LinearLayout customlistlayout1 = (LinearLayout) rootView;

    int id;
    // A missing textview2 breaks out to the throw with id still holding R.id.textview2, so the
    // message ends in :id/textview2.
    missingId: {
      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same object; a root of another class fails with
      // ClassCastException before this point.
      return new SmLayoutBinding((LinearLayout) rootView, customlistlayout1, textview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
