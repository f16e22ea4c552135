/*
 * Abstract fragment that links its SuggestionDetailsFragment subclass to Hilt injection. On attach
 * the host context is wrapped once. injectIfNeeded then fetches the fragment component from a
 * lazily built FragmentComponentManager and passes the fragment to SuggestionDetailsInjector. Code
 * that asks for the context or inflates layouts gets the wrapper, and view models come from Hilt's
 * fragment factory layered over the default one.
 */
package com.ralroto.checker.ui.text;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SuggestionDetailsFragment extends Fragment implements GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    private boolean injected = false;

    /**
     * Package-private, so the concrete subclass must be declared in this package.
     */
    Hilt_SuggestionDetailsFragment() {
        super();
    }

    private void initializeComponentContext() {
        // Both the wrapper and the flag are computed once, from the same base context, while the
        // wrapper is still null.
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
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public Context getContext() {
        // Without a base context this yields null unless the flag was set, in which case the
        // wrapper from the first attach comes back even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Double-checked locking with the volatile field ensures one manager per fragment, even when
     * threads race here.
     */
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
        // The flag goes up before the injector is called, so repeated onAttach calls and a failed
        // attempt both skip injection afterwards.
        if (!injected) {
            injected = true;
            ((SuggestionDetailsInjector) generatedComponent()).injectSuggestionDetailsFragment(((SuggestionDetailsFragment) UnsafeCasts.unsafeCast(this)));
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
        // Checks that any existing wrapper belongs to this same activity; otherwise
        // IllegalStateException stops the attach.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
