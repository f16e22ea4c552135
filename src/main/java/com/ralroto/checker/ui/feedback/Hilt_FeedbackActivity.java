package com.ralroto.checker.ui.feedback;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralroto.checker.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import le.b_2;
import le.d_2;

/**
 * Base for FeedbackActivity. Injection runs from a listener registered in the constructor.
 */
public abstract class Hilt_FeedbackActivity extends BaseActivity implements b_2 {
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock;
   private boolean injected;

   Hilt_FeedbackActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Registered last, after the lock and flag exist, because the listener calls inject, which
      // reads both.
      this.registerOnContextAvailableListener();
   }

   // Injects once the activity's context becomes available.
   private void registerOnContextAvailableListener() {
      this.H(new f.b_2() {
         @Override
         public void a(Context context) {
            Hilt_FeedbackActivity.this.inject();
         }
      });
   }

   // Created lazily with double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      // The field is volatile so this unlocked check sees a fully built manager.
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
         // Flag set first, so a second dispatch or a throwing injection never injects again.
         this.injected = true;
         ((FeedbackActivityInjector) this.d()).injectFeedbackActivity((FeedbackActivity) d_2.a(this));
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
