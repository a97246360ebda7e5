/*
 * Gathers the views of the layout_floating_bubble layout into one holder: switch area, main area,
 * bubble image, toggle switch, tab strip, description text and view pager. inflate builds the tree
 * detached, optionally attaches it, then calls bind. bind looks up six children in a fixed order
 * and throws a NullPointerException naming the first one missing. The outside-bubble field is not
 * looked up but reuses the root, so getRoot and clOutsideBubble return the same view, and the root
 * must be a ConstraintLayout.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralbero.galnoria.R;

public final class LayoutFloatingBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBubbleSwitch;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Same object as rootView, so anything set on it, such as a listener or visibility, acts on the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout clOutsideBubble;

  @NonNull
  public final AppCompatImageView imgBubble;

  @NonNull
  public final Switch switchBubble;

  @NonNull
  public final LinearLayout tabLayouts;

  @NonNull
  public final TextView tvDisableDesc;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * clOutsideBubble.
   */
  private LayoutFloatingBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBubbleSwitch, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clOutsideBubble, @NonNull AppCompatImageView imgBubble,
      @NonNull Switch switchBubble, @NonNull LinearLayout tabLayouts,
      @NonNull TextView tvDisableDesc, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clBubbleSwitch = clBubbleSwitch;
    this.clMain = clMain;
    this.clOutsideBubble = clOutsideBubble;
    this.imgBubble = imgBubble;
    this.switchBubble = switchBubble;
    this.tabLayouts = tabLayouts;
    this.tvDisableDesc = tvDisableDesc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False followed by a manual addView keeps the returned view as the layout's root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_floating_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingBubbleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    // Every lookup sets id first, so on a break id is the one that failed; for example, a layout
    // with cl_bubble_switch, cl_main and imgBubble but no switch_bubble breaks with id equal to
    // R.id.switch_bubble.
    missingId: {
      id = R.id.cl_bubble_switch;
      ConstraintLayout clBubbleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clBubbleSwitch == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // The root layout itself serves as the outside-bubble area.
      ConstraintLayout clOutsideBubble = (ConstraintLayout) rootView;

      id = R.id.imgBubble;
      AppCompatImageView imgBubble = ViewBindings.findChildViewById(rootView, id);
      if (imgBubble == null) {
        break missingId;
      }

      id = R.id.switch_bubble;
      Switch switchBubble = ViewBindings.findChildViewById(rootView, id);
      if (switchBubble == null) {
        break missingId;
      }

      id = R.id.tabLayouts;
      LinearLayout tabLayouts = ViewBindings.findChildViewById(rootView, id);
      if (tabLayouts == null) {
        break missingId;
      }

      id = R.id.tv_disable_desc;
      TextView tvDisableDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableDesc == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException before construction if the inflated root is some other
      // view type.
      return new LayoutFloatingBubbleBinding((ConstraintLayout) rootView, clBubbleSwitch, clMain,
          clOutsideBubble, imgBubble, switchBubble, tabLayouts, tvDisableDesc, viewPager);
    }
    // getResourceName turns the numeric ID into its full name, ending in id/ and the entry name,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
