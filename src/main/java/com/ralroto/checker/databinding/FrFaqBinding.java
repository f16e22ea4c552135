/*
 * Binds the fr_faq layout and exposes its loading progress bar, its RecyclerView and its toolbar
 * as fields. inflate builds the view tree and hands it to bind, which checks three ids in order
 * and throws before construction if any of them is absent.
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

public final class FrFaqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Filled from the view with id pbLoading, so code that searches by id must use that name
     * rather than the field's.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Filled from the view with id rvFaq.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    private FrFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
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
    public static FrFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can derive layout parameters for the root.
        // Attaching happens through addView below, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fr_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks pbLoading, rvFaq and toolbar in that order. The id of the first one not found stays
     * in id and is named in the thrown exception.
     */
    @NonNull
    public static FrFaqBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.pbLoading;
            ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rvFaq;
            RecyclerView rvFaq = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFaq == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout here, or the cast throws ClassCastException.
            return new FrFaqBinding((ConstraintLayout) rootView, pbLoading, rvFaq, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
