/*
 * Base class for CheckerFragment that adds Hilt injection on top of SpeechRecognitionFragment. On
 * attach it caches a context wrapper bound to this fragment, then injects the subclass once
 * through the component from a lazily built component manager. The same wrapper is returned by
 * getContext and used to clone the layout inflater. View models are built through Hilt's factory,
 * with the inherited factory as fallback. A fragment instance must not be reattached to a
 * different activity.
 */
package com.ralroto.checker.ui.checker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralroto.checker.core.presentation.SpeechRecognitionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import di.CheckerFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CheckerFragment extends SpeechRecognitionFragment implements GeneratedComponentManager<Object> {
   private ContextWrapper componentContext;
   /**
    * Copied from the flag check when the wrapper is built; while true, getContext keeps returning
    * the wrapper even when the fragment has no context of its own.
    */
   private boolean contextInjected;
   /**
    * Volatile so a thread that reads it as non-null outside the lock also sees a fully built
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   /**
    * Guards inject so the subclass is injected at most once per instance, however many attach
    * callbacks run.
    */
   private boolean injected;

   public Hilt_CheckerFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Builds the wrapper only on the first call, from the context the fragment has at that moment;
    * later calls reuse it, so it stays bound to the first host.
    */
   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Both attach overloads run these same two steps; the null check and the injected flag make
      // a repeat run a no-op, so the order the framework calls them in does not matter.
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated by this fragment get a context wrapped with it, so they can reach the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   // Created lazily with double-checked locking.
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory builds the view models it knows about and hands the rest to the inherited
      // factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!this.injected) {
         // Set before injecting so a reentrant call cannot inject twice; the component must
         // implement CheckerFragmentInjector and this must be a CheckerFragment, or the casts
         // throw.
         this.injected = true;
         ((CheckerFragmentInjector) this.generatedComponent()).injectCheckerFragment((CheckerFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // When detached and the flag was false, report null like a plain fragment. contextInjected
      // is only true once the wrapper exists, so the call below never builds one from a null
      // context.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      }
      this.ensureComponentContext();
      return this.componentContext;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      // Throws IllegalStateException if the cached wrapper belongs to another activity; the
      // wrapper is never reset, so reattaching elsewhere would keep the old host and old injected
      // fields.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }
}
