/*
 * Gives typed references to the eleven required views of the item_misspelled_suggestion layout:
 * three LinearLayouts, three ImageViews and five TextViews, under a ConstraintLayout root. Both
 * inflate overloads create the tree from that layout and hand its root to bind, which can also be
 * called directly on an existing tree. bind looks up each id in the same order as the fields are
 * declared, nesting the null checks so that the constructor runs only when all eleven views are
 * found. The first id that cannot be found is turned into a resource name and reported in a
 * NullPointerException, and no holder is produced.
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

public final class ItemMisspelledSuggestionBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which is typed as ConstraintLayout so callers need no
     * cast of their own.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout btAccept;
    @NonNull
    public final LinearLayout descriptionContainer;
    @NonNull
    public final ImageView ivCorrect;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout linearLayout8;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final TextView tvDefinitionTranslation;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvEnTranslation;

    /**
     * Private, so every instance comes from bind and every field is non-null by the time it is
     * set.
     */
    private ItemMisspelledSuggestionBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull LinearLayout btAccept,
                                            @NonNull LinearLayout descriptionContainer,
                                            @NonNull ImageView ivCorrect,
                                            @NonNull ImageView ivExpand, @NonNull ImageView ivPlay,
                                            @NonNull LinearLayout linearLayout8,
                                            @NonNull TextView textView34, @NonNull TextView textView36,
                                            @NonNull TextView tvDefinitionTranslation,
                                            @NonNull TextView tvDescription,
                                            @NonNull TextView tvEnTranslation) {
        this.rootView = rootView;
        this.btAccept = btAccept;
        this.descriptionContainer = descriptionContainer;
        this.ivCorrect = ivCorrect;
        this.ivExpand = ivExpand;
        this.ivPlay = ivPlay;
        this.linearLayout8 = linearLayout8;
        this.textView34 = textView34;
        this.textView36 = textView36;
        this.tvDefinitionTranslation = tvDefinitionTranslation;
        this.tvDescription = tvDescription;
        this.tvEnTranslation = tvEnTranslation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMisspelledSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMisspelledSuggestionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is always false here; the boolean argument is handled by the explicit
        // addView below instead.
        View root = inflater.inflate(R.layout.item_misspelled_suggestion, parent, false);
        // A true attachToParent with a null parent makes this call throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMisspelledSuggestionBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so it still names the failed view after control
        // falls out of the block below.
        int id;
        missingId: {
            id = R.id.btAccept;
            // The lookup is generic, so assigning its result to LinearLayout inserts a cast; a
            // view with this id but of another class throws ClassCastException here rather than
            // yielding null.
            LinearLayout btAccept = ViewBindings.findChildViewById(rootView, id);
            if (btAccept != null) {
                id = R.id.descriptionContainer;
                LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
                if (descriptionContainer != null) {
                    id = R.id.ivCorrect;
                    ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
                    if (ivCorrect != null) {
                        id = R.id.ivExpand;
                        ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
                        if (ivExpand != null) {
                            id = R.id.ivPlay;
                            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
                            if (ivPlay != null) {
                                id = R.id.linearLayout8;
                                // Views with generic ids such as linearLayout8, textView34 and
                                // textView36 are as required as the others; the absence of any one
                                // of them aborts the bind.
                                LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout8 != null) {
                                    id = R.id.textView34;
                                    TextView textView34 = ViewBindings.findChildViewById(rootView, id);
                                    if (textView34 != null) {
                                        id = R.id.textView36;
                                        TextView textView36 = ViewBindings.findChildViewById(rootView, id);
                                        if (textView36 != null) {
                                            id = R.id.tvDefinitionTranslation;
                                            TextView tvDefinitionTranslation = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDefinitionTranslation != null) {
                                                id = R.id.tvDescription;
                                                TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                                                if (tvDescription != null) {
                                                    id = R.id.tvEnTranslation;
                                                    TextView tvEnTranslation = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvEnTranslation != null) {
                                                        // Reached only when all eleven lookups returned
                                                        // non-null; the root itself is cast to
                                                        // ConstraintLayout at this point.
                                                        return new ItemMisspelledSuggestionBinding(
                                                                (ConstraintLayout) rootView, btAccept,
                                                                descriptionContainer, ivCorrect, ivExpand, ivPlay,
                                                                linearLayout8, textView34, textView36,
                                                                tvDefinitionTranslation, tvDescription,
                                                                tvEnTranslation);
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
        }
        // With the first ten views present and tvEnTranslation absent, id still holds
        // R.id.tvEnTranslation, so the message names exactly that view.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
