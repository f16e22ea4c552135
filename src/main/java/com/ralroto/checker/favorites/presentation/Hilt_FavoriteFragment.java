/*
 * Gives FavoriteFragment dependency injection and a component-aware context on top of Fragment. On
 * attach, initializeComponentContext wraps the host context once, then inject casts the lazily
 * built component to FavoriteFragmentInjector and passes this fragment in. The injected flag
 * limits that to one run. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * ViewModel factories are routed through DefaultViewModelFactories.
 */
package com.ralroto.checker.favorites.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FavoriteFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built lazily from the host context and never reset, so every later call reuses the first
   * wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the flag read from the host context; when true, getContext skips its null return even
   * without a host.
   */
  private boolean hasParentContext;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a second attach or an injection that throws never injects
   * again.
   */
  private boolean injected = false;

  Hilt_FavoriteFragment() {}

  Hilt_FavoriteFragment(int contentLayoutId) {
      super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Makes this a one-time setup, although both onAttach overloads and getContext call it.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Runs after the context is set up; a repeat call from the other onAttach overload returns at
    // once because of the injected flag.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a FragmentComponentManager wrapper for this fragment, so views it inflates
    // get that context.
    return inflater
        .cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager of this fragment, creating it once.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under componentLock so concurrent first callers create only one manager.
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
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavoriteFragmentInjector) generatedComponent()).injectFavoriteFragment((FavoriteFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // No host context yet: return null unless the flag says otherwise.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }

    // Reached when a host context exists or the flag is set: the wrapper is built if needed and
    // returned instead of the raw context.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails with the message below when a wrapper from an earlier attach resolves to a different
    // activity than the one now attaching.
    Preconditions.checkState(
        wrappedContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }
}
