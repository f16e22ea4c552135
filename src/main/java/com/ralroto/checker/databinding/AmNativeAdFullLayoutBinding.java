/*
 * Binds the am_native_ad_full_layout layout, whose root is a NativeAdView, to typed references for
 * its twelve ad views: text fields, icon, media, rating, install button and two containers.
 * inflate always inflates unattached, optionally adds the root to a parent, and then calls bind.
 * bind looks up each child by id in a fixed order and throws on the first one missing. The
 * constructor runs only after every lookup succeeds.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AmNativeAdFullLayoutBinding implements ViewBinding {
   public final TextView advertiser;
   public final TextView attribution;
   public final TextView body;
   public final TextView headline;
   public final ImageView icon;
   public final Button installButton;
   public final ConstraintLayout mediaContainer;
   public final MediaView picture;
   public final TextView price;
   public final LinearLayout priceContainer;
   /**
    * This field is private and exposed only through getRoot. It holds the same view that bind
    * received.
    */
   private final NativeAdView rootView;
   public final RatingBar stars;
   public final TextView store;

   /**
    * The parameter order differs from the field order. bind passes the views in this parameter
    * order, so any new view must keep both in step.
    */
   private AmNativeAdFullLayoutBinding(NativeAdView rootView, TextView advertiser, TextView attribution, TextView body, TextView headline, ImageView icon, MediaView picture, TextView price, RatingBar stars, TextView store, Button installButton, ConstraintLayout mediaContainer, LinearLayout priceContainer) {
      this.rootView = rootView;
      this.advertiser = advertiser;
      this.attribution = attribution;
      this.body = body;
      this.headline = headline;
      this.icon = icon;
      this.picture = picture;
      this.price = price;
      this.stars = stars;
      this.store = store;
      this.installButton = installButton;
      this.mediaContainer = mediaContainer;
      this.priceContainer = priceContainer;
   }

   public static AmNativeAdFullLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static AmNativeAdFullLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false here and calling addView afterwards gives the same result as attaching
      // during inflation. parent must be non-null whenever attachToParent is true.
      View root = inflater.inflate(R.layout.am_native_ad_full_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static AmNativeAdFullLayoutBinding bind(View root) {
      // Each lookup first records its id in missingId. A null result falls through to the error
      // with the id of the first absent view. For example, a missing ad_stars reports ad_stars
      // even when later views are missing too.
      int missingId = R.id.ad_advertiser;
      TextView advertiser = (TextView)ViewBindings.findChildViewById(root, R.id.ad_advertiser);
      if (advertiser != null) {
         missingId = R.id.ad_attribution;
         TextView attribution = (TextView)ViewBindings.findChildViewById(root, R.id.ad_attribution);
         if (attribution != null) {
            missingId = R.id.ad_body;
            TextView body = (TextView)ViewBindings.findChildViewById(root, R.id.ad_body);
            if (body != null) {
               missingId = R.id.ad_headline;
               TextView headline = (TextView)ViewBindings.findChildViewById(root, R.id.ad_headline);
               if (headline != null) {
                  missingId = R.id.ad_icon;
                  ImageView icon = (ImageView)ViewBindings.findChildViewById(root, R.id.ad_icon);
                  if (icon != null) {
                     missingId = R.id.ad_picture;
                     // The cast to MediaView assumes ad_picture is declared with that class. A
                     // view with the id but a different type throws ClassCastException, not the
                     // missing-view error.
                     MediaView picture = (MediaView)ViewBindings.findChildViewById(root, R.id.ad_picture);
                     if (picture != null) {
                        missingId = R.id.ad_price;
                        TextView price = (TextView)ViewBindings.findChildViewById(root, R.id.ad_price);
                        if (price != null) {
                           missingId = R.id.ad_stars;
                           RatingBar stars = (RatingBar)ViewBindings.findChildViewById(root, R.id.ad_stars);
                           if (stars != null) {
                              missingId = R.id.ad_store;
                              TextView store = (TextView)ViewBindings.findChildViewById(root, R.id.ad_store);
                              if (store != null) {
                                 missingId = R.id.install_btn;
                                 Button installButton = (Button)ViewBindings.findChildViewById(root, R.id.install_btn);
                                 if (installButton != null) {
                                    missingId = R.id.mediaContainer;
                                    ConstraintLayout mediaContainer = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.mediaContainer);
                                    if (mediaContainer != null) {
                                       missingId = R.id.priceContainer;
                                       LinearLayout priceContainer = (LinearLayout)ViewBindings.findChildViewById(root, R.id.priceContainer);
                                       if (priceContainer != null) {
                                          // The root is cast to NativeAdView only after all twelve
                                          // lookups succeed. A root of another type therefore
                                          // surfaces last, as a ClassCastException.
                                          return new AmNativeAdFullLayoutBinding((NativeAdView)root, advertiser, attribution, body, headline, icon, picture, price, stars, store, installButton, mediaContainer, priceContainer);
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

      // getResourceName turns missingId into its full resource name for the message. This lookup
      // itself throws if the id is not found in the root's resources.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public NativeAdView getRoot() {
      // Returns the root bound by bind, typed as NativeAdView rather than View.
      return this.rootView;
   }
}
