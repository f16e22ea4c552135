package com.ralroto.checker.core.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.u0;

import com.ralroto.checker.ui._core.BaseDialogFragment;

import dagger.hilt.android.internal.managers.f_2;

import contextcheck.ContextCheckUtils;

import injection.DialogInjector;

import hilt.EntryPointHelper;
import hilt.GeneratedComponent;
import hilt.Preconditions;

import viewmodel.ViewModelFactories;

public abstract class Hilt_PermissionDeniedDialog extends BaseDialogFragment implements GeneratedComponent {
   /**
    * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
    */
   private volatile f_2 componentManager;
   private final Object componentManagerLock;
   private ContextWrapper contextWrapper;
   private boolean hiltContextFlag;
   private boolean injected;

   public Hilt_PermissionDeniedDialog() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Built once, on first need. Later calls keep the first wrapper and flag.
    */
   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = f_2.b(super.z(), this);
         this.hiltContextFlag = ContextCheckUtils.check(super.z());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().d();
   }

   @Override
   public u0.b_2 k() {
      return ViewModelFactories.getFragmentFactory(this, super.k());
   }

   public final f_2 getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected f_2 createComponentManager() {
      return new f_2(this);
   }

   /**
    * The flag is set before injecting, so repeated attach calls never inject twice, even if the
    * first injection throws.
    */
   protected void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((DialogInjector)this.generatedComponent()).injectPermissionDeniedDialog((PermissionDeniedDialog)EntryPointHelper.cast(this));
      }

   }

   @Override
   public Context z() {
      Context context;
      // Returns null only when super.z() is null and the flag was never set.
      if (super.z() == null && !this.hiltContextFlag) {
         context = null;
      } else {
         this.ensureContextWrapper();
         context = this.contextWrapper;
      }

      return context;
   }

   @Override
   public void z0(Activity activity) {
      super.z0(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // The first attach has no wrapper and passes. A later attach fails unless f_2.e(wrapper) is
      // the same activity.
      if (wrapper == null || f_2.e(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public void A0(Context context) {
      super.A0(context);
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater M0(Bundle bundle) {
      LayoutInflater inflater = super.M0(bundle);
      // cloneInContext returns a new inflater and leaves the one from super unchanged.
      return inflater.cloneInContext(f_2.c(inflater, this));
   }
}
