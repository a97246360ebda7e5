/*
 * Gives typed access to the sixteen child views of the dialog_bottom_sheet_options layout: six
 * ConstraintLayouts, six ShapeableImageViews, a MaterialCardView, a SwitchMaterial, a
 * MaterialTextView and a plain View. Either inflate overload builds the tree and hands its root to
 * bind, which finds the sixteen by ID in the order the fields are declared and throws
 * NullPointerException naming the first one absent. Only when all are found does the private
 * constructor store them, so every public field of a returned binding is non-null and fixed for
 * its lifetime.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class DialogBottomSheetOptionsBinding implements ViewBinding {
  /**
   * Not found by ID: it is the view given to bind, cast to ConstraintLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppInfo;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clHelpFaq;

  @NonNull
  public final ConstraintLayout clKeyboard;

  @NonNull
  public final ConstraintLayout clRepeatTut;

  @NonNull
  public final ConstraintLayout clVideoPlaylist;

  @NonNull
  public final ShapeableImageView imgAppInfo;

  @NonNull
  public final ShapeableImageView imgHelpExternalReport;

  @NonNull
  public final ShapeableImageView imgHelpfaq;

  @NonNull
  public final ShapeableImageView imgKeyboard;

  @NonNull
  public final ShapeableImageView imgRepeatTutorial;

  @NonNull
  public final ShapeableImageView imgVideoPlaylist;

  @NonNull
  public final MaterialCardView mcvFloating;

  /**
   * Held as a reference only; the binding reads and sets no state on this or any other view.
   */
  @NonNull
  public final SwitchMaterial swFloating;

  @NonNull
  public final MaterialTextView txtFloatingBubble;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Private and called only from bind after all sixteen lookups succeed; it stores each argument
   * in the matching field.
   */
  private DialogBottomSheetOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppInfo, @NonNull ConstraintLayout clHelp,
      @NonNull ConstraintLayout clHelpFaq, @NonNull ConstraintLayout clKeyboard,
      @NonNull ConstraintLayout clRepeatTut, @NonNull ConstraintLayout clVideoPlaylist,
      @NonNull ShapeableImageView imgAppInfo, @NonNull ShapeableImageView imgHelpExternalReport,
      @NonNull ShapeableImageView imgHelpfaq, @NonNull ShapeableImageView imgKeyboard,
      @NonNull ShapeableImageView imgRepeatTutorial, @NonNull ShapeableImageView imgVideoPlaylist,
      @NonNull MaterialCardView mcvFloating, @NonNull SwitchMaterial swFloating,
      @NonNull MaterialTextView txtFloatingBubble, @NonNull View view) {
    this.rootView = rootView;
    this.clAppInfo = clAppInfo;
    this.clHelp = clHelp;
    this.clHelpFaq = clHelpFaq;
    this.clKeyboard = clKeyboard;
    this.clRepeatTut = clRepeatTut;
    this.clVideoPlaylist = clVideoPlaylist;
    this.imgAppInfo = imgAppInfo;
    this.imgHelpExternalReport = imgHelpExternalReport;
    this.imgHelpfaq = imgHelpfaq;
    this.imgKeyboard = imgKeyboard;
    this.imgRepeatTutorial = imgRepeatTutorial;
    this.imgVideoPlaylist = imgVideoPlaylist;
    this.mcvFloating = mcvFloating;
    this.swFloating = swFloating;
    this.txtFloatingBubble = txtFloatingBubble;
    this.view = view;
  }

  /**
   * Returns ConstraintLayout rather than ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built for the root from its layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so it returns the layout root that bind requires; a
    // non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_options, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetOptionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break exits this block with id set to the ID that just failed, skipping the return.
    missingId: {
      id = R.id.clAppInfo;
      ConstraintLayout clAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAppInfo == null) {
        break missingId;
      }

      id = R.id.clHelp;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.clHelpFaq;
      ConstraintLayout clHelpFaq = ViewBindings.findChildViewById(rootView, id);
      if (clHelpFaq == null) {
        break missingId;
      }

      id = R.id.clKeyboard;
      ConstraintLayout clKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (clKeyboard == null) {
        break missingId;
      }

      id = R.id.clRepeatTut;
      ConstraintLayout clRepeatTut = ViewBindings.findChildViewById(rootView, id);
      if (clRepeatTut == null) {
        break missingId;
      }

      id = R.id.clVideoPlaylist;
      ConstraintLayout clVideoPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (clVideoPlaylist == null) {
        break missingId;
      }

      id = R.id.imgAppInfo;
      ShapeableImageView imgAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppInfo == null) {
        break missingId;
      }

      id = R.id.imgHelpExternalReport;
      ShapeableImageView imgHelpExternalReport = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpExternalReport == null) {
        break missingId;
      }

      id = R.id.imgHelpfaq;
      ShapeableImageView imgHelpfaq = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpfaq == null) {
        break missingId;
      }

      id = R.id.imgKeyboard;
      ShapeableImageView imgKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyboard == null) {
        break missingId;
      }

      id = R.id.imgRepeatTutorial;
      ShapeableImageView imgRepeatTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgRepeatTutorial == null) {
        break missingId;
      }

      id = R.id.imgVideoPlaylist;
      ShapeableImageView imgVideoPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlaylist == null) {
        break missingId;
      }

      id = R.id.mcvFloating;
      // A view with this ID but of another type throws ClassCastException on assignment instead of
      // yielding null.
      MaterialCardView mcvFloating = ViewBindings.findChildViewById(rootView, id);
      if (mcvFloating == null) {
        break missingId;
      }

      id = R.id.swFloating;
      SwitchMaterial swFloating = ViewBindings.findChildViewById(rootView, id);
      if (swFloating == null) {
        break missingId;
      }

      id = R.id.txtFloatingBubble;
      MaterialTextView txtFloatingBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtFloatingBubble == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // lookup has passed.
      return new DialogBottomSheetOptionsBinding((ConstraintLayout) rootView, clAppInfo, clHelp,
          clHelpFaq, clKeyboard, clRepeatTut, clVideoPlaylist, imgAppInfo, imgHelpExternalReport,
          imgHelpfaq, imgKeyboard, imgRepeatTutorial, imgVideoPlaylist, mcvFloating, swFloating,
          txtFloatingBubble, view);
    }
    // getResourceName yields package:type/entry; e.g. if only R.id.mcvFloating is absent, twelve
    // lookups succeed, the thirteenth breaks, and the message ends with <package>:id/mcvFloating.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
