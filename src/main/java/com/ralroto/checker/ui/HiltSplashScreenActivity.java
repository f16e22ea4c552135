/*
 * Gives SplashScreenActivity dependency injection on top of BaseActivity. Construction adds a
 * listener that runs inject when the activity's context becomes available. inject casts the lazily
 * created component to SplashScreenActivityInjector and passes this activity in, once per
 * instance.
 */
package com.ralroto.checker.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSplashScreenActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Flipped before injecting, so a second context-available event or a throwing injection never
   * injects again.
   */
  private boolean injected = false;

  HiltSplashScreenActivity() {
    super();
    initListener();
  }

  private void initListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Each dispatch reaches inject; its flag turns all but the first call into no-ops.
        inject();
      }
    });
  }

  /**
   * Returns the component manager of this activity, creating it once.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager(
      ) {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check under componentLock keeps racing first callers from creating two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager(
      ) {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SplashScreenActivityInjector) generatedComponent()).injectSplashScreenActivity((SplashScreenActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory through DefaultViewModelFactories.getActivityFactory for this
    // activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
