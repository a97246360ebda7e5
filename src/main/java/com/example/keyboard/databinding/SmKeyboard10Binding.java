/*
 * Gives typed, non-null handles to the root and 26 views of the sm_keyboard10 layout. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * tree to bind. Both paths end in bind, which looks up each view in a fixed order and hands them
 * all to the private constructor. If any lookup comes back null, bind throws a
 * NullPointerException naming the first missing id, so a binding object exists only when the whole
 * set was found.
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
 * Instances come only from bind, because the constructor is private. Holding a reference therefore
 * means every field below was checked non-null.
 */
public final class SmKeyboard10Binding implements ViewBinding {
    /**
     * The root of the inflated tree, kept private and exposed through getRoot. bind casts it to
     * LinearLayout, so a layout with any other root type fails there with a ClassCastException.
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

    /**
     * The platform KeyboardView found under the root by R.id.keyboard. Like the other fields, it
     * is the view object from the inflated tree itself, not a copy.
     */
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
     * Unlike the other fields, this one is looked up with the framework id android.R.id.tabs
     * rather than an id from the app's R class. The layout must use that framework id for bind to
     * find it.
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
     * Stores each argument unchanged and checks nothing itself; it relies on bind having already
     * rejected every null view.
     */
    private SmKeyboard10Binding(@NonNull LinearLayout rootView, @NonNull ImageView angrycatg,
            @NonNull ImageView dialoger, @NonNull ImageView emojiid,
            @NonNull ImageButton emojisBackspace, @NonNull GridView emojisPager,
            @NonNull LinearLayout emojisTab, @NonNull ImageButton emojisTab1People,
            @NonNull ImageButton emojisTab2Nature, @NonNull ImageButton emojisTab3Objects,
            @NonNull ImageButton emojisTab4Cars, @NonNull ImageButton emojisTab5Punctuation,
            @NonNull ImageView fancytextid, @NonNull ImageView happycatg,
            @NonNull KeyboardView keyboard, @NonNull ImageView romancecatg,
            @NonNull ImageView sadcatg, @NonNull ImageView simpletextid,
            @NonNull LinearLayout tab1, @NonNull LinearLayout tab2, @NonNull LinearLayout tab3,
            @NonNull LinearLayout tab4, @NonNull LinearLayout tabs,
            @NonNull GridView textEmojisPager, @NonNull LinearLayout textemojiTab,
            @NonNull ImageView textemojiid, @NonNull ImageButton textemojisBackspace) {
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

    /**
     * Returns the root stored at construction, so repeated calls give the same object.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the tree is created detached and the root's layout_ attributes
     * are not turned into layout params.
     */
    @NonNull
    public static SmKeyboard10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is given to LayoutInflater only so the root gets layout params that fit
     * it; attaching is done by addView below. If attachToParent is true, the parent must be
     * non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static SmKeyboard10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sm_keyboard10, parent, false);
        if (attachToParent) {
            // Runs before bind, so the root is already in the parent when the lookups happen, and
            // it stays attached even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups matters only for reporting. For example, if angrycatg and dialoger are
     * found but emojiid is not, id still holds R.id.emojiid when the block is left, the exception
     * names that resource, and the views after it are never searched.
     */
    @NonNull
    public static SmKeyboard10Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // break missingId jumps past the closing brace to the throw. Because the block ends in a
        // return, that throw is reached only after a failed lookup.
        missingId: {
            id = R.id.angrycatg;
            // findChildViewById searches the views under rootView for this id and yields null when
            // none matches. Its generic result takes the type of the variable it is assigned to.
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

            // Every argument here has passed its null check, which matches the @NonNull fields,
            // and the cast requires the layout root to be a LinearLayout.
            return new SmKeyboard10Binding((LinearLayout) rootView, angrycatg, dialoger, emojiid,
                    emojisBackspace, emojisPager, emojisTab, emojisTab1People, emojisTab2Nature,
                    emojisTab3Objects, emojisTab4Cars, emojisTab5Punctuation, fancytextid,
                    happycatg, keyboard, romancecatg, sadcatg, simpletextid, tab1, tab2, tab3,
                    tab4, tabs, textEmojisPager, textemojiTab, textemojiid, textemojisBackspace);
        }
        // getResourceName turns the recorded int id into its full package:type/entry name, for
        // example one ending in id/emojiid, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind and inflate never need to test
        // the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
