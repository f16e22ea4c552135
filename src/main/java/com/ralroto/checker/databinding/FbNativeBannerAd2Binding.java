/*
 * Binds the fb_native_banner_ad_2 layout, whose root is a CardView, to typed fields for the ad's
 * text views, containers, icon and media views, call-to-action button and progress bar. Callers
 * either inflate through one of the inflate overloads, which forward to bind, or call bind on a
 * view they already hold. bind resolves twelve child IDs in a fixed order and only then creates
 * the binding, so any instance holds all its views. Each field is written once in the constructor.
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

public final class FbNativeBannerAd2Binding implements ViewBinding {
    /**
     * The object returned by getRoot; bind passes rootView for both this field and cardView, so
     * they are always the same card.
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
     * Private: bind is the only caller, and it arrives here only once all twelve lookups have
     * found a view.
     */
    private FbNativeBannerAd2Binding(CardView root, TextView adAttribution,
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
     * Passing a null parent means no layout params are generated for the root, so its layout_
     * attributes are ignored until the view is added somewhere with params of its own.
     */
    public static FbNativeBannerAd2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself, because attachToRoot is false, which makes it
     * return the layout root. The parent is still used for layout params, and it receives the root
     * only through the addView call below, which needs a non-null parent.
     */
    public static FbNativeBannerAd2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fb_native_banner_ad_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FbNativeBannerAd2Binding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one ends in the exception below.
        int id;
        // Each step writes id before looking it up, so a break leaves id naming the view that was
        // not found; with tvAdBody missing, id is R.id.tvAdBody.
        missingId: {
            id = R.id.ad_attribution;
            TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
            if (adAttribution == null) {
                break missingId;
            }

            id = R.id.adChoicesContainer;
            // The generic lookup casts to LinearLayout on assignment, so a view of another class
            // here throws ClassCastException rather than reaching the null check.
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

            // No lookup is done because the root is the card. The cast runs only after the first
            // four views are found, so a root of another class fails here with ClassCastException,
            // not with the missing-view message.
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

            // rootView goes in twice, once as root and once through cardView, both as CardView.
            return new FbNativeBannerAd2Binding((CardView) rootView, adAttribution, adChoicesContainer,
                    adTextContainer, adUnit, cardView, callToActionButton, adIcon, adMedia,
                    progressBar, adBody, socialContext, sponsoredLabel, adTitle);
        }
        // The message carries the full resource name, such as
        // "com.ralroto.checker:id/ivAdIcon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
