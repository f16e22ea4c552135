package com.ralroto.checker.ui.feedback;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralroto.checker.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import le.b_2;
import le.d_2;

/**
 * Base for FeedbackInputActivity. It injects from a listener that the constructor registers.
 */
public abstract class Hilt_FeedbackInputActivity extends BaseActivity implements b_2 {
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock;
   private boolean injected;

   Hilt_FeedbackInputActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Must follow the lock and flag setup, since the listener's inject depends on both.
      this.registerOnContextAvailableListener();
   }

   // Injects once the activity's context becomes available.
   private void registerOnContextAvailableListener() {
      this.H(new f.b_2() {
         @Override
         public void a(Context context) {
            Hilt_FeedbackInputActivity.this.inject();
         }
      });
   }

   // Created lazily with double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      // The volatile field lets this unsynchronized check see a fully constructed manager.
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
         // Flipped before injecting, so repeated dispatches or a failed injection never run it
         // twice.
         this.injected = true;
         ((FeedbackInputActivityInjector) this.d()).injectFeedbackInputActivity((FeedbackInputActivity) d_2.a(this));
      }
   }

   @Override
   public final Object d() {
      return this.getComponentManager().d();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ie.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }
}
