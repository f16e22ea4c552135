/*
 * Gives a DialogFragment Hilt injection. The first attach wraps the host context, then gets the
 * component from a lazily created FragmentComponentManager, casts it to ClearHistoryDialogInjector
 * and injects the ClearHistoryDialog subclass. Later attaches reuse the wrapper and skip
 * injection. getContext returns that wrapper, the layout inflater is cloned around a wrapper of
 * its own, and the default view model factory goes through DefaultViewModelFactories, so all
 * lookups from the dialog reach the same component.
 */
package com.ralroto.checker.ui.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ClearHistoryDialog extends DialogFragment
    implements GeneratedComponentManager<Object>  {

  /**
   * Created once and then returned by getContext, so callers see the wrapper instead of the bare
   * host context.
   */
  private ContextWrapper componentContext;

  private boolean isParentHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectOnce; it is never reset, so an instance injects at most once.
   */
  private boolean injected = false;

  Hilt_ClearHistoryDialog() {}

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext(), since this class's getContext calls back into this method.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // The first check runs without the lock, which keeps later calls cheap once the manager
    // exists.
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

  // Injects the dialog's dependencies only on the first attach.
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((ClearHistoryDialogInjector) generatedComponent()).inject((ClearHistoryDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Example: never attached, flag false, super.getContext() null, so the result is null and
    // nothing is built.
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
    // An existing wrapper must come from the same activity as this call, or the check fails with
    // the message below.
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
