/*
 * Holds typed references to each view of the text-sticker screen layout that the code reaches by
 * ID: six ConstraintLayout panels, six image views, two range sliders, two recycler lists, four
 * labels and one editable text field. A caller gets an instance from inflate, which builds the
 * layout and hands the new root to bind, or calls bind directly on a view tree that is already
 * inflated. bind resolves all twenty-one child views before it constructs the object, so a built
 * binding never holds a null field. The first ID that cannot be found stops the binding with an
 * exception that names it.
 */
package com.ralbero.galnoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.ralbero.galnoria.R;

public final class ActivityTextStickerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed only through getRoot, and it must
   * itself be a ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set once, in the constructor. bind passes only lookups that
   * were found, so code using the binding can dereference them without null checks.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final ConstraintLayout clFont;

  @NonNull
  public final ConstraintLayout clFunctions;

  @NonNull
  public final ConstraintLayout clOpacity;

  @NonNull
  public final ConstraintLayout clSize;

  @NonNull
  public final ShapeableImageView imgCamera;

  @NonNull
  public final ShapeableImageView imgClose;

  @NonNull
  public final ShapeableImageView imgGallery;

  @NonNull
  public final ShapeableImageView imgOpacity;

  @NonNull
  public final ShapeableImageView imgSave;

  @NonNull
  public final ShapeableImageView imgText;

  @NonNull
  public final RangeSlider rangeOpacity;

  @NonNull
  public final RangeSlider rangeSize;

  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final RecyclerView recyclertextSTyle;

  @NonNull
  public final MaterialTextView txtCamera;

  @NonNull
  public final MaterialTextView txtFont;

  @NonNull
  public final MaterialTextView txtOpacity;

  @NonNull
  public final MaterialTextView txtSize;

  @NonNull
  public final AppCompatEditText txtType;

  /**
   * The constructor is private, so bind is the only way in, which guarantees each argument was
   * found in the layout. The arguments arrive in the same order that bind looks them up.
   */
  private ActivityTextStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clColor,
      @NonNull ConstraintLayout clFont, @NonNull ConstraintLayout clFunctions,
      @NonNull ConstraintLayout clOpacity, @NonNull ConstraintLayout clSize,
      @NonNull ShapeableImageView imgCamera, @NonNull ShapeableImageView imgClose,
      @NonNull ShapeableImageView imgGallery, @NonNull ShapeableImageView imgOpacity,
      @NonNull ShapeableImageView imgSave, @NonNull ShapeableImageView imgText,
      @NonNull RangeSlider rangeOpacity, @NonNull RangeSlider rangeSize,
      @NonNull RecyclerView recyclerColor, @NonNull RecyclerView recyclertextSTyle,
      @NonNull MaterialTextView txtCamera, @NonNull MaterialTextView txtFont,
      @NonNull MaterialTextView txtOpacity, @NonNull MaterialTextView txtSize,
      @NonNull AppCompatEditText txtType) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clColor = clColor;
    this.clFont = clFont;
    this.clFunctions = clFunctions;
    this.clOpacity = clOpacity;
    this.clSize = clSize;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.imgGallery = imgGallery;
    this.imgOpacity = imgOpacity;
    this.imgSave = imgSave;
    this.imgText = imgText;
    this.rangeOpacity = rangeOpacity;
    this.rangeSize = rangeSize;
    this.recyclerColor = recyclerColor;
    this.recyclertextSTyle = recyclertextSTyle;
    this.txtCamera = txtCamera;
    this.txtFont = txtFont;
    this.txtOpacity = txtOpacity;
    this.txtSize = txtSize;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityTextStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. A non-null parent
    // still lets the inflater build layout parameters for the root from that parent, and the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_text_sticker, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextStickerBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the ID that was not found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, while finding every
    // view falls through to the return inside the block.
    missingId: {
      id = R.id.clBottom;
      // Lookups run in this fixed order, so when several views are absent only the first one is
      // reported.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clColor;
      ConstraintLayout clColor = ViewBindings.findChildViewById(rootView, id);
      if (clColor == null) {
        break missingId;
      }

      id = R.id.clFont;
      ConstraintLayout clFont = ViewBindings.findChildViewById(rootView, id);
      // Example: if clBottom and clColor are found but clFont is not, id still equals R.id.clFont
      // at the break, and the message names that ID.
      if (clFont == null) {
        break missingId;
      }

      id = R.id.clFunctions;
      ConstraintLayout clFunctions = ViewBindings.findChildViewById(rootView, id);
      if (clFunctions == null) {
        break missingId;
      }

      id = R.id.clOpacity;
      ConstraintLayout clOpacity = ViewBindings.findChildViewById(rootView, id);
      if (clOpacity == null) {
        break missingId;
      }

      id = R.id.clSize;
      ConstraintLayout clSize = ViewBindings.findChildViewById(rootView, id);
      if (clSize == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ShapeableImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ShapeableImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ShapeableImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgOpacity;
      ShapeableImageView imgOpacity = ViewBindings.findChildViewById(rootView, id);
      if (imgOpacity == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ShapeableImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgText;
      ShapeableImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.rangeOpacity;
      RangeSlider rangeOpacity = ViewBindings.findChildViewById(rootView, id);
      if (rangeOpacity == null) {
        break missingId;
      }

      id = R.id.rangeSize;
      RangeSlider rangeSize = ViewBindings.findChildViewById(rootView, id);
      if (rangeSize == null) {
        break missingId;
      }

      id = R.id.recyclerColor;
      RecyclerView recyclerColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColor == null) {
        break missingId;
      }

      id = R.id.recyclertextSTyle;
      RecyclerView recyclertextSTyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclertextSTyle == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      MaterialTextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtFont;
      MaterialTextView txtFont = ViewBindings.findChildViewById(rootView, id);
      if (txtFont == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      MaterialTextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      id = R.id.txtSize;
      MaterialTextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtType;
      AppCompatEditText txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a layout whose root has another type fails
      // with ClassCastException even when every child exists.
      return new ActivityTextStickerBinding((ConstraintLayout) rootView, clBottom, clColor, clFont,
          clFunctions, clOpacity, clSize, imgCamera, imgClose, imgGallery, imgOpacity, imgSave,
          imgText, rangeOpacity, rangeSize, recyclerColor, recyclertextSTyle, txtCamera, txtFont,
          txtOpacity, txtSize, txtType);
    }
    // getResourceName turns the numeric ID into its readable package:id/entry form, for example
    // one ending in id/clFont.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partially bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
