package com.ralroto.checker.ui.history;

import dagger.internal.Preconditions;

/**
 * Returns the key derived from the view model class name.
 */
public final class HistoryViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key comes only from the class name string. Editing that string changes it.
    return Preconditions.checkNotNullFromProvides(HistoryViewModelClassName.getViewModelClassName());
  }
}
