/*
 * Base class for EditLanguageFragment that hooks a plain Fragment into Hilt. Attaching builds and
 * caches a context wrapper bound to this fragment, then injects the subclass once with the
 * component from a lazily built manager. That wrapper is returned by getContext and used for the
 * cloned layout inflater. View models are built through Hilt's factory, which falls back to the
 * inherited one. Moving the instance to a different activity raises an error.
 */
package com.ralroto.checker.ui.game.lang;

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

public abstract class Hilt_EditLanguageFragment extends Fragment implements GeneratedComponentManager<Object> {
   private ContextWrapper componentContext;
   /**
    * Recorded from the flag check when the wrapper is made; true keeps getContext returning the
    * wrapper after the fragment's own context is gone.
    */
   private boolean contextInjected;
   /**
    * Volatile so a reader outside the lock cannot see a half-built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   /**
    * Limits injection to one run per instance, although both attach callbacks call inject.
    */
   private boolean injected;

   /**
    * Package-private, so only classes in this package can subclass it.
    */
   Hilt_EditLanguageFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   Hilt_EditLanguageFragment(int contentLayoutId) {
      // Forwards the layout id so Fragment inflates that layout as the view.
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * The wrapper is built once from the context at hand and then reused, so it remains bound to
    * the first host.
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
      this.ensureComponentContext();
      // The Activity overload repeats these steps; the wrapper null check and the injected flag
      // make the repeat harmless whichever runs first.
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated here get a context wrapped around this fragment and can reach its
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
      // Hilt's factory takes the view models it knows and passes the rest to the inherited
      // factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      // Set before the call so reentry does nothing; the component must implement
      // EditLanguageFragmentInjector and this must be an EditLanguageFragment, or a cast throws.
      if (!this.injected) {
         this.injected = true;
         ((EditLanguageFragmentInjector) this.generatedComponent()).injectEditLanguageFragment((EditLanguageFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // Detached with the flag false means returning null like a normal fragment. Because the flag
      // is only true after the wrapper exists, the call below never wraps a null context.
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
      // Throws IllegalStateException if the cached wrapper comes from another activity; it is
      // never cleared, so the old host and old injected fields would linger.
      Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }
}
