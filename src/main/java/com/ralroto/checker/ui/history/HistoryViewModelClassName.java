package com.ralroto.checker.ui.history;

/**
 * Returns the fully qualified view model class name.
 */
public final class HistoryViewModelClassName {
  public static String getViewModelClassName() {
    // Must be the view model's exact full class name, because the key is built from it.
    return "com.ralroto.checker.ui.history.HistoryViewModel";
  }
}
