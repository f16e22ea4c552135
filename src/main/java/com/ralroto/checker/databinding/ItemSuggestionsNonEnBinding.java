/*
 * Gives typed references to the paired views of the item_suggestions_non_en layout: two button
 * containers, two each of copy, share and speaker icons, and two title texts, with contentLayout
 * being the root ConstraintLayout itself. The inflate overloads build the tree and pass the root
 * to bind, which resolves ten ids in a fixed order, alternating each view with its counterpart.
 * The holder is constructed only when all ten are found; otherwise a NullPointerException names
 * the first id that failed. rootView and contentLayout refer to the same object.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

public final class ItemSuggestionsNonEnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each view of the first set has a counterpart with the suffix 2; both members of every pair
     * are required.
     */
    @NonNull
    public final LinearLayout btnContainer;
    @NonNull
    public final LinearLayout btnContainer2;
    /**
     * The same object as rootView, because bind passes the root for both parameters.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivCopy2;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivShare2;
    @NonNull
    public final ImageView ivSpeaker;
    @NonNull
    public final ImageView ivSpeaker2;
    @NonNull
    public final TextView tvWordTitle;
    @NonNull
    public final TextView tvWordTitle2;

    /**
     * Private; only bind calls it, after all ten lookups have succeeded.
     */
    private ItemSuggestionsNonEnBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull LinearLayout btnContainer,
                                        @NonNull LinearLayout btnContainer2,
                                        @NonNull ConstraintLayout contentLayout,
                                        @NonNull ImageView ivCopy, @NonNull ImageView ivCopy2,
                                        @NonNull ImageView ivShare, @NonNull ImageView ivShare2,
                                        @NonNull ImageView ivSpeaker, @NonNull ImageView ivSpeaker2,
                                        @NonNull TextView tvWordTitle,
                                        @NonNull TextView tvWordTitle2) {
        this.rootView = rootView;
        this.btnContainer = btnContainer;
        this.btnContainer2 = btnContainer2;
        this.contentLayout = contentLayout;
        this.ivCopy = ivCopy;
        this.ivCopy2 = ivCopy2;
        this.ivShare = ivShare;
        this.ivShare2 = ivShare2;
        this.ivSpeaker = ivSpeaker;
        this.ivSpeaker2 = ivSpeaker2;
        this.tvWordTitle = tvWordTitle;
        this.tvWordTitle2 = tvWordTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestionsNonEnBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflated root without layout params from a container and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestionsNonEnBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is always false; attaching is done by hand below when attachToParent is
        // true, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.item_suggestions_non_en, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestionsNonEnBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, on failure, it holds the id that was not
            // found.
            id = R.id.btnContainer;
            LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnContainer != null) {
                id = R.id.btnContainer2;
                LinearLayout btnContainer2 = ViewBindings.findChildViewById(rootView, id);
                if (btnContainer2 != null) {
                    // The root is cast here, after both button containers are found; if it is not
                    // a ConstraintLayout, a ClassCastException is thrown before any icon is
                    // searched.
                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                    id = R.id.ivCopy;
                    ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
                    if (ivCopy != null) {
                        id = R.id.ivCopy2;
                        ImageView ivCopy2 = ViewBindings.findChildViewById(rootView, id);
                        if (ivCopy2 != null) {
                            id = R.id.ivShare;
                            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
                            if (ivShare != null) {
                                id = R.id.ivShare2;
                                ImageView ivShare2 = ViewBindings.findChildViewById(rootView, id);
                                if (ivShare2 != null) {
                                    id = R.id.ivSpeaker;
                                    ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
                                    if (ivSpeaker != null) {
                                        id = R.id.ivSpeaker2;
                                        ImageView ivSpeaker2 = ViewBindings.findChildViewById(rootView, id);
                                        if (ivSpeaker2 != null) {
                                            id = R.id.tvWordTitle;
                                            TextView tvWordTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (tvWordTitle != null) {
                                                id = R.id.tvWordTitle2;
                                                TextView tvWordTitle2 = ViewBindings.findChildViewById(rootView, id);
                                                if (tvWordTitle2 != null) {
                                                    // Reached only when all ten lookups returned
                                                    // non-null; contentLayout is passed as both the root
                                                    // and the contentLayout field.
                                                    return new ItemSuggestionsNonEnBinding(contentLayout,
                                                            btnContainer, btnContainer2, contentLayout, ivCopy,
                                                            ivCopy2, ivShare, ivShare2, ivSpeaker, ivSpeaker2,
                                                            tvWordTitle, tvWordTitle2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If everything up to ivShare is found but ivShare2 is missing, id is R.id.ivShare2, the
        // message names it, and the speaker and title ids are never searched.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
