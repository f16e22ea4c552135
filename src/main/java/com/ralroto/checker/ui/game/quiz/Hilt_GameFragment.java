/*
 * Hooks a fragment into Hilt injection. On the first attach it wraps the host context, gets the
 * fragment component from a lazily built FragmentComponentManager, casts it to
 * GameFragmentInjector and injects the GameFragment subclass. Both onAttach overloads run the same
 * steps in the same order: super first, then the wrapper, then the one-time injection. getContext
 * and onGetLayoutInflater hand out wrappers so lookups from the fragment and its inflated views
 * reach the same component, and the default view model factory is routed through Hilt.
 */
package com.ralroto.checker.ui.game.quiz;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GameFragment extends Fragment
    implements GeneratedComponentManager<Object>  {

  /**
   * Built once by ensureComponentContext and returned by getContext from then on.
   */
  private ContextWrapper componentContext;

  /**
   * Captured with the wrapper; when true, getContext still returns the wrapper after
   * super.getContext() turns null.
   */
  private boolean isParentHiltContext;

  /**
   * Volatile so the unlocked first check in getComponentManager never sees a half-built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a later attach, or a retry after inject throws, does nothing.
   */
  private boolean injected = false;

  Hilt_GameFragment() {}

  Hilt_GameFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isParentHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Injects the fragment's dependencies only on the first attach.
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((GameFragmentInjector) generatedComponent()).inject((GameFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Example: before the first attach the flag is still false and super.getContext() is null, so
    // null comes back and no wrapper is built.
    if (super.getContext() == null && !isParentHiltContext) {
      return null;
    } else {
      ensureComponentContext();
      return componentContext;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity.
    Preconditions.checkState(
        componentContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
                componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    injectOnce();
  }
}
