/*
 * Base class for FeedbackInputActivity that has Hilt inject it when its context becomes available.
 * The constructor registers a listener that calls inject, and inject takes the component from a
 * lazily created activity component manager and hands the subclass to it a single time. View
 * models are created by Hilt's factory, with the inherited factory as fallback.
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

public abstract class Hilt_FeedbackInputActivity extends BaseActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked null check sees either null or a complete manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock;
   /**
    * Prevents a second injection if the context callback runs more than once.
    */
   private boolean injected;

   Hilt_FeedbackInputActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Done in the constructor so injection is hooked up before the activity's context is
      // available.
      this.registerOnContextAvailableListener();
   }

   // Injects once the activity's context becomes available.
   private void registerOnContextAvailableListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_FeedbackInputActivity.this.inject();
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
         // Marking first blocks reentrant injection; the component must implement
         // FeedbackInputActivityInjector and this must be a FeedbackInputActivity, or a cast
         // fails.
         this.injected = true;
         ((FeedbackInputActivityInjector) this.generatedComponent()).injectFeedbackInputActivity((FeedbackInputActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // View models Hilt knows are built by its factory; others go to the inherited factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
