/*
 * Binds the fr_unavailable_quiz layout, whose root must be a ConstraintLayout, exposing five
 * required child views as final fields. inflate creates the tree and passes it to bind, which
 * checks each ID in turn and throws a NullPointerException naming the first one missing.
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
 * The constructor is private, so bind, reached directly or through inflate, is the only way to
 * obtain an instance.
 */
public final class FrUnavailableQuizBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView btnBack;
    public final ImageView imageView17;
    public final TextView textView51;
    public final FrameLayout toolbar;
    public final TextView tvTitle;

    private FrUnavailableQuizBinding(
            ConstraintLayout rootView,
            ImageView backButton,
            ImageView imageView17,
            TextView textView51,
            FrameLayout toolbar,
            TextView titleText
    ) {
        this.rootView = rootView;
        this.btnBack = backButton;
        this.imageView17 = imageView17;
        this.textView51 = textView51;
        this.toolbar = toolbar;
        this.tvTitle = titleText;
    }

    /**
     * With attachToParent true, parent must be non-null, since the root is added through
     * parent.addView after inflating with attach set to false.
     */
    public static FrUnavailableQuizBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fr_unavailable_quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrUnavailableQuizBinding bind(View rootView) {
        // id tracks the lookup in progress so the final throw names the missing view; if only
        // toolbar is absent, the message names toolbar.
        int id = R.id.btn_back;
        // findChildViewById is generic, so the assignment casts implicitly, and a view of the
        // wrong class fails there with a ClassCastException.
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.imageView17;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.textView51;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.toolbar;
                    FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.tvTitle;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            // The root is cast to ConstraintLayout only after all five children
                            // are found.
                            return new FrUnavailableQuizBinding(
                                    (ConstraintLayout) rootView,
                                    backButton,
                                    imageView,
                                    textView,
                                    toolbar,
                                    titleText
                            );
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // layout ID itself rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent and false, so addView is never reached.
     */
    public static FrUnavailableQuizBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
