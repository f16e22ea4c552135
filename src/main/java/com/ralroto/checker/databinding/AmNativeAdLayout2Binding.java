/*
 * Binds the am_native_ad_layout2 layout to typed references for its header text, header container,
 * cancel button, clear icon and divider. inflate inflates unattached, optionally adds the root to
 * a parent, and calls bind. bind checks each required child in a fixed order and throws naming the
 * first id it cannot find.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralroto.checker.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AmNativeAdLayout2Binding implements ViewBinding {
   public final TextView adHeader;
   public final Button cancelButton;
   public final ImageView clearIcon;
   /**
    * This field holds the root passed to bind, exposed only through getRoot. It is not a child
    * found by id.
    */
   private final ConstraintLayout constraintLayout;
   public final View divider;
   public final FrameLayout headerContainer;

   private AmNativeAdLayout2Binding(ConstraintLayout constraintLayout, TextView adHeader, FrameLayout headerContainer, Button cancelButton, ImageView clearIcon, View divider) {
      this.constraintLayout = constraintLayout;
      this.adHeader = adHeader;
      this.headerContainer = headerContainer;
      this.cancelButton = cancelButton;
      this.clearIcon = clearIcon;
      this.divider = divider;
   }

   public static AmNativeAdLayout2Binding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static AmNativeAdLayout2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached and added by hand afterwards. When attachToParent is
      // true, parent must be non-null.
      View root = inflater.inflate(R.layout.am_native_ad_layout2, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static AmNativeAdLayout2Binding bind(View root) {
      int missingId = R.id.adHeader2;
      TextView adHeader = (TextView)ViewBindings.findChildViewById(root, R.id.adHeader2);
      if (adHeader != null) {
         missingId = R.id.amHeaderContainer;
         FrameLayout headerContainer = (FrameLayout)ViewBindings.findChildViewById(root, R.id.amHeaderContainer);
         if (headerContainer != null) {
            missingId = R.id.btAmCancel;
            Button cancelButton = (Button)ViewBindings.findChildViewById(root, R.id.btAmCancel);
            if (cancelButton != null) {
               missingId = R.id.ivAmClear;
               ImageView clearIcon = (ImageView)ViewBindings.findChildViewById(root, R.id.ivAmClear);
               if (clearIcon != null) {
                  missingId = R.id.view3;
                  // view3 is kept as a plain View with no cast, so any view type with that id
                  // satisfies the lookup.
                  View divider = ViewBindings.findChildViewById(root, R.id.view3);
                  if (divider != null) {
                     return new AmNativeAdLayout2Binding((ConstraintLayout)root, adHeader, headerContainer, cancelButton, clearIcon, divider);
                  }
               }
            }
         }
      }

      // missingId still holds the id whose lookup returned null. For example, if ivAmClear is
      // absent, the message names ivAmClear and view3 is never checked.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.constraintLayout;
   }
}
