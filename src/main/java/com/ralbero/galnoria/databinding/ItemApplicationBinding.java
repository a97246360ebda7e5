/*
 * Wraps an inflated item_application tree in typed, non-null references to its ConstraintLayout
 * root and five views below it. inflate builds the tree and passes the root to bind, which checks
 * each id in a fixed order and throws on the first one absent. The object holds only final
 * references and lives as long as its view tree.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class ItemApplicationBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ShapeableImageView ivAppIcon;

  @NonNull
  public final MaterialTextView tvAppName;

  @NonNull
  public final MaterialTextView tvPackageName;

  /**
   * Typed as plain View, so any kind of view carrying this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Only bind builds instances, after every lookup has succeeded.
   */
  private ItemApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ShapeableImageView ivAppIcon,
      @NonNull MaterialTextView tvAppName, @NonNull MaterialTextView tvPackageName,
      @NonNull View view) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvPackageName = tvPackageName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned; parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_application, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView in declaration order, from clMain to view, so the earliest absent view
   * is the one reported.
   */
  @NonNull
  public static ItemApplicationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ShapeableImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      MaterialTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      MaterialTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemApplicationBinding((ConstraintLayout) rootView, clMain, ivAppIcon, tvAppName,
          tvPackageName, view);
    }
    // The message uses the id as the layout names it, for example tv_app_name rather than the
    // field name tvAppName.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree lacking tv_package_name passes three lookups and fails here on the
    // fourth.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
