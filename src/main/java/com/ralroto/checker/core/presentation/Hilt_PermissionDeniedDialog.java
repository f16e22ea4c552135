/*
 * Gives a dialog fragment a lazily built FragmentComponentManager, a wrapped context, and a single
 * injection of PermissionDeniedDialog through DialogInjector. Both onAttach overloads build the
 * context wrapper first and then inject, so the component is reached through an attached fragment.
 * getContext and onGetLayoutInflater then hand out the wrapped context instead of the plain one.
 * The Activity overload also refuses a reattach to a different activity.
 */
package com.ralroto.checker.core.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralroto.checker.ui._core.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.DialogInjector;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PermissionDeniedDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {
   /**
    * This field is volatile so the double-checked locking in getComponentManager never exposes a
    * half-built manager to another thread.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   private ContextWrapper contextWrapper;
   /**
    * Read from FragmentGetContextFix when the wrapper is made. When it is true, getContext keeps
    * returning the wrapper even after super.getContext() becomes null.
    */
   private boolean hiltContextFlag;
   private boolean injected;

   public Hilt_PermissionDeniedDialog() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * The wrapper and the flag are set once. Nothing shown here clears contextWrapper, so later
    * attaches reuse the first wrapper.
    */
   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * injected is set before the injector runs, so a second attach, or a throw during injection,
    * never injects twice. The cast assumes this object is a PermissionDeniedDialog.
    */
   protected void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((DialogInjector)this.generatedComponent()).injectPermissionDeniedDialog((PermissionDeniedDialog)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      Context context;
      // Returns null only when super.getContext() is null and the flag was never set.
      if (super.getContext() == null && !this.hiltContextFlag) {
         context = null;
      } else {
         this.ensureContextWrapper();
         context = this.contextWrapper;
      }

      return context;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // The first attach has no wrapper and passes. A later attach fails unless FragmentComponentManager.findActivity(wrapper) is
      // the same activity.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      // Fails with the message below when the fragment was already wrapped for another activity,
      // for example because it was retained.
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The Context overload has no same-activity check.
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through the clone receive the component-wrapped context rather than the
      // plain one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
