/*
 * Wraps an inflated fragment_number_style tree in typed, non-null references to its
 * CoordinatorLayout root and eight views below it. Either inflate overload builds the tree and
 * passes its root to bind, which resolves each id in a fixed order and fails on the first missing
 * one. The object holds only final references, so it is valid as long as its view tree is.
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
import com.ralbero.galnoria.R;

public final class FragmentNumberStyleBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the narrowed CoordinatorLayout type.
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
  public final RecyclerView recyclerNumberStyle;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView txtNoFavFound;

  /**
   * Only bind calls this, after confirming every view is present.
   */
  private FragmentNumberStyleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton btnFavouriteStyle,
      @NonNull AppCompatButton btnTextStyle, @NonNull ConstraintLayout clTypeHere,
      @NonNull AppCompatEditText edtWords, @NonNull RecyclerView recyclerNumberStyle,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView txtNoFavFound) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnFavouriteStyle = btnFavouriteStyle;
    this.btnTextStyle = btnTextStyle;
    this.clTypeHere = clTypeHere;
    this.edtWords = edtWords;
    this.recyclerNumberStyle = recyclerNumberStyle;
    this.toolbarLayout = toolbarLayout;
    this.txtNoFavFound = txtNoFavFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout parameters and no attachment.
   */
  @NonNull
  public static FragmentNumberStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always the layout root; a
    // non-null parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_number_style, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView in declaration order, so the first absent view in that order is
   * the one named in the error.
   */
  @NonNull
  public static FragmentNumberStyleBinding bind(@NonNull View rootView) {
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

      id = R.id.recyclerNumberStyle;
      RecyclerView recyclerNumberStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNumberStyle == null) {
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

      // The cast is reached only when all eight views were found, and it throws ClassCastException
      // for a root of another type.
      return new FragmentNumberStyleBinding((CoordinatorLayout) rootView, appBar,
          btnFavouriteStyle, btnTextStyle, clTypeHere, edtWords, recyclerNumberStyle, toolbarLayout,
          txtNoFavFound);
    }
    // id still holds the failed lookup, because only a break leads here.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without recyclerNumberStyle passes five lookups and throws here on the
    // sixth.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
