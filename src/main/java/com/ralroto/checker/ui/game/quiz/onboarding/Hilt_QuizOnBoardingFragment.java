/*
 * Wires a fragment into Hilt. Attaching wraps the host context and, only the first time, gets the
 * fragment component from a lazily created FragmentComponentManager, casts it to
 * QuizOnBoardingFragmentInjector and injects the QuizOnBoardingFragment subclass.
 * generatedComponent and that injection share the manager, and both onAttach overloads call super,
 * then build the wrapper, then inject. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory each swap in Hilt-aware versions of what Fragment would
 * return.
 */
package com.ralroto.checker.ui.game.quiz.onboarding;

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

public abstract class Hilt_QuizOnBoardingFragment extends Fragment
    implements GeneratedComponentManager<Object>  {

  private ContextWrapper componentContext;

  /**
   * Set together with the wrapper and never changed afterwards; getContext reads it to decide
   * whether a detached fragment still returns the wrapper.
   */
  private boolean isParentHiltContext;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Private monitor, so no outside code can hold the lock that guards manager creation.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_QuizOnBoardingFragment() {}

  Hilt_QuizOnBoardingFragment(int contentLayoutId) {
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
    // The clone carries a wrapper over the inflater, so views inflated from it can reach this
    // fragment's component.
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
      // The flag is set first: if inject throws, the fragment is still marked injected and later
      // attaches skip it.
      injected = true;
      ((QuizOnBoardingFragmentInjector) generatedComponent()).inject((QuizOnBoardingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Example: detached with the flag true, super.getContext() is null but the saved wrapper is
    // returned.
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
    // Guards a second attach: an existing wrapper must belong to the activity now passed in.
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
