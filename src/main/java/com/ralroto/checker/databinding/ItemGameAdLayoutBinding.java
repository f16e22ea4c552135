/*
 * Binds the item_game_ad_layout layout, a FrameLayout root holding a native ad container from the
 * Facebook ads library and a progress bar, to typed fields. The inflate overloads inflate the
 * layout and pass its root to bind, which finds both children before building the binding and
 * throws if either is missing.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;
import com.facebook.ads.NativeAdLayout;

public final class ItemGameAdLayoutBinding implements ViewBinding {
    private final FrameLayout root;
    public final NativeAdLayout listNativeAdContainer;
    public final ProgressBar progressBar;

    private ItemGameAdLayoutBinding(FrameLayout root, NativeAdLayout listNativeAdContainer,
            ProgressBar progressBar) {
        this.root = root;
        this.listNativeAdContainer = listNativeAdContainer;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ItemGameAdLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGameAdLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGameAdLayoutBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one ends in the exception below.
        int id;
        // id holds the ID being looked up, so a break keeps the missing one; if progressBar3 is
        // absent, the message names it.
        missingId: {
            id = R.id.list_native_ad_container;
            NativeAdLayout listNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (listNativeAdContainer == null) {
                break missingId;
            }

            id = R.id.progressBar3;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after both lookups succeed, so a root of
            // another class fails here with ClassCastException.
            return new ItemGameAdLayoutBinding((FrameLayout) rootView, listNativeAdContainer,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
