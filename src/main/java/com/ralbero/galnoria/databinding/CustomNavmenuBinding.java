/*
 * Binds the navigation menu layout: a ConstraintLayout root that holds another ConstraintLayout, a
 * FrameLayout and four text views. inflate builds the layout and forwards the root to bind. bind
 * must find all six children, in a fixed order, before it constructs the binding, and a missing
 * child ends in an exception naming its ID. clTop is a child found by ID, so it is a different
 * object from the root that getRoot returns.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class CustomNavmenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final MaterialTextView txtBlockedApps;

  @NonNull
  public final MaterialTextView txtHelp;

  @NonNull
  public final MaterialTextView txtRateApp;

  @NonNull
  public final MaterialTextView txtSettingsss;

  /**
   * Only reached from bind, after every argument has been found.
   */
  private CustomNavmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flNative,
      @NonNull MaterialTextView txtBlockedApps, @NonNull MaterialTextView txtHelp,
      @NonNull MaterialTextView txtRateApp, @NonNull MaterialTextView txtSettingsss) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flNative = flNative;
    this.txtBlockedApps = txtBlockedApps;
    this.txtHelp = txtHelp;
    this.txtRateApp = txtRateApp;
    this.txtSettingsss = txtSettingsss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNavmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNavmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.custom_navmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNavmenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the constructor, with id still set to the
    // ID that failed.
    missingId: {
      // The order of lookups decides which ID is reported. If both flNative and txtHelp are
      // missing, the block stops at flNative, the second lookup, and txtHelp is never searched.
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.txtBlockedApps;
      MaterialTextView txtBlockedApps = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockedApps == null) {
        break missingId;
      }

      id = R.id.txtHelp;
      MaterialTextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txtRateApp;
      MaterialTextView txtRateApp = ViewBindings.findChildViewById(rootView, id);
      if (txtRateApp == null) {
        break missingId;
      }

      id = R.id.txtSettingsss;
      MaterialTextView txtSettingsss = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsss == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise a ClassCastException
      // is thrown, even after all children were found.
      return new CustomNavmenuBinding((ConstraintLayout) rootView, clTop, flNative, txtBlockedApps,
          txtHelp, txtRateApp, txtSettingsss);
    }
    // Resolves the failing numeric ID to its resource name, such as one ending in id/txtRateApp,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
