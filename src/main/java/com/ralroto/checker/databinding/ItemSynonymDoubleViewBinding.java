/*
 * Gives typed references to the views of the item_synonym_double_view layout: a LinearLayout
 * container and two TextViews, tvSubSynonym and tvSynonym, under a FrameLayout root. The inflate
 * overloads create the tree and pass the root to bind, which finds the three views in that order.
 * The holder is constructed only if all three exist; otherwise a NullPointerException carries the
 * resource name of the first missing id.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

public final class ItemSynonymDoubleViewBinding implements ViewBinding {
    /**
     * Typed as FrameLayout; bind casts the root to this class, so a root of any other class throws
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tvSubSynonym;
    @NonNull
    public final TextView tvSynonym;

    /**
     * Private, so every holder comes from bind with all three views found.
     */
    private ItemSynonymDoubleViewBinding(@NonNull FrameLayout rootView,
                                         @NonNull LinearLayout container,
                                         @NonNull TextView tvSubSynonym,
                                         @NonNull TextView tvSynonym) {
        this.rootView = rootView;
        this.container = container;
        this.tvSubSynonym = tvSubSynonym;
        this.tvSynonym = tvSynonym;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSynonymDoubleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSynonymDoubleViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and a true
        // attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_synonym_double_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSynonymDoubleViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the lookup in progress; if container is found but tvSubSynonym is not, the
            // message names tvSubSynonym and tvSynonym is never searched.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.tvSubSynonym;
                TextView tvSubSynonym = ViewBindings.findChildViewById(rootView, id);
                if (tvSubSynonym != null) {
                    id = R.id.tvSynonym;
                    TextView tvSynonym = ViewBindings.findChildViewById(rootView, id);
                    if (tvSynonym != null) {
                        // Reached only after all three lookups succeed; the root is cast to
                        // FrameLayout here.
                        return new ItemSynonymDoubleViewBinding((FrameLayout) rootView, container,
                                tvSubSynonym, tvSynonym);
                    }
                }
            }
        }
        // Reached only on a failed lookup, since success returns from inside the block.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
