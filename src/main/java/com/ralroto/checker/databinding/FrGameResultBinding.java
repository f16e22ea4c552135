/*
 * Binds the fr_game_result layout, whose top view is a FrameLayout, and exposes an image, two
 * TextViews, a TextView stored as exitButton and a CardView stored as submitButton. inflate passes
 * the new tree to bind, which finds five ids in a fixed order and throws, naming the first missing
 * one, before any instance is built.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrGameResultBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Filled from id imageView6.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Filled from textView12; secondText comes from textView16. The fr_game_promo binding also
     * uses these ids, but lookups are limited to this root, so the two layouts do not clash.
     */
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView exitButton;

    /**
     * A CardView filled from id btSubmit.
     */
    @NonNull
    public final CardView submitButton;

    /**
     * The arguments follow the parameter order, not the field order; mixing up the two TextView
     * arguments would compile but bind the wrong texts.
     */
    private FrGameResultBinding(@NonNull FrameLayout rootView, @NonNull TextView exitButton,
            @NonNull CardView submitButton, @NonNull ImageView imageView, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.exitButton = exitButton;
        this.submitButton = submitButton;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrGameResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation; the addView below does so and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fr_game_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches btExit, btSubmit, imageView6, textView12 and textView16 in that order; the id left
     * in id after a break is the first one missing.
     */
    @NonNull
    public static FrGameResultBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btExit;
            TextView btExit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btExit == null) {
                break missingId;
            }

            id = R.id.btSubmit;
            CardView btSubmit = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            // Reached only with all five views found; the root is cast to FrameLayout here.
            return new FrGameResultBinding((FrameLayout) rootView, btExit, btSubmit, imageView6, textView12,
                    textView16);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
