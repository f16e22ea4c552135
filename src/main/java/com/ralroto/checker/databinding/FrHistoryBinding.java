/*
 * Binds the fr_history layout, whose top view is a FrameLayout, and exposes a remove-all TextView,
 * a favorites RecyclerView, a toolbar and an empty-state TextView. inflate builds the tree and
 * calls bind, which looks up four ids in order and throws, naming the first missing id, rather
 * than returning a partial binding.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrHistoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A TextView filled from id btn_remove_all.
     */
    @NonNull
    public final TextView removeAllButton;

    /**
     * Filled from id rv_favorites.
     */
    @NonNull
    public final RecyclerView favoritesList;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Filled from id tvNoItems.
     */
    @NonNull
    public final TextView noItemsText;

    private FrHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView removeAllButton,
            @NonNull RecyclerView favoritesList, @NonNull Toolbar toolbar, @NonNull TextView noItemsText) {
        this.rootView = rootView;
        this.removeAllButton = removeAllButton;
        this.favoritesList = favoritesList;
        this.toolbar = toolbar;
        this.noItemsText = noItemsText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; the addView below attaches it and requires parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fr_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btn_remove_all, rv_favorites, toolbar and tvNoItems in that order, so when several
     * are absent the error names the earliest one.
     */
    @NonNull
    public static FrHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_remove_all;
            TextView btnRemoveAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveAll == null) {
                break missingId;
            }

            id = R.id.rv_favorites;
            RecyclerView rvFavorites = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFavorites == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvNoItems;
            TextView tvNoItems = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoItems == null) {
                break missingId;
            }

            // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
            return new FrHistoryBinding((FrameLayout) rootView, btnRemoveAll, rvFavorites, toolbar, tvNoItems);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
