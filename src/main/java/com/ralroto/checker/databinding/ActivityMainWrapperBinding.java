/*
 * Turns the activity_main_wrapper layout into typed references to its ad container, bottom
 * navigation, navigation host and two progress bars. Each inflate overload inflates the layout and
 * passes the root to bind, which looks up every required child by id in a fixed order. bind fails
 * on the first child it cannot find, and the binding is built only when all five are found.
 */
package com.ralroto.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.ralroto.checker.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainWrapperBinding implements ViewBinding {
   public final FrameLayout adLoadingContainer;
   public final BottomNavigationView bottomNav;
   public final FragmentContainerView navHost;
   private final ConstraintLayout rootView;
   public final ProgressBar progressBar;
   public final ProgressBar progressBarSecond;

   private ActivityMainWrapperBinding(ConstraintLayout rootView, FrameLayout adLoadingContainer, BottomNavigationView bottomNav, FragmentContainerView navHost, ProgressBar progressBar, ProgressBar progressBarSecond) {
      this.rootView = rootView;
      this.adLoadingContainer = adLoadingContainer;
      this.bottomNav = bottomNav;
      this.navHost = navHost;
      this.progressBar = progressBar;
      this.progressBarSecond = progressBarSecond;
   }

   public static ActivityMainWrapperBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityMainWrapperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated unattached and added by hand afterwards. When attachToParent
      // is true, parent must be non-null, because the one-argument inflate passes null with false.
      View root = inflater.inflate(R.layout.activity_main_wrapper, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ActivityMainWrapperBinding bind(View root) {
      // missingId always holds the id currently being looked up. When a lookup returns null, the
      // error names that view. For example, a missing pb leaves missingId at R.id.pb.
      int missingId = R.id.adLoadingContainer;
      FrameLayout adLoadingContainer = (FrameLayout)ViewBindings.findChildViewById(root, R.id.adLoadingContainer);
      if (adLoadingContainer != null) {
         missingId = R.id.bottomNav;
         BottomNavigationView bottomNav = (BottomNavigationView)ViewBindings.findChildViewById(root, R.id.bottomNav);
         if (bottomNav != null) {
            missingId = R.id.nav_host;
            FragmentContainerView navHost = (FragmentContainerView)ViewBindings.findChildViewById(root, R.id.nav_host);
            if (navHost != null) {
               missingId = R.id.pb;
               ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(root, R.id.pb);
               if (progressBar != null) {
                  missingId = R.id.progressBar2;
                  ProgressBar progressBarSecond = (ProgressBar)ViewBindings.findChildViewById(root, R.id.progressBar2);
                  if (progressBarSecond != null) {
                     // The root must be a ConstraintLayout, or this cast throws ClassCastException
                     // even though all five children were found.
                     return new ActivityMainWrapperBinding((ConstraintLayout)root, adLoadingContainer, bottomNav, navHost, progressBar, progressBarSecond);
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
