/*
 * Gives a typed reference to the one TextView, tvWord, in the item_search_word_suggestion layout,
 * whose root is a LinearLayout. The inflate overloads create the views and pass the root to bind,
 * which finds tvWord or throws a NullPointerException carrying its resource name.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;

public final class ItemSearchWordSuggestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvWord;

    private ItemSearchWordSuggestionBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchWordSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchWordSuggestionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and a true
        // attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_search_word_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchWordSuggestionBinding bind(@NonNull View rootView) {
        // Only descendants of the root are searched for this id; a null result means the layout
        // lacks the view and the bind stops with an exception.
        TextView tvWord = ViewBindings.findChildViewById(rootView, R.id.tvWord);
        if (tvWord == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvWord);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemSearchWordSuggestionBinding((LinearLayout) rootView, tvWord);
    }

}
