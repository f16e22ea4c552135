/*
 * Makes a fragment injectable by Hilt. Each onAttach overload calls super, wraps the host context
 * on first use and injects the HistoryFragment subclass once, through the component cast to
 * HistoryFragmentInjector. That component comes from a FragmentComponentManager created lazily
 * under a private lock and shared with generatedComponent. getContext and the cloned layout
 * inflater hand out wrappers, and the default view model factory is routed through
 * DefaultViewModelFactories.
 */
package com.ralroto.checker.ui.history;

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

public abstract class Hilt_HistoryFragment extends Fragment implements GeneratedComponentManager<Object>  {

  /**
   * Null until ensureComponentContext first runs; reused for the life of the instance.
   */
  private ContextWrapper componentContext;

  private boolean isParentHiltContext;

  /**
   * Volatile, which the double-checked locking in getComponentManager needs to publish a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HistoryFragment() {}

  Hilt_HistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only here, so the flag reflects the host context at the moment the wrapper is first
      // built.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Final, so every caller, including injectOnce through generatedComponent, shares one manager.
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

  // Injects the fragment's dependencies only on the first attach.
  protected void injectOnce() {
    if (!injected) {
      // Marked before injecting, so a later attach does not retry an inject that threw.
      injected = true;
      ((HistoryFragmentInjector) generatedComponent()).inject((HistoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null only when the host context is null and the flag is false.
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
    // Blocks reusing this instance with a second activity once a wrapper exists.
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
