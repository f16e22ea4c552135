/*
 * Binds the fr_game_promo layout: an image, three TextViews, a TextView stored as exitButton and a
 * CardView stored as playButton. inflate builds the tree and hands it to bind, which looks up six
 * ids in order and constructs the binding only when all are present. Most fields are named
 * differently from the layout ids they come from, so id-based code must use the ids that bind
 * lists.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrGamePromoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Filled from id imageView4.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Filled from textView12; secondText and thirdText come from textView16 and textView17, in
     * that order.
     */
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * A TextView rather than a button widget, filled from id btExit.
     */
    @NonNull
    public final TextView exitButton;
    /**
     * A CardView filled from id btPlayGame.
     */
    @NonNull
    public final CardView playButton;

    /**
     * The parameter order differs from the field declaration order, and bind passes its arguments
     * in parameter order. Swapping two TextView arguments would still compile but would attach the
     * wrong views to the fields.
     */
    private FrGamePromoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exitButton,
            @NonNull CardView playButton, @NonNull ImageView imageView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.exitButton = exitButton;
        this.playButton = playButton;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrGamePromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrGamePromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached; the addView below attaches it, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fr_game_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btExit, btPlayGame, imageView4, textView12, textView16 and textView17 in that order;
     * the first id not found is the one reported in the exception.
     */
    @NonNull
    public static FrGamePromoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btExit;
            TextView btExit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btExit == null) {
                break missingId;
            }

            id = R.id.btPlayGame;
            CardView btPlayGame = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (btPlayGame == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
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

            id = R.id.textView17;
            TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            // The texts from textView12, textView16 and textView17 become firstText, secondText
            // and thirdText; the root must be a ConstraintLayout for the cast to succeed.
            return new FrGamePromoBinding((ConstraintLayout) rootView, btExit, btPlayGame, imageView4, textView12,
                    textView16, textView17);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
