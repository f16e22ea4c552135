/*
 * Binds the fr_wrong_spelling_dialog layout, whose root must be a FrameLayout, exposing six
 * required child views as final fields. inflate builds the tree and passes it to bind, which looks
 * up each ID in field order and returns a binding only if every lookup returns a view; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, since the constructor is private, so every field is non-null once a
 * caller has a binding.
 */
public final class FrWrongSpellingDialogBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView btText1;
    public final ConstraintLayout cancelButton;
    public final ImageView imageView14;
    public final ImageView ivClose;
    public final TextView tvDialogText;
    public final TextView tvDialogTitle;

    /**
     * Parameter names differ from some field names, for example actionText is stored in btText1,
     * so the assignments below, not the names, decide which field gets which view.
     */
    private FrWrongSpellingDialogBinding(
            FrameLayout rootView,
            TextView actionText,
            ConstraintLayout cancelButton,
            ImageView imageView14,
            ImageView ivClose,
            TextView dialogText,
            TextView dialogTitle
    ) {
        this.rootView = rootView;
        this.btText1 = actionText;
        this.cancelButton = cancelButton;
        this.imageView14 = imageView14;
        this.ivClose = ivClose;
        this.tvDialogText = dialogText;
        this.tvDialogTitle = dialogTitle;
    }

    /**
     * Inflates with attach false so the parent only supplies layout parameters; when
     * attachToParent is true, parent must be non-null for addView.
     */
    public static FrWrongSpellingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fr_wrong_spelling_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrWrongSpellingDialogBinding bind(View rootView) {
        // id is set before each lookup so that, on a failed check, the throw reports that exact
        // ID; with cancelButton missing, the message names cancelButton.
        int id = R.id.btText1;
        TextView actionText = ViewBindings.findChildViewById(rootView, id);
        if (actionText != null) {
            id = R.id.cancelButton;
            ConstraintLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = R.id.imageView14;
                // The local headerImage is what ends up in the imageView14 field; only its
                // position in the constructor call links the two.
                ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
                if (headerImage != null) {
                    id = R.id.ivClose;
                    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        id = R.id.tvDialogText;
                        TextView dialogText = ViewBindings.findChildViewById(rootView, id);
                        if (dialogText != null) {
                            id = R.id.tvDialogTitle;
                            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
                            if (dialogTitle != null) {
                                // The root is cast to FrameLayout only here, after all six
                                // children were found, so a wrong root class surfaces as a
                                // ClassCastException only then.
                                return new FrWrongSpellingDialogBinding(
                                        (FrameLayout) rootView,
                                        actionText,
                                        cancelButton,
                                        headerImage,
                                        ivClose,
                                        dialogText,
                                        dialogTitle
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any of the six checks fails; no partly built binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * No parent and no attaching, so the returned root has no layout parameters from a parent
     * until a caller adds it somewhere.
     */
    public static FrWrongSpellingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
