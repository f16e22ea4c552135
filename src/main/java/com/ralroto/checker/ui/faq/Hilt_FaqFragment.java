/*
 * Base class for FaqFragment that connects a plain Fragment to Hilt. On attach it caches a context
 * wrapper bound to this fragment and injects the subclass once through a component from a lazily
 * built manager. The wrapper is what getContext returns and what the cloned layout inflater uses.
 * View models come from Hilt's factory, which falls back to the inherited one. Reattaching the
 * same instance to another activity raises an error.
 */
package com.ralroto.checker.ui.faq;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FaqFragment extends Fragment implements GeneratedComponentManager<Object> {
   private ContextWrapper componentContext;
   /**
    * Taken from the flag check at wrapper creation; when true, getContext keeps returning the
    * wrapper while the fragment itself has no context.
    */
   private boolean contextInjected;
   /**
    * Volatile so the unlocked first check sees either null or a complete manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   /**
    * Keeps injection to a single run per instance across both attach callbacks.
    */
   private boolean injected;

   /**
    * Package-private, so subclasses must live in this package.
    */
   Hilt_FaqFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   Hilt_FaqFragment(int contentLayoutId) {
      // Hands the layout id to Fragment, which then inflates it as this fragment's view.
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Wraps the current context only on the first call; later calls keep the original wrapper and
    * its host.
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
      // The same steps run in the Activity overload; guards on the wrapper and the injected flag
      // make the second run a no-op.
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context wrapped around this fragment, giving them access to its
      // component.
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
      // View models Hilt knows about are built by its factory; the rest go to the inherited
      // factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      // Marking first stops a reentrant call from injecting again; the component must implement
      // FaqFragmentInjector and this must be a FaqFragment, otherwise a cast throws.
      if (!this.injected) {
         this.injected = true;
         ((FaqFragmentInjector) this.generatedComponent()).injectFaqFragment((FaqFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // With no own context and the flag false, act like a plain fragment and return null. The
      // flag can only be true once the wrapper exists, so the next call never wraps null.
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
      // Throws IllegalStateException when the cached wrapper was made for another activity, since
      // it is never replaced and would keep the old host.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }
}
