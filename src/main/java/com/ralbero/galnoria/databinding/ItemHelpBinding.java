/*
 * Wraps the item_help layout, rooted at a CardView with two text views inside. inflate creates the
 * tree and delegates to bind, which resolves txtHelpQuestion and then txtHelper by id and keeps
 * both in final fields; getRoot returns the CardView so callers can place the whole card.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class ItemHelpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView txtHelpQuestion;

  @NonNull
  public final MaterialTextView txtHelper;

  private ItemHelpBinding(@NonNull CardView rootView, @NonNull MaterialTextView txtHelpQuestion,
      @NonNull MaterialTextView txtHelper) {
    this.rootView = rootView;
    this.txtHelpQuestion = txtHelpQuestion;
    this.txtHelper = txtHelper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build the card's layout params for that container even when
    // it is not attached; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // If txtHelpQuestion is absent the block exits at once and txtHelper is never searched, so
      // fixing one missing id can expose another on the next run.
      id = R.id.txtHelpQuestion;
      MaterialTextView txtHelpQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpQuestion == null) {
        break missingId;
      }

      id = R.id.txtHelper;
      MaterialTextView txtHelper = ViewBindings.findChildViewById(rootView, id);
      if (txtHelper == null) {
        break missingId;
      }

      return new ItemHelpBinding((CardView) rootView, txtHelpQuestion, txtHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
