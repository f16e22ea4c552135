package app.di;

import android.app.Application;

import com.ralroto.checker.App;

/**
 * Base for App. It builds the app component on demand and injects App once, before
 * Application.onCreate runs.
 */
public abstract class HiltAppBase extends Application implements le.b_2 {
  private boolean injected = false;

  // The application component is created lazily by the manager on first request.
  private final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(
      new dagger.hilt.android.internal.managers.e() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder().setAppModule(new je.a_2(HiltAppBase.this)).build();
        }
      });

  public final dagger.hilt.android.internal.managers.d_2 getComponentManager() {
    return componentManager;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before inject, so a re-entrant call cannot inject twice.
      injected = true;
      ((AppInjector) d()).inject((App) le.d_2.a(this));
    }
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  @Override
  public void onCreate() {
    // Runs before super.onCreate, so injection is done before the base onCreate runs.
    injectIfNecessary();
    super.onCreate();
  }
}
