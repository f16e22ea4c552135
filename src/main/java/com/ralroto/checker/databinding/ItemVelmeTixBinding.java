/*
 * Gives typed references to the views of the item_spelling_game layout, which is what both inflate
 * overloads load: three ImageViews, btMenu, ivMic and ivPlay, and three TextViews for the word,
 * description and translation text. bind can also be called on any existing tree rooted in a
 * ConstraintLayout that contains these six ids. It resolves them in a fixed order and constructs
 * the holder only when all six are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

public final class ItemVelmeTixBinding implements ViewBinding {
    /**
     * The root ConstraintLayout, returned by getRoot; bind casts the given view to this class.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView btMenu;
    @NonNull
    public final ImageView ivMic;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvDescriptionText;
    @NonNull
    public final TextView tvTranslationText;
    @NonNull
    public final TextView tvWordText;

    /**
     * Private, so instances come only from bind after all six views are found.
     */
    private ItemVelmeTixBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btMenu,
                                    @NonNull ImageView ivMic, @NonNull ImageView ivPlay,
                                    @NonNull TextView tvDescriptionText,
                                    @NonNull TextView tvTranslationText,
                                    @NonNull TextView tvWordText) {
        this.rootView = rootView;
        this.btMenu = btMenu;
        this.ivMic = ivMic;
        this.ivPlay = ivPlay;
        this.tvDescriptionText = tvDescriptionText;
        this.tvTranslationText = tvTranslationText;
        this.tvWordText = tvWordText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVelmeTixBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVelmeTixBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The layout inflated is item_spelling_game; attachToRoot is always false, and a true
        // attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_spelling_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVelmeTixBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup so that after a null result it still holds the id
            // that failed.
            id = R.id.btMenu;
            ImageView btMenu = ViewBindings.findChildViewById(rootView, id);
            if (btMenu != null) {
                id = R.id.ivMic;
                ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
                if (ivMic != null) {
                    id = R.id.ivPlay;
                    ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
                    if (ivPlay != null) {
                        id = R.id.tvDescriptionText;
                        TextView tvDescriptionText = ViewBindings.findChildViewById(rootView, id);
                        if (tvDescriptionText != null) {
                            id = R.id.tvTranslationText;
                            TextView tvTranslationText = ViewBindings.findChildViewById(rootView, id);
                            if (tvTranslationText != null) {
                                id = R.id.tvWordText;
                                TextView tvWordText = ViewBindings.findChildViewById(rootView, id);
                                if (tvWordText != null) {
                                    // Reached only when all six lookups returned non-null; the
                                    // root must be a ConstraintLayout for this cast.
                                    return new ItemVelmeTixBinding((ConstraintLayout) rootView, btMenu,
                                            ivMic, ivPlay, tvDescriptionText, tvTranslationText, tvWordText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the three icons and tvDescriptionText are found but tvTranslationText is not, id is
        // R.id.tvTranslationText, the message names it, and tvWordText is never searched.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
