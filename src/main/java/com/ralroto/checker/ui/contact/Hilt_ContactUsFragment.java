/*
 * Base class for ContactUsFragment that wires a plain Fragment into Hilt. Attaching builds and
 * caches a context wrapper bound to this fragment, then injects the subclass once using the
 * component from a lazily created manager. getContext and the cloned layout inflater both hand out
 * that wrapper. View models go through Hilt's factory, with the inherited factory as fallback. The
 * instance must stay with the activity it was first attached to.
 */
package com.ralroto.checker.ui.contact;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ContactUsFragment extends Fragment implements GeneratedComponentManager<Object> {
   private ContextWrapper componentContext;
   /**
    * Set from the flag check when the wrapper is built; true means getContext still returns the
    * wrapper after the fragment loses its own context.
    */
   private boolean contextInjected;
   /**
    * Volatile so a reader outside the lock never sees a partly built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   /**
    * Ensures the subclass is injected only once per instance, even though attach runs it more than
    * once.
    */
   private boolean injected;

   /**
    * Package-private, so only classes in this package can extend it.
    */
   Hilt_ContactUsFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   Hilt_ContactUsFragment(int contentLayoutId) {
      // Passes the layout id on so the fragment inflates that layout as its view.
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Creates the wrapper on first use only and reuses it afterwards, so it stays tied to the first
    * host context.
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
      // The Activity overload runs the same steps; the null check and the injected flag make the
      // repeat harmless in either order.
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone uses a wrapper around the inflater's context, so inflated views can reach this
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
      // Hilt's factory serves the view models it knows and passes the others to the inherited
      // factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      // The flag is set first so a reentrant call does nothing; the component must implement
      // ContactUsFragmentInjector and this must be a ContactUsFragment, or a cast throws.
      if (!this.injected) {
         this.injected = true;
         ((ContactUsFragmentInjector) this.generatedComponent()).injectContactUsFragment((ContactUsFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // Detached with the flag false: return null rather than the cached wrapper. The flag is only
      // true after the wrapper exists, so ensureComponentContext below never wraps a null context.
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
      // Fails with IllegalStateException if the cached wrapper belongs to a different activity,
      // because that wrapper and the injected fields would still point at the old host.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }
}
