/*
 * Gives typed, final references to the views of the item_history layout, so a caller can reach the
 * two text views, the menu, copy and share icons, the anchor and both dividers without doing its
 * own lookups. Both inflate overloads build the view tree from that layout and pass its root to
 * bind, and bind is also the entry point when the tree already exists. bind resolves every
 * required child in a fixed order and either returns a new holder or throws an exception naming
 * the first id it could not find. A holder keeps no other state, and its references never change
 * after construction.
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

public final class ItemHistoryBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the given view to ConstraintLayout, so a
     * root of any other class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View anchor;
    @NonNull
    public final ImageView btMenu;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View dividerViewEmpty;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final TextView tvHistoryDate;
    @NonNull
    public final TextView tvWord;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
                               @NonNull ImageView btMenu, @NonNull View dividerView,
                               @NonNull View dividerViewEmpty, @NonNull ImageView ivCopy,
                               @NonNull ImageView ivShare, @NonNull TextView tvHistoryDate,
                               @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.anchor = anchor;
        this.btMenu = btMenu;
        this.dividerView = dividerView;
        this.dividerViewEmpty = dividerViewEmpty;
        this.ivCopy = ivCopy;
        this.ivShare = ivShare;
        this.tvHistoryDate = tvHistoryDate;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build layout params for
        // the root, and the result is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent is passed only so the root's layout params
        // are generated for that container, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, when a lookup returns null and control falls
            // out of the nested checks, it still holds the id that failed; with anchor and btMenu
            // present but dividerView absent, the error names dividerView and the later ids are
            // never searched.
            id = R.id.anchor;
            View anchor = ViewBindings.findChildViewById(rootView, id);
            if (anchor != null) {
                id = R.id.btMenu;
                ImageView btMenu = ViewBindings.findChildViewById(rootView, id);
                if (btMenu != null) {
                    id = R.id.dividerView;
                    View dividerView = ViewBindings.findChildViewById(rootView, id);
                    if (dividerView != null) {
                        id = R.id.dividerViewEmpty;
                        View dividerViewEmpty = ViewBindings.findChildViewById(rootView, id);
                        if (dividerViewEmpty != null) {
                            id = R.id.ivCopy;
                            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
                            if (ivCopy != null) {
                                id = R.id.ivShare;
                                ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
                                if (ivShare != null) {
                                    id = R.id.tvHistoryDate;
                                    TextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
                                    if (tvHistoryDate != null) {
                                        id = R.id.tvWord;
                                        TextView tvWord = ViewBindings.findChildViewById(rootView, id);
                                        if (tvWord != null) {
                                            return new ItemHistoryBinding((ConstraintLayout) rootView, anchor,
                                                    btMenu, dividerView, dividerViewEmpty, ivCopy, ivShare,
                                                    tvHistoryDate, tvWord);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // names the missing view readably.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
