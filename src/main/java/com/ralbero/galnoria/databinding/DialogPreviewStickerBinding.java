/*
 * Binds dialog_preview_sticker to nine typed children: three ConstraintLayout containers, five
 * ShapeableImageView images and one text view. inflate builds the tree detached and passes it to
 * bind. bind fills each local in a fixed sequence and leaves the labelled block at the first null,
 * so the constructor runs only when all nine were found. Fields are public final and set once, so
 * a binding stays tied to the tree it was bound to, and a different tree needs another bind call.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class DialogPreviewStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ShapeableImageView imgBack;

  @NonNull
  public final ShapeableImageView imgCamera;

  @NonNull
  public final ShapeableImageView imgGallery;

  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final ShapeableImageView imgText;

  @NonNull
  public final MaterialTextView txtCamera;

  /**
   * Private, so only bind, after its null checks, can supply these references.
   */
  private DialogPreviewStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clSave,
      @NonNull ConstraintLayout clShare, @NonNull ShapeableImageView imgBack,
      @NonNull ShapeableImageView imgCamera, @NonNull ShapeableImageView imgGallery,
      @NonNull ShapeableImageView imgPreview, @NonNull ShapeableImageView imgText,
      @NonNull MaterialTextView txtCamera) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.clSave = clSave;
    this.clShare = clShare;
    this.imgBack = imgBack;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.imgPreview = imgPreview;
    this.imgText = imgText;
    this.txtCamera = txtCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below attaches the root when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_preview_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewStickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.clDelete;
      // findChildViewById looks only below rootView and yields null when rootView is not a
      // ViewGroup, which sends control to the throw after the block.
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.clSave;
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ShapeableImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ShapeableImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ShapeableImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      // imgPreview is the seventh lookup; if it is missing, the six before it were all found and
      // id is R.id.imgPreview when the block exits.
      id = R.id.imgPreview;
      ShapeableImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgText;
      ShapeableImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      MaterialTextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogPreviewStickerBinding((ConstraintLayout) rootView, clDelete, clSave, clShare,
          imgBack, imgCamera, imgGallery, imgPreview, imgText, txtCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException naming the id, e.g. "Missing required view with ID:
    // com.ralbero.galnoria:id/imgPreview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
