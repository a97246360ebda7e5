/*
 * Binds the views of the activity_crop layout to typed fields: inflate creates the tree from that
 * layout and passes its root to bind. bind finds thirteen required children by ID in a fixed order
 * and throws, naming the first one that is absent. The result exposes the crop view, the bottom
 * bar, the edit layout, the free-hand container and the tool icons, and getRoot returns the top
 * ConstraintLayout.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralbero.galnoria.R;
import com.ralbero.galnoria.customcropimage.CustomCropImageView;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomV;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ShapeableImageView imgCircle;

  @NonNull
  public final ShapeableImageView imgClose;

  @NonNull
  public final ShapeableImageView imgCrop;

  @NonNull
  public final CustomCropImageView imgCropView;

  @NonNull
  public final ShapeableImageView imgFlipHori;

  @NonNull
  public final ShapeableImageView imgFlipVer;

  @NonNull
  public final ShapeableImageView imgRotate;

  @NonNull
  public final ShapeableImageView imgSave;

  @NonNull
  public final ShapeableImageView imgTouch;

  @NonNull
  public final LinearLayout llFreeHand;

  /**
   * Reached only from bind, which ensures every argument is non-null.
   */
  private ActivityCropBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomV,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout editLayout,
      @NonNull ShapeableImageView imgCircle, @NonNull ShapeableImageView imgClose,
      @NonNull ShapeableImageView imgCrop, @NonNull CustomCropImageView imgCropView,
      @NonNull ShapeableImageView imgFlipHori, @NonNull ShapeableImageView imgFlipVer,
      @NonNull ShapeableImageView imgRotate, @NonNull ShapeableImageView imgSave,
      @NonNull ShapeableImageView imgTouch, @NonNull LinearLayout llFreeHand) {
    this.rootView = rootView;
    this.bottomV = bottomV;
    this.clBottom = clBottom;
    this.editLayout = editLayout;
    this.imgCircle = imgCircle;
    this.imgClose = imgClose;
    this.imgCrop = imgCrop;
    this.imgCropView = imgCropView;
    this.imgFlipHori = imgFlipHori;
    this.imgFlipVer = imgFlipVer;
    this.imgRotate = imgRotate;
    this.imgSave = imgSave;
    this.imgTouch = imgTouch;
    this.llFreeHand = llFreeHand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root layout attributes declared in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the inflater build layout params for that
    // parent, while this method decides whether to attach. Passing true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    int id;
    // Any null breaks out of this labeled block with id still set to the ID that failed, so the
    // code after the block can report it.
    missingId: {
      // Field names differ from the resource names here: bottom_v is stored as bottomV and
      // edit_layout as editLayout.
      id = R.id.bottom_v;
      View bottomV = ViewBindings.findChildViewById(rootView, id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      ShapeableImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ShapeableImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCrop;
      ShapeableImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.imgCropView;
      // The result type is inferred from the assignment, so if the view with this ID is not a
      // CustomCropImageView, the assignment throws ClassCastException instead of returning null.
      CustomCropImageView imgCropView = ViewBindings.findChildViewById(rootView, id);
      if (imgCropView == null) {
        break missingId;
      }

      id = R.id.imgFlipHori;
      ShapeableImageView imgFlipHori = ViewBindings.findChildViewById(rootView, id);
      if (imgFlipHori == null) {
        break missingId;
      }

      id = R.id.imgFlipVer;
      ShapeableImageView imgFlipVer = ViewBindings.findChildViewById(rootView, id);
      if (imgFlipVer == null) {
        break missingId;
      }

      id = R.id.imgRotate;
      ShapeableImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ShapeableImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      // If every view up to imgSave is found but imgTouch is missing, id holds R.id.imgTouch,
      // llFreeHand is never looked up and the exception names imgTouch.
      id = R.id.imgTouch;
      ShapeableImageView imgTouch = ViewBindings.findChildViewById(rootView, id);
      if (imgTouch == null) {
        break missingId;
      }

      id = R.id.llFreeHand;
      LinearLayout llFreeHand = ViewBindings.findChildViewById(rootView, id);
      if (llFreeHand == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other kind of root view throws
      // ClassCastException here.
      return new ActivityCropBinding((ConstraintLayout) rootView, bottomV, clBottom, editLayout,
          imgCircle, imgClose, imgCrop, imgCropView, imgFlipHori, imgFlipVer, imgRotate, imgSave,
          imgTouch, llFreeHand);
    }
    // Converts the numeric ID to its resource name so the NullPointerException message names the
    // view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
