/*
 * Application base class that builds the object graph on demand and runs App injection once at
 * startup. The manager's supplier builds the component through DaggerAppComponent with this
 * application as the context module, and generatedComponent() returns what the manager holds.
 */
package app.di;

import android.app.Application;

import com.ralroto.checker.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAppBase extends Application implements GeneratedComponentManager<Object> {
  /**
   * Guards injectIfNecessary so App injection runs at most once per application object.
   */
  private boolean injected = false;

  // The application component is created lazily by the manager on first request.
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder().setAppModule(new ApplicationContextModule(HiltAppBase.this)).build();
        }
      });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  /**
   * The cast to App throws ClassCastException unless this object is an App.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject((App) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so fields are in place before Application.onCreate
    // and anything a subclass does after calling super.
    injectIfNecessary();
    super.onCreate();
  }
}
