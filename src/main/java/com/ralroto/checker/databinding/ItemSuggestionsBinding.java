/*
 * Gives typed references to the views of the item_suggestions layout: a button container, three
 * ImageViews and two TextViews, plus contentLayout, which is the root ConstraintLayout itself.
 * Both inflate overloads build the tree and pass its root to bind, which may also be called on an
 * existing tree. bind checks each looked-up id in a fixed order and constructs the holder only
 * when all of them are found, otherwise throwing a NullPointerException naming the first missing
 * id. rootView and contentLayout end up as the same object.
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

public final class ItemSuggestionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout btnContainer;
    /**
     * Not looked up separately: bind passes the root for both this field and rootView, so the two
     * always refer to one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivSpeaker;
    @NonNull
    public final TextView tvWordDescription;
    @NonNull
    public final TextView tvWordTitle;

    /**
     * Private, so instances come only from bind, which supplies the root twice.
     */
    private ItemSuggestionsBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LinearLayout btnContainer,
                                   @NonNull ConstraintLayout contentLayout,
                                   @NonNull ImageView ivCopy, @NonNull ImageView ivShare,
                                   @NonNull ImageView ivSpeaker,
                                   @NonNull TextView tvWordDescription,
                                   @NonNull TextView tvWordTitle) {
        this.rootView = rootView;
        this.btnContainer = btnContainer;
        this.contentLayout = contentLayout;
        this.ivCopy = ivCopy;
        this.ivShare = ivShare;
        this.ivSpeaker = ivSpeaker;
        this.tvWordDescription = tvWordDescription;
        this.tvWordTitle = tvWordTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater never attaches; parent is used only for layout params, and a true
        // attachToParent requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_suggestions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id records the id being looked up, so after a failed lookup it still names the
            // missing view.
            id = R.id.btnContainer;
            LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnContainer != null) {
                // The root is cast rather than searched for, and only after btnContainer is found;
                // a root that is not a ConstraintLayout therefore throws ClassCastException here,
                // while a missing btnContainer is reported first.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                id = R.id.ivCopy;
                ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
                if (ivCopy != null) {
                    id = R.id.ivShare;
                    ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
                    if (ivShare != null) {
                        id = R.id.ivSpeaker;
                        ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
                        if (ivSpeaker != null) {
                            id = R.id.tvWordDescription;
                            TextView tvWordDescription = ViewBindings.findChildViewById(rootView, id);
                            if (tvWordDescription != null) {
                                id = R.id.tvWordTitle;
                                TextView tvWordTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvWordTitle != null) {
                                    // contentLayout fills both the rootView and contentLayout
                                    // parameters.
                                    return new ItemSuggestionsBinding(contentLayout, btnContainer,
                                            contentLayout, ivCopy, ivShare, ivSpeaker, tvWordDescription,
                                            tvWordTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If btnContainer, ivCopy and ivShare are found but ivSpeaker is not, id is R.id.ivSpeaker
        // and the two text views are never searched.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
