/*
 * Abstract fragment that hooks its ExitHardSpellingFragment subclass into Hilt dependency
 * injection. Either onAttach overload wraps the host context once. injectIfNeeded then gets the
 * fragment component from a lazily built FragmentComponentManager and passes the fragment to
 * ExitHardSpellingInjector. getContext and the layout inflater hand out the wrapped context
 * instead of the raw one. View models are created through Hilt's fragment factory, with the
 * default factory as fallback.
 */
package com.ralroto.checker.ui.promo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ExitHardSpellingFragment extends Fragment implements GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;
    /**
     * Created at most once by getComponentManager; volatile so a thread that skips the lock still
     * sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    /**
     * Set before the injector runs, so the second onAttach overload, or a retry after a failing
     * injection, never calls it again.
     */
    private boolean injected = false;

    Hilt_ExitHardSpellingFragment() {
        super();
    }

    Hilt_ExitHardSpellingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the fragment receive the wrapped context too.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so null comes back. After detach null
        // also comes back, unless the flag was set, in which case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The component must implement ExitHardSpellingInjector and this must be an
            // ExitHardSpellingFragment, or the casts throw ClassCastException.
            injected = true;
            ((ExitHardSpellingInjector) generatedComponent()).injectExitHardSpellingFragment(((ExitHardSpellingFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
        // activity than this one.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
