/*
 * Binds the sm_list_row_item layout: a LinearLayout root containing one required TextView,
 * emojiicons. Either inflate method creates the row and passes it to bind, which finds emojiicons
 * and builds the binding, or throws when the id is absent.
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

public final class SmListRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emojiicons;

  private SmListRowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView emojiicons) {
    this.rootView = rootView;
    this.emojiicons = emojiicons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never auto-attached, so the new row, not
    // parent, reaches bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sm_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmListRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emojiicons;
      TextView emojiicons = ViewBindings.findChildViewById(rootView, id);
      if (emojiicons == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root fails here with ClassCastException even
      // after the lookup succeeds.
      return new SmListRowItemBinding((LinearLayout) rootView, emojiicons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
