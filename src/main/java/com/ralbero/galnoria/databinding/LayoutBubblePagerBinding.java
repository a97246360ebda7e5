/*
 * Gives callers typed access to the list and placeholder text of the layout_bubble_pager layout,
 * so they need no repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind checks that both children exist and builds one immutable holder, and the root must
 * be a ConstraintLayout.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbero.galnoria.R;

public final class LayoutBubblePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * List view found under R.id.rv_list; bind sets it once and it is never null afterwards.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPlaceholder;

  private LayoutBubblePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvPlaceholder) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubblePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubblePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the parent's layout params, while false keeps the
    // returned view as the layout's own root, which bind needs; attaching, if asked, happens by
    // hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bubble_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubblePagerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      return new LayoutBubblePagerBinding((ConstraintLayout) rootView, rvList, tvPlaceholder);
    }
    // Reached only after a break, so id still holds the failed lookup and getResourceName yields
    // its full name ending in id/rv_list or id/tv_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
