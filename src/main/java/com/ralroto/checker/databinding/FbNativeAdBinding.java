/*
 * Binds the fb_native_ad layout, a CardView holding an ad's title, body, labels, icon, media,
 * call-to-action button, choices container and progress bar, to typed fields so callers reach each
 * view without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind, and bind can also be called on a view that is already inflated. bind finds every child
 * before calling the private constructor, so a returned binding holds all of its views. The fields
 * are final, so a binding stays tied to the one view tree it was built from.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;
import com.facebook.ads.MediaView;

public final class FbNativeAdBinding implements ViewBinding {
    /**
     * This is the inflated root that getRoot returns, and bind stores the same object in cardView,
     * so both fields point at one view.
     */
    private final CardView root;
    public final TextView adAttribution;
    public final LinearLayout adChoicesContainer;
    public final LinearLayout adTextContainer;
    public final LinearLayout adUnit;
    public final CardView cardView;
    public final Button callToActionButton;
    public final MediaView adIcon;
    public final MediaView adMedia;
    public final ProgressBar progressBar;
    public final TextView adBody;
    public final TextView socialContext;
    public final TextView sponsoredLabel;
    public final TextView adTitle;

    /**
     * Only bind calls this, after each child view has been found non-null, and no field is
     * reassigned afterwards.
     */
    private FbNativeAdBinding(CardView root, TextView adAttribution,
            LinearLayout adChoicesContainer, LinearLayout adTextContainer,
            LinearLayout adUnit, CardView cardView, Button callToActionButton,
            MediaView adIcon, MediaView adMedia, ProgressBar progressBar, TextView adBody,
            TextView socialContext, TextView sponsoredLabel, TextView adTitle) {
        this.root = root;
        this.adAttribution = adAttribution;
        this.adChoicesContainer = adChoicesContainer;
        this.adTextContainer = adTextContainer;
        this.adUnit = adUnit;
        this.cardView = cardView;
        this.callToActionButton = callToActionButton;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.progressBar = progressBar;
        this.adBody = adBody;
        this.socialContext = socialContext;
        this.sponsoredLabel = sponsoredLabel;
        this.adTitle = adTitle;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has nothing to build layout params against, so the root's
     * layout_ attributes in the XML are dropped; use the three-argument form when the parent is
     * known.
     */
    public static FbNativeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the call returns the layout's root
     * rather than the parent while still taking the parent's layout params. When attachToParent is
     * true the root is added here instead, and a null parent then fails at addView.
     */
    public static FbNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fb_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FbNativeAdBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one ends in the exception below.
        int id;
        // id is set before every lookup, so after a break it still holds the ID that failed; if
        // ivAdIcon is absent, for example, id equals R.id.ivAdIcon and that name goes into the
        // message.
        missingId: {
            id = R.id.ad_attribution;
            // findChildViewById is generic, so its result is cast to the variable's type; a view
            // of another class under this ID throws ClassCastException here instead of breaking
            // out.
            TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
            if (adAttribution == null) {
                break missingId;
            }

            id = R.id.adChoicesContainer;
            LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            id = R.id.adTextContainer;
            LinearLayout adTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (adTextContainer == null) {
                break missingId;
            }

            id = R.id.ad_unit;
            LinearLayout adUnit = ViewBindings.findChildViewById(rootView, id);
            if (adUnit == null) {
                break missingId;
            }

            // The card is the root itself, so no lookup is done. Because this cast comes after the
            // first four checks, a root without ad_attribution reports that missing ID even if the
            // root is not a CardView.
            CardView cardView = (CardView) rootView;

            id = R.id.btnAdCallToAction;
            Button callToActionButton = ViewBindings.findChildViewById(rootView, id);
            if (callToActionButton == null) {
                break missingId;
            }

            id = R.id.ivAdIcon;
            MediaView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.mvAdMedia;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.progressBar3;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvAdBody;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.tvAdSocialContext;
            TextView socialContext = ViewBindings.findChildViewById(rootView, id);
            if (socialContext == null) {
                break missingId;
            }

            id = R.id.tvAdSponsoredLabel;
            TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredLabel == null) {
                break missingId;
            }

            id = R.id.tvAdTitle;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            return new FbNativeAdBinding((CardView) rootView, adAttribution, adChoicesContainer,
                    adTextContainer, adUnit, cardView, callToActionButton, adIcon, adMedia,
                    progressBar, adBody, socialContext, sponsoredLabel, adTitle);
        }
        // getResourceName gives the full name, for example
        // "com.ralroto.checker:id/tvAdTitle", so the message names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
