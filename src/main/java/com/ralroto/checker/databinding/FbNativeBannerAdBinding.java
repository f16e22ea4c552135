/*
 * Binds the fb_native_banner_ad layout, rooted at a CardView, to typed fields for its ad views:
 * text labels, containers, a call-to-action button, a media view, a progress bar and an icon read
 * as a plain ImageView. Both inflate overloads inflate this layout and hand the root to bind,
 * which callers can also use on an existing view. bind looks up all twelve children in order and
 * constructs the binding only if each is present, so instances never lack a view.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralroto.checker.R;
import com.facebook.ads.MediaView;

public final class FbNativeBannerAdBinding implements ViewBinding {
    /**
     * Returned by getRoot and held again in cardView, since bind supplies rootView for both.
     */
    private final CardView root;
    public final TextView adAttribution;
    public final LinearLayout adChoicesContainer;
    public final LinearLayout adTextContainer;
    public final LinearLayout adUnit;
    public final CardView cardView;
    public final Button callToActionButton;
    public final ImageView adIcon;
    public final MediaView adMedia;
    public final ProgressBar progressBar;
    public final TextView adBody;
    public final TextView socialContext;
    public final TextView sponsoredLabel;
    public final TextView adTitle;

    /**
     * Reached only from bind, where each child view has already been checked non-null; all fields
     * are final.
     */
    private FbNativeBannerAdBinding(CardView root, TextView adAttribution,
            LinearLayout adChoicesContainer, LinearLayout adTextContainer,
            LinearLayout adUnit, CardView cardView, Button callToActionButton,
            ImageView adIcon, MediaView adMedia, ProgressBar progressBar, TextView adBody,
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
     * No parent is given, so the root's layout_ attributes get no layout params; choose the
     * three-argument form when the destination parent is known.
     */
    public static FbNativeBannerAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflate call always uses attachToRoot false so that it returns the layout root, while
     * the parent still shapes its layout params. The root joins the parent only through addView
     * when attachToParent is true, and that call needs a non-null parent.
     */
    public static FbNativeBannerAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fb_native_banner_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FbNativeBannerAdBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one ends in the exception below.
        int id;
        // id changes before every lookup, so leaving the block by break keeps the failing ID; if
        // progressBar3 is missing, id ends as R.id.progressBar3.
        missingId: {
            id = R.id.ad_attribution;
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

            // The root itself is the card, so nothing is looked up. This cast follows the first
            // four checks, so a missing ad_attribution is reported by name even when the root is
            // not a CardView.
            CardView cardView = (CardView) rootView;

            id = R.id.btnAdCallToAction;
            Button callToActionButton = ViewBindings.findChildViewById(rootView, id);
            if (callToActionButton == null) {
                break missingId;
            }

            id = R.id.ivAdIcon;
            // The icon is typed as ImageView, so any view under ivAdIcon that is not an ImageView
            // throws ClassCastException here on assignment.
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when every lookup succeeded; rootView is passed both as root and,
            // through cardView, as the card field.
            return new FbNativeBannerAdBinding((CardView) rootView, adAttribution, adChoicesContainer,
                    adTextContainer, adUnit, cardView, callToActionButton, adIcon, adMedia,
                    progressBar, adBody, socialContext, sponsoredLabel, adTitle);
        }
        // Turns the numeric ID into its full name, for example
        // "com.ralroto.checker:id/mvAdMedia", for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
