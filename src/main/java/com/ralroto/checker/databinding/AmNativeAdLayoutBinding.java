/*
 * Binds the am_native_ad_layout layout, whose root is a NativeAdView, to typed references for its
 * ad text, icon, media, rating, call-to-action button and containers. inflate inflates unattached,
 * optionally adds the root to a parent, and calls bind. bind looks up each required child by id in
 * a fixed order, stops with an error naming the first missing id, and builds the binding only when
 * all are present.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralroto.checker.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AmNativeAdLayoutBinding implements ViewBinding {
   public final LinearLayout adUnit;
   public final TextView attribution;
   public final TextView body;
   public final Button callToAction;
   public final LinearLayout choicesContainer;
   public final ImageView icon;
   public final MediaView media;
   public final FrameLayout mediaContainer;
   /**
    * This field holds the same object as rootView. bind passes the cast root for both, so it is
    * public access to the root rather than a separate child view.
    */
   public final NativeAdView nativeAdView;
   private final NativeAdView rootView;
   public final RatingBar stars;
   public final TextView socialContext;
   public final TextView sponsoredLabel;
   public final TextView title;

   private AmNativeAdLayoutBinding(NativeAdView rootView, TextView attribution, LinearLayout choicesContainer, RatingBar stars, LinearLayout adUnit, NativeAdView nativeAdView, Button callToAction, ImageView icon, FrameLayout mediaContainer, MediaView media, TextView body, TextView socialContext, TextView sponsoredLabel, TextView title) {
      this.rootView = rootView;
      this.attribution = attribution;
      this.choicesContainer = choicesContainer;
      this.stars = stars;
      this.adUnit = adUnit;
      this.nativeAdView = nativeAdView;
      this.callToAction = callToAction;
      this.icon = icon;
      this.mediaContainer = mediaContainer;
      this.media = media;
      this.body = body;
      this.socialContext = socialContext;
      this.sponsoredLabel = sponsoredLabel;
      this.title = title;
   }

   public static AmNativeAdLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static AmNativeAdLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches here. The root is added to parent only when attachToParent is
      // true, and parent must then be non-null.
      View root = inflater.inflate(R.layout.am_native_ad_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static AmNativeAdLayoutBinding bind(View root) {
      // Before each lookup, missingId is set to that lookup's id. When any lookup returns null,
      // control drops to the error with the id of the first absent view.
      int missingId = R.id.ad_attribution;
      TextView attribution = (TextView)ViewBindings.findChildViewById(root, R.id.ad_attribution);
      if (attribution != null) {
         missingId = R.id.adChoicesContainer;
         LinearLayout choicesContainer = (LinearLayout)ViewBindings.findChildViewById(root, R.id.adChoicesContainer);
         if (choicesContainer != null) {
            missingId = R.id.ad_stars;
            RatingBar stars = (RatingBar)ViewBindings.findChildViewById(root, R.id.ad_stars);
            if (stars != null) {
               missingId = R.id.ad_unit;
               LinearLayout adUnit = (LinearLayout)ViewBindings.findChildViewById(root, R.id.ad_unit);
               if (adUnit != null) {
                  // The root is cast here, after the first four lookups and before the rest,
                  // without touching missingId. A root that is not a NativeAdView throws
                  // ClassCastException, but only once ad_attribution, adChoicesContainer, ad_stars
                  // and ad_unit have all been found.
                  NativeAdView nativeAdView = (NativeAdView)root;
                  missingId = R.id.btnAdCallToAction;
                  Button callToAction = (Button)ViewBindings.findChildViewById(root, R.id.btnAdCallToAction);
                  if (callToAction != null) {
                     missingId = R.id.ivAdIcon;
                     ImageView icon = (ImageView)ViewBindings.findChildViewById(root, R.id.ivAdIcon);
                     if (icon != null) {
                        missingId = R.id.mediaViewContainer;
                        FrameLayout mediaContainer = (FrameLayout)ViewBindings.findChildViewById(root, R.id.mediaViewContainer);
                        if (mediaContainer != null) {
                           missingId = R.id.mvAdMedia;
                           MediaView media = (MediaView)ViewBindings.findChildViewById(root, R.id.mvAdMedia);
                           if (media != null) {
                              missingId = R.id.tvAdBody;
                              TextView body = (TextView)ViewBindings.findChildViewById(root, R.id.tvAdBody);
                              if (body != null) {
                                 missingId = R.id.tvAdSocialContext;
                                 TextView socialContext = (TextView)ViewBindings.findChildViewById(root, R.id.tvAdSocialContext);
                                 if (socialContext != null) {
                                    missingId = R.id.tvAdSponsoredLabel;
                                    TextView sponsoredLabel = (TextView)ViewBindings.findChildViewById(root, R.id.tvAdSponsoredLabel);
                                    if (sponsoredLabel != null) {
                                       missingId = R.id.tvAdTitle;
                                       TextView title = (TextView)ViewBindings.findChildViewById(root, R.id.tvAdTitle);
                                       if (title != null) {
                                          // nativeAdView is passed twice, as the root and as the
                                          // nativeAdView field, so both fields reference one view.
                                          return new AmNativeAdLayoutBinding(nativeAdView, attribution, choicesContainer, stars, adUnit, nativeAdView, callToAction, icon, mediaContainer, media, body, socialContext, sponsoredLabel, title);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The message uses the full resource name of missingId. For example, a missing tvAdBody is
      // reported by name, and the lookups after it never run.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public NativeAdView getRoot() {
      // Returns the cast root, the same object held in the public nativeAdView field.
      return this.rootView;
   }
}
