/*
 * Binds the fr_game_list layout and exposes a progress bar, a RecyclerView and a toolbar as typed
 * fields. The inflate overloads create the view tree and pass it to bind, which resolves the three
 * ids in a fixed order and throws with the first missing id's name before any instance exists.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrGameListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds the view whose id is pbLoading.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Holds the view whose id is rvList.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    private FrGameListBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrGameListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; the addView below attaches the root instead, and it
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fr_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves pbLoading, then rvList, then toolbar; on the first null the break skips
     * construction, and id still names that view for the error message.
     */
    @NonNull
    public static FrGameListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.pbLoading;
            ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The casts require a ConstraintLayout root and a RecyclerView under rvList, or a
            // ClassCastException is thrown.
            return new FrGameListBinding((ConstraintLayout) rootView, pbLoading, rvList, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
