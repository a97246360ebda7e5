/*
 * Binds sm_dialog, a LinearLayout root with a nested LinearLayout customlistlayout1 and a ListView
 * listview, both required. inflate produces the tree, and bind looks up the two ids in turn,
 * returning a binding only when both exist and otherwise throwing with the name of the first one
 * missing.
 */
package com.example.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.keyboard.R;

/**
 * Binding for {@code R.layout.sm_dialog}.
 */
public final class SmDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout customlistlayout1;

    @NonNull
    public final ListView listview;

    /**
     * Private and reached only from bind, once both children are found.
     */
    private SmDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout customlistlayout1, @NonNull ListView listview) {
        this.rootView = rootView;
        this.customlistlayout1 = customlistlayout1;
        this.listview = listview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the inflated root; attaching, if requested, is done by
        // addView below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.sm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.customlistlayout1;
            LinearLayout customlistlayout1 = ViewBindings.findChildViewById(rootView, id);
            if (customlistlayout1 == null) {
                break missingId;
            }

            id = R.id.listview;
            // If customlistlayout1 was found but this lookup returns null, id is already
            // R.id.listview, so the error names listview.
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            // Throws ClassCastException when the root passed in is not a LinearLayout.
            return new SmDialogBinding((LinearLayout) rootView, customlistlayout1, listview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
