/*
 * Gives typed references to the two TextViews of the item_misspelled_word layout, textView35 and
 * tvMisspelledWord, under a ConstraintLayout root. The inflate overloads build the tree and pass
 * the root to bind, which finds both views in that order and builds the holder only when both
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

public final class ItemMisspelledWordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView tvMisspelledWord;

    /**
     * Private, so holders come only from bind after both lookups succeed.
     */
    private ItemMisspelledWordBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView textView35,
                                      @NonNull TextView tvMisspelledWord) {
        this.rootView = rootView;
        this.textView35 = textView35;
        this.tvMisspelledWord = tvMisspelledWord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMisspelledWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMisspelledWordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Never attached by the inflater; parent only provides layout params, and a true
        // attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_misspelled_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMisspelledWordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so that after a failure it names the missing view;
            // if textView35 is found but tvMisspelledWord is not, id is R.id.tvMisspelledWord when
            // the message is built.
            id = R.id.textView35;
            TextView textView35 = ViewBindings.findChildViewById(rootView, id);
            if (textView35 != null) {
                id = R.id.tvMisspelledWord;
                TextView tvMisspelledWord = ViewBindings.findChildViewById(rootView, id);
                if (tvMisspelledWord != null) {
                    return new ItemMisspelledWordBinding((ConstraintLayout) rootView, textView35,
                            tvMisspelledWord);
                }
            }
        }
        // Reached only when a lookup returned null, since the success path returns from inside the
        // block.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
