/*
 * Abstract fragment extending SpeechRecognitionFragment that wires its SuggestionsFragment
 * subclass into Hilt. Attaching builds one context wrapper and then injects the fragment through
 * SuggestionsInjector, using the component from a FragmentComponentManager created on first use.
 * getContext and the layout inflater both expose the wrapper. View-model creation goes through
 * Hilt's fragment factory, with the inherited factory as fallback.
 */
package com.ralroto.checker.ui.text;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralroto.checker.core.presentation.SpeechRecognitionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SuggestionsFragment extends SpeechRecognitionFragment implements GeneratedComponentManager<Object> {

    /**
     * Made on first initialization and never replaced, so it stays bound to the first host
     * activity.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    /**
     * Set ahead of the injector call; both onAttach overloads call injectIfNeeded, and this flag
     * keeps injection to one run even if the call throws.
     */
    private boolean injected = false;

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
        // Cloning the inflater lets inflated views resolve the fragment-bound wrapper.
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public Context getContext() {
        // No base context and an unset flag give null; with the flag set, the wrapper from the
        // first attach is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile read outside the lock skips synchronization once the manager exists.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((SuggestionsInjector) generatedComponent()).injectSuggestionsFragment(((SuggestionsFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when the existing wrapper was made for a different activity
        // than the one attaching now.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
