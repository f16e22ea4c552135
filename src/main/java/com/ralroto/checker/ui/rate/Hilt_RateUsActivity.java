/*
 * Abstract activity that injects its RateUsActivity subclass through Hilt. The constructor
 * registers a context-available listener. When that listener fires, injectIfNeeded fetches the
 * activity component from a lazily created ActivityComponentManager and hands the activity to
 * RateUsActivityInjector. View models are created by Hilt's activity factory, which falls back to
 * the inherited default.
 */
package com.ralroto.checker.ui.rate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import com.ralroto.checker.ui.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RateUsActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so repeated context-available callbacks inject at most once.
     */
    private boolean injected = false;

    /**
     * Package-private, so the concrete activity must be declared in this package.
     */
    Hilt_RateUsActivity() {
        super();
        addContextAvailableListener();
    }

    private void addContextAvailableListener() {
        // Injection runs as soon as a context is available to the activity.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectIfNeeded();
                    }
                });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field creates one manager even if threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        // The component must implement RateUsActivityInjector and this object must be a
        // RateUsActivity, else ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((RateUsActivityInjector) generatedComponent()).injectRateUsActivity(((RateUsActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
