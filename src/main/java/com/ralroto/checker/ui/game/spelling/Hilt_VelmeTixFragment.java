/*
 * Attaches Hilt injection to a fragment. Each onAttach overload calls super, wraps the host
 * context once, then injects the VelmeTixFragment subclass through the component cast to
 * VelmeTixFragmentInjector, at most once per instance. The FragmentComponentManager behind
 * generatedComponent is built lazily with double-checked locking. getContext returns the cached
 * wrapper rather than the raw host context, onGetLayoutInflater clones the inflater around a
 * wrapper, and the default view model factory is passed through DefaultViewModelFactories.
 */
package com.ralroto.checker.ui.game.spelling;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VelmeTixFragment extends Fragment implements GeneratedComponentManager<Object>  {

  private ContextWrapper componentContext;

  /**
   * Stays false until the first wrapper is built, so getContext on a fragment that was never
   * attached returns null.
   */
  private boolean isParentHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VelmeTixFragment() {}

  Hilt_VelmeTixFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Wraps super.getContext() rather than this class's getContext, which would call back into
      // this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // Builds a fresh wrapper on each call, around the inflater rather than the cached
    // componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

  /**
   * Protected so a subclass may supply another manager; the final getComponentManager calls it at
   * most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Injects the fragment's dependencies only on the first attach.
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((VelmeTixFragmentInjector) generatedComponent()).inject((VelmeTixFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Once the flag is true, the wrapper is returned even while detached; otherwise a null host
    // context gives null.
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
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(
                componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    injectOnce();
  }
}
