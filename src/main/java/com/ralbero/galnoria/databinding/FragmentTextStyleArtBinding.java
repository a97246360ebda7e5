/*
 * Wraps an inflated fragment_text_style_art tree in typed, non-null references to its
 * ConstraintLayout root and six views below it. Both inflate overloads build the tree and pass its
 * root to bind. bind resolves each id in a fixed order and throws on the first one absent, so a
 * returned binding always has every field set. The object holds only final references, tied to the
 * life of its view tree.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class FragmentTextStyleArtBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTypeHere;

  @NonNull
  public final AppCompatEditText edtWords;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final RecyclerView recyclerArt;

  @NonNull
  public final RecyclerView recyclerTextStyle;

  @NonNull
  public final MaterialTextView txtStyle;

  /**
   * Only bind constructs instances, after every lookup has succeeded.
   */
  private FragmentTextStyleArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTypeHere, @NonNull AppCompatEditText edtWords,
      @NonNull FrameLayout flNative, @NonNull RecyclerView recyclerArt,
      @NonNull RecyclerView recyclerTextStyle, @NonNull MaterialTextView txtStyle) {
    this.rootView = rootView;
    this.clTypeHere = clTypeHere;
    this.edtWords = edtWords;
    this.flNative = flNative;
    this.recyclerArt = recyclerArt;
    this.recyclerTextStyle = recyclerTextStyle;
    this.txtStyle = txtStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextStyleArtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStyleArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; a non-null parent only
    // shapes layout parameters.
    View root = inflater.inflate(R.layout.fragment_text_style_art, parent, false);
    // If true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run below rootView in declaration order, from clTypeHere to txtStyle, so the earliest
   * absent view is the one reported.
   */
  @NonNull
  public static FragmentTextStyleArtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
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

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.recyclerArt;
      RecyclerView recyclerArt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArt == null) {
        break missingId;
      }

      id = R.id.recyclerTextStyle;
      RecyclerView recyclerTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextStyle == null) {
        break missingId;
      }

      id = R.id.txtStyle;
      MaterialTextView txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      // Reached once all six views are found; the cast throws ClassCastException for a root that
      // is not a ConstraintLayout.
      return new FragmentTextStyleArtBinding((ConstraintLayout) rootView, clTypeHere, edtWords,
          flNative, recyclerArt, recyclerTextStyle, txtStyle);
    }
    // id still holds the failed lookup because only a break arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without recyclerArt passes three lookups and throws here on the fourth.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
