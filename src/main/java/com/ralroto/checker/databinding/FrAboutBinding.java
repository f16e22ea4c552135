/*
 * Binds the fr_about layout, a ConstraintLayout root holding a toolbar and a LollipopFixedWebView,
 * to typed fields. Both inflate overloads funnel into bind, which looks up the two views by id and
 * throws if either is absent, so a returned binding always has both set.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;
import com.ralroto.checker.ui.LollipopFixedWebView;

public final class FrAboutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Toolbar toolbar;

    public final LollipopFixedWebView webView;

    private FrAboutBinding(ConstraintLayout rootView, Toolbar toolbar, LollipopFixedWebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FrAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added to the parent afterwards only on request, so
        // bind always receives the layout's root rather than the parent. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fr_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrAboutBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webview;
            LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FrAboutBinding((ConstraintLayout) rootView, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
