/*
 * Gives typed access to the views of the dailog_finger_pointer layout. Either inflate overload
 * builds the view tree and hands its root to bind, which looks up sixteen child views by ID in the
 * order the fields are declared and throws on the first one that is absent. Only when every lookup
 * succeeds does the private constructor store the references, so every public field of a returned
 * binding is non-null. The binding holds final references only and never queries the tree again
 * after bind returns.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot().
 */
public final class DailogFingerPointerBinding implements ViewBinding {
  /**
   * Not found by ID: it is the view passed to bind, cast to ConstraintLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ShapeableImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  /**
   * Guidelines are looked up like any other child, so a layout lacking R.id.begin or R.id.end
   * fails binding.
   */
  @NonNull
  public final Guideline begin;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final MaterialTextView materialTextView3;

  /**
   * The field name is the camel-case form of the ID R.id.notification_des that bind looks up.
   */
  @NonNull
  public final TextView notificationDes;

  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final SwitchMaterial switchMaterial2;

  @NonNull
  public final SwitchMaterial switchMaterial3;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after all sixteen lookups have succeeded; each
   * argument is stored in the matching field.
   */
  private DailogFingerPointerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ShapeableImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3,
      @NonNull Guideline begin, @NonNull Guideline end, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull MaterialTextView materialTextView,
      @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3,
      @NonNull TextView notificationDes, @NonNull SwitchMaterial switchMaterial,
      @NonNull SwitchMaterial switchMaterial2, @NonNull SwitchMaterial switchMaterial3,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.begin = begin;
    this.end = end;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.materialTextView = materialTextView;
    this.materialTextView2 = materialTextView2;
    this.materialTextView3 = materialTextView3;
    this.notificationDes = notificationDes;
    this.switchMaterial = switchMaterial;
    this.switchMaterial2 = switchMaterial2;
    this.switchMaterial3 = switchMaterial3;
    this.title = title;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogFingerPointerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogFingerPointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent while bind
    // needs the layout's own root; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.dailog_finger_pointer, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException at the constructor call if rootView itself is not a
   * ConstraintLayout.
   */
  @NonNull
  public static DailogFingerPointerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the return, leaving id holding the ID whose lookup
    // just failed.
    missingId: {
      // Setting id before each lookup keeps it naming the view being sought, which is what the
      // error message reports.
      id = R.id.animationView;
      // A view with this ID but of another type throws ClassCastException on assignment instead of
      // yielding null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      ShapeableImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.begin;
      Guideline begin = ViewBindings.findChildViewById(rootView, id);
      if (begin == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.materialTextView3;
      MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView3 == null) {
        break missingId;
      }

      id = R.id.notification_des;
      TextView notificationDes = ViewBindings.findChildViewById(rootView, id);
      if (notificationDes == null) {
        break missingId;
      }

      id = R.id.switchMaterial;
      SwitchMaterial switchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial == null) {
        break missingId;
      }

      id = R.id.switchMaterial2;
      SwitchMaterial switchMaterial2 = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial2 == null) {
        break missingId;
      }

      id = R.id.switchMaterial3;
      SwitchMaterial switchMaterial3 = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new DailogFingerPointerBinding((ConstraintLayout) rootView, animationView,
          appCompatImageView, appCompatImageView2, appCompatImageView3, begin, end, layout1, layout2,
          materialTextView, materialTextView2, materialTextView3, notificationDes, switchMaterial,
          switchMaterial2, switchMaterial3, title);
    }
    // getResourceName gives the full name as package:type/entry; e.g. if only R.id.layout2 is
    // absent, seven lookups pass, the eighth breaks, and the message ends with
    // <package>:id/layout2.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
