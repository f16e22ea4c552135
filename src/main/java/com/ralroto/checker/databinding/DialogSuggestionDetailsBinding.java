/*
 * Binds the views of the dialog_suggestion_details layout to typed fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves fifteen child views by id in a fixed order and fails on the first one it cannot find,
 * so a binding object only exists with every field set. The root must be a FrameLayout, since bind
 * casts it to one.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

public final class DialogSuggestionDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
     * with its FrameLayout type.
     */
    private final FrameLayout rootView;

    public final ImageView menuButton;

    public final CardView cardView;

    public final LinearLayout copyLayout;

    public final ConstraintLayout dialogConstraint;

    public final ImageView imageView;

    public final ImageView secondImageView;

    public final ImageView closeIcon;

    public final ImageView speakIcon;

    public final LinearLayout innerLayout;

    public final LinearLayout shareLayout;

    public final TextView copyText;

    public final TextView shareText;

    public final TextView descriptionText;

    public final TextView titleText;

    public final View divider;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so none of
     * these arguments is null here.
     */
    private DialogSuggestionDetailsBinding(FrameLayout rootView, ImageView menuButton, CardView cardView,
            LinearLayout copyLayout, ConstraintLayout dialogConstraint, ImageView imageView,
            ImageView secondImageView, ImageView closeIcon, ImageView speakIcon, LinearLayout innerLayout,
            LinearLayout shareLayout, TextView copyText, TextView shareText, TextView descriptionText,
            TextView titleText, View divider) {
        this.rootView = rootView;
        this.menuButton = menuButton;
        this.cardView = cardView;
        this.copyLayout = copyLayout;
        this.dialogConstraint = dialogConstraint;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.closeIcon = closeIcon;
        this.speakIcon = speakIcon;
        this.innerLayout = innerLayout;
        this.shareLayout = shareLayout;
        this.copyText = copyText;
        this.shareText = shareText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root is inflated without layout
     * parameters from any container.
     */
    public static DialogSuggestionDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSuggestionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which is what bind must receive. The parent only supplies layout parameters
        // and is attached by hand afterwards on request, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_suggestion_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in field order, so when several views are missing only the first in that order is
     * reported; for example, with both copy and share absent the message names copy. A root that
     * is not a FrameLayout fails at the cast below with a ClassCastException even when every child
     * is found.
     */
    public static DialogSuggestionDetailsBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.btMenu;
            ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.copy;
            LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
            if (copyLayout == null) {
                break missingId;
            }

            id = R.id.dialog_constraint;
            ConstraintLayout dialogConstraint = ViewBindings.findChildViewById(rootView, id);
            if (dialogConstraint == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.ivSpeak;
            ImageView speakIcon = ViewBindings.findChildViewById(rootView, id);
            if (speakIcon == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.share;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            TextView copyText = ViewBindings.findChildViewById(rootView, id);
            if (copyText == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            id = R.id.tvSuggestionDetailsDescription;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tvSuggestionDetailsTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new DialogSuggestionDetailsBinding((FrameLayout) rootView, menuButton, cardView, copyLayout,
                    dialogConstraint, imageView, secondImageView, closeIcon, speakIcon, innerLayout, shareLayout,
                    copyText, shareText, descriptionText, titleText, divider);
        }
        // Reached only through a break, so id holds the id of the lookup that failed. The resource
        // name makes the message show the id's name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
