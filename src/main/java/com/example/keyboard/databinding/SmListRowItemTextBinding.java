/*
 * Binds sm_list_row_item_text, a LinearLayout root with one required TextView, emojiicons. inflate
 * creates the row and passes it to bind, which finds the child or throws. bind checks only that
 * the root is a LinearLayout holding an emojiicons TextView, so it accepts any root of that shape,
 * whichever layout it came from.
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

public final class SmListRowItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emojiicons;

  private SmListRowItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView emojiicons) {
    this.rootView = rootView;
    this.emojiicons = emojiicons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmListRowItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmListRowItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; the new row is attached by hand so that bind receives
    // the row, and parent must then be non-null.
    View root = inflater.inflate(R.layout.sm_list_row_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmListRowItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a miss, id still holds R.id.emojiicons, which the throw below expands into a resource
      // name ending in :id/emojiicons.
      id = R.id.emojiicons;
      TextView emojiicons = ViewBindings.findChildViewById(rootView, id);
      if (emojiicons == null) {
        break missingId;
      }

      return new SmListRowItemTextBinding((LinearLayout) rootView, emojiicons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
