/*
 * Wraps an inflated fragment_alphabets tree in typed, non-null references to its CoordinatorLayout
 * root and ten views below it, so callers need no id lookups of their own. Both inflate overloads
 * build the tree and pass its root to bind. bind resolves every required id in a fixed order and
 * fails on the first one it cannot find. bind can also be called directly on a tree inflated
 * elsewhere. The object holds only these final references, so it stays valid for as long as its
 * view tree does.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class FragmentAlphabetsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CoordinatorLayout
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnFavouriteStyle;

  @NonNull
  public final AppCompatButton btnTextStyle;

  @NonNull
  public final ConstraintLayout clTypeHere;

  @NonNull
  public final AppCompatEditText edtWords;

  @NonNull
  public final RecyclerView recyclerTextStyle;

  @NonNull
  public final RecyclerView recyclerWordStyle;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView txtNoFavFound;

  @NonNull
  public final MaterialTextView txtStyle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAlphabetsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton btnFavouriteStyle, @NonNull AppCompatButton btnTextStyle,
      @NonNull ConstraintLayout clTypeHere, @NonNull AppCompatEditText edtWords,
      @NonNull RecyclerView recyclerTextStyle, @NonNull RecyclerView recyclerWordStyle,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView txtNoFavFound,
      @NonNull MaterialTextView txtStyle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnFavouriteStyle = btnFavouriteStyle;
    this.btnTextStyle = btnTextStyle;
    this.clTypeHere = clTypeHere;
    this.edtWords = edtWords;
    this.recyclerTextStyle = recyclerTextStyle;
    this.recyclerWordStyle = recyclerWordStyle;
    this.toolbarLayout = toolbarLayout;
    this.txtNoFavFound = txtNoFavFound;
    this.txtStyle = txtStyle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAlphabetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlphabetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. A non-null parent still lets it build matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_alphabets, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a fragment_alphabets tree and searches the views below it in declaration
   * order. If several views are absent, the earliest one, starting with app_bar, is the one
   * reported.
   */
  @NonNull
  public static FragmentAlphabetsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnFavouriteStyle;
      AppCompatButton btnFavouriteStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnFavouriteStyle == null) {
        break missingId;
      }

      id = R.id.btnTextStyle;
      AppCompatButton btnTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnTextStyle == null) {
        break missingId;
      }

      id = R.id.clTypeHere;
      ConstraintLayout clTypeHere = ViewBindings.findChildViewById(rootView, id);
      if (clTypeHere == null) {
        break missingId;
      }

      id = R.id.edtWords;
      AppCompatEditText edtWords = ViewBindings.findChildViewById(rootView, id);
      if (edtWords == null) {
        break missingId;
      }

      id = R.id.recyclerTextStyle;
      RecyclerView recyclerTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextStyle == null) {
        break missingId;
      }

      id = R.id.recyclerWordStyle;
      RecyclerView recyclerWordStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWordStyle == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txtNoFavFound;
      AppCompatTextView txtNoFavFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoFavFound == null) {
        break missingId;
      }

      id = R.id.txtStyle;
      MaterialTextView txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, and it throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentAlphabetsBinding((CoordinatorLayout) rootView, appBar, btnFavouriteStyle,
          btnTextStyle, clTypeHere, edtWords, recyclerTextStyle, recyclerWordStyle, toolbarLayout,
          txtNoFavFound, txtStyle);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree lacking txtNoFavFound passes the first eight lookups and fails here on
    // the ninth.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
