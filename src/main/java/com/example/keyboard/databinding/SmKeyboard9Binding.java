/*
 * Holds typed, final references to every required view of the sm_keyboard9 layout, with the same
 * 26 children and the same lookup order as SmKeyboard8Binding. inflate creates the tree,
 * optionally attaches it to a parent, and passes the root to bind. bind resolves each child id one
 * at a time and builds the object only after all of them are found. A missing id ends the process
 * with a NullPointerException whose message names that id, so callers never see a half-populated
 * binding.
 */
package com.example.keyboard.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.keyboard.R;

/**
 * Implements ViewBinding; all references are final and set once by the constructor, which only
 * bind can reach.
 */
public final class SmKeyboard9Binding implements ViewBinding {
  /**
   * The inflated root, stored as a LinearLayout because bind casts its argument to that type
   * before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView angrycatg;

  @NonNull
  public final ImageView dialoger;

  @NonNull
  public final ImageView emojiid;

  @NonNull
  public final ImageButton emojisBackspace;

  @NonNull
  public final GridView emojisPager;

  @NonNull
  public final LinearLayout emojisTab;

  @NonNull
  public final ImageButton emojisTab1People;

  @NonNull
  public final ImageButton emojisTab2Nature;

  @NonNull
  public final ImageButton emojisTab3Objects;

  @NonNull
  public final ImageButton emojisTab4Cars;

  @NonNull
  public final ImageButton emojisTab5Punctuation;

  @NonNull
  public final ImageView fancytextid;

  @NonNull
  public final ImageView happycatg;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final ImageView romancecatg;

  @NonNull
  public final ImageView sadcatg;

  @NonNull
  public final ImageView simpletextid;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final LinearLayout tab4;

  /**
   * Resolved from the framework id android.R.id.tabs, not from the app's R class like the
   * neighbouring fields.
   */
  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final GridView textEmojisPager;

  @NonNull
  public final LinearLayout textemojiTab;

  @NonNull
  public final ImageView textemojiid;

  @NonNull
  public final ImageButton textemojisBackspace;

  /**
   * Private constructor; its arguments arrive from bind already checked for null, in the same
   * order as the call that ends bind.
   */
  private SmKeyboard9Binding(@NonNull LinearLayout rootView, @NonNull ImageView angrycatg,
      @NonNull ImageView dialoger, @NonNull ImageView emojiid, @NonNull ImageButton emojisBackspace,
      @NonNull GridView emojisPager, @NonNull LinearLayout emojisTab,
      @NonNull ImageButton emojisTab1People, @NonNull ImageButton emojisTab2Nature,
      @NonNull ImageButton emojisTab3Objects, @NonNull ImageButton emojisTab4Cars,
      @NonNull ImageButton emojisTab5Punctuation, @NonNull ImageView fancytextid,
      @NonNull ImageView happycatg, @NonNull KeyboardView keyboard, @NonNull ImageView romancecatg,
      @NonNull ImageView sadcatg, @NonNull ImageView simpletextid, @NonNull LinearLayout tab1,
      @NonNull LinearLayout tab2, @NonNull LinearLayout tab3, @NonNull LinearLayout tab4,
      @NonNull LinearLayout tabs, @NonNull GridView textEmojisPager,
      @NonNull LinearLayout textemojiTab, @NonNull ImageView textemojiid,
      @NonNull ImageButton textemojisBackspace) {
    this.rootView = rootView;
    this.angrycatg = angrycatg;
    this.dialoger = dialoger;
    this.emojiid = emojiid;
    this.emojisBackspace = emojisBackspace;
    this.emojisPager = emojisPager;
    this.emojisTab = emojisTab;
    this.emojisTab1People = emojisTab1People;
    this.emojisTab2Nature = emojisTab2Nature;
    this.emojisTab3Objects = emojisTab3Objects;
    this.emojisTab4Cars = emojisTab4Cars;
    this.emojisTab5Punctuation = emojisTab5Punctuation;
    this.fancytextid = fancytextid;
    this.happycatg = happycatg;
    this.keyboard = keyboard;
    this.romancecatg = romancecatg;
    this.sadcatg = sadcatg;
    this.simpletextid = simpletextid;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tabs = tabs;
    this.textEmojisPager = textEmojisPager;
    this.textemojiTab = textemojiTab;
    this.textemojiid = textemojiid;
    this.textemojisBackspace = textemojisBackspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The returned root has no parent, and
   * it gets no layout parameters from one, until the caller adds it somewhere.
   */
  @NonNull
  public static SmKeyboard9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true while parent is null, parent.addView throws a NullPointerException
   * after inflation has already happened.
   */
  @NonNull
  public static SmKeyboard9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root instead of parent, which bind needs for
    // its cast and lookups. A non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.sm_keyboard9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws when any required child is absent, so this overload either returns a full
    // binding or throws.
    return bind(root);
  }

  /**
   * Searches rootView for each required child and keeps the results in locals until the last one
   * is found, so no partial binding is ever built. If rootView is not a LinearLayout, the cast at
   * construction throws a ClassCastException after all lookups succeed.
   */
  @NonNull
  public static SmKeyboard9Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Leaving this block through break skips the return and goes straight to the throw. For
    // instance, a missing emojis_pager leaves id equal to R.id.emojis_pager, and lookups after it
    // are never tried.
    missingId: {
      id = R.id.angrycatg;
      // A null result means no view with this id exists under rootView. Because the generic result
      // is cast to the local's type, a view of a different class under this id throws a
      // ClassCastException instead.
      ImageView angrycatg = ViewBindings.findChildViewById(rootView, id);
      if (angrycatg == null) {
        break missingId;
      }

      id = R.id.dialoger;
      ImageView dialoger = ViewBindings.findChildViewById(rootView, id);
      if (dialoger == null) {
        break missingId;
      }

      id = R.id.emojiid;
      ImageView emojiid = ViewBindings.findChildViewById(rootView, id);
      if (emojiid == null) {
        break missingId;
      }

      id = R.id.emojis_backspace;
      ImageButton emojisBackspace = ViewBindings.findChildViewById(rootView, id);
      if (emojisBackspace == null) {
        break missingId;
      }

      id = R.id.emojis_pager;
      GridView emojisPager = ViewBindings.findChildViewById(rootView, id);
      if (emojisPager == null) {
        break missingId;
      }

      id = R.id.emojis_tab;
      LinearLayout emojisTab = ViewBindings.findChildViewById(rootView, id);
      if (emojisTab == null) {
        break missingId;
      }

      id = R.id.emojis_tab_1_people;
      ImageButton emojisTab1People = ViewBindings.findChildViewById(rootView, id);
      if (emojisTab1People == null) {
        break missingId;
      }

      id = R.id.emojis_tab_2_nature;
      ImageButton emojisTab2Nature = ViewBindings.findChildViewById(rootView, id);
      if (emojisTab2Nature == null) {
        break missingId;
      }

      id = R.id.emojis_tab_3_objects;
      ImageButton emojisTab3Objects = ViewBindings.findChildViewById(rootView, id);
      if (emojisTab3Objects == null) {
        break missingId;
      }

      id = R.id.emojis_tab_4_cars;
      ImageButton emojisTab4Cars = ViewBindings.findChildViewById(rootView, id);
      if (emojisTab4Cars == null) {
        break missingId;
      }

      id = R.id.emojis_tab_5_punctuation;
      ImageButton emojisTab5Punctuation = ViewBindings.findChildViewById(rootView, id);
      if (emojisTab5Punctuation == null) {
        break missingId;
      }

      id = R.id.fancytextid;
      ImageView fancytextid = ViewBindings.findChildViewById(rootView, id);
      if (fancytextid == null) {
        break missingId;
      }

      id = R.id.happycatg;
      ImageView happycatg = ViewBindings.findChildViewById(rootView, id);
      if (happycatg == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.romancecatg;
      ImageView romancecatg = ViewBindings.findChildViewById(rootView, id);
      if (romancecatg == null) {
        break missingId;
      }

      id = R.id.sadcatg;
      ImageView sadcatg = ViewBindings.findChildViewById(rootView, id);
      if (sadcatg == null) {
        break missingId;
      }

      id = R.id.simpletextid;
      ImageView simpletextid = ViewBindings.findChildViewById(rootView, id);
      if (simpletextid == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      // Uses the platform tabs id, so the layout must assign this view the framework id for the
      // lookup to find it.
      id = android.R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_emojis_pager;
      GridView textEmojisPager = ViewBindings.findChildViewById(rootView, id);
      if (textEmojisPager == null) {
        break missingId;
      }

      id = R.id.textemoji_tab;
      LinearLayout textemojiTab = ViewBindings.findChildViewById(rootView, id);
      if (textemojiTab == null) {
        break missingId;
      }

      id = R.id.textemojiid;
      ImageView textemojiid = ViewBindings.findChildViewById(rootView, id);
      if (textemojiid == null) {
        break missingId;
      }

      id = R.id.textemojis_backspace;
      ImageButton textemojisBackspace = ViewBindings.findChildViewById(rootView, id);
      if (textemojisBackspace == null) {
        break missingId;
      }

      // Runs only after every one of the 26 lookups has returned a view.
      return new SmKeyboard9Binding((LinearLayout) rootView, angrycatg, dialoger, emojiid,
          emojisBackspace, emojisPager, emojisTab, emojisTab1People, emojisTab2Nature,
          emojisTab3Objects, emojisTab4Cars, emojisTab5Punctuation, fancytextid, happycatg, keyboard,
          romancecatg, sadcatg, simpletextid, tab1, tab2, tab3, tab4, tabs, textEmojisPager,
          textemojiTab, textemojiid, textemojisBackspace);
    }
    // Converts the numeric id into its package:type/entry resource name. For example, a missing
    // text_emojis_pager is reported with an entry of text_emojis_pager instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the exception propagates to the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
