/*
 * Base class for FeedbackActivity that injects it through Hilt once its context is available. The
 * constructor registers a listener, the listener calls inject, and inject takes the component from
 * a lazily built activity component manager and passes the subclass to it once. View models are
 * created through Hilt's factory, falling back to the inherited one.
 */
package com.ralroto.checker.ui.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import com.ralroto.checker.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FeedbackActivity extends BaseActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile so a thread that reads it outside the lock sees a fully built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock;
   /**
    * Keeps injection to a single run if the context-available callback fires again.
    */
   private boolean injected;

   Hilt_FeedbackActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Registered in the constructor so the listener exists before the activity is created and
      // its context becomes available.
      this.registerOnContextAvailableListener();
   }

   // Injects once the activity's context becomes available.
   private void registerOnContextAvailableListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_FeedbackActivity.this.inject();
         }
      });
   }

   // Created lazily with double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void inject() {
      if (!this.injected) {
         // Set first so a reentrant call cannot inject twice; the component must implement
         // FeedbackActivityInjector and this must be a FeedbackActivity, or a cast throws.
         this.injected = true;
         ((FeedbackActivityInjector) this.generatedComponent()).injectFeedbackActivity((FeedbackActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory builds the view models it knows and delegates the rest to the inherited
      // factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
