/*
 * Wraps the layout_bubble_pager_2 layout: a ConstraintLayout root holding a NestedScrollView, two
 * RecyclerViews and a TextView. inflate builds the tree and passes the root to bind, which
 * resolves the four children in order and stores them in final fields. The RecyclerViews are
 * returned as found, with no adapter or layout manager set here, so callers must supply those
 * before items can show.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbero.galnoria.R;

public final class LayoutBubblePager2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAlphabetsList;

  @NonNull
  public final RecyclerView rvNumbersList;

  @NonNull
  public final TextView tvPlaceholder;

  private LayoutBubblePager2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAlphabetsList,
      @NonNull RecyclerView rvNumbersList, @NonNull TextView tvPlaceholder) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.rvAlphabetsList = rvAlphabetsList;
    this.rvNumbersList = rvNumbersList;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubblePager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubblePager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_bubble_pager_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubblePager2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Children are found wherever they sit under the root, so a RecyclerView nested inside the
      // scroll view would still be found.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_alphabets_list;
      // If nested_scroll_view and rv_alphabets_list resolve but rv_numbers_list does not, id
      // equals R.id.rv_numbers_list at the break and tv_placeholder is never searched.
      RecyclerView rvAlphabetsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlphabetsList == null) {
        break missingId;
      }

      id = R.id.rv_numbers_list;
      RecyclerView rvNumbersList = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbersList == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      // tvPlaceholder is typed as a plain TextView, so any TextView subclass with this id binds
      // here.
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      return new LayoutBubblePager2Binding((ConstraintLayout) rootView, nestedScrollView,
          rvAlphabetsList, rvNumbersList, tvPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
