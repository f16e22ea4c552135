package com.ralroto.checker.ui.history;

import keys.ViewModelKeyFormatter;

import providers.ViewModelKeyProvider;

/**
 * Returns the key derived from the view model class name.
 */
public final class HistoryViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key comes only from the class name string. Editing that string changes it.
    return ViewModelKeyFormatter.format(HistoryViewModelClassName.getViewModelClassName());
  }
}
