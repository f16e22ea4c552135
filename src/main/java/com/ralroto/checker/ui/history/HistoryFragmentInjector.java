/*
 * Hilt_HistoryFragment casts its component to this to inject a HistoryFragment.
 */
package com.ralroto.checker.ui.history;

public interface HistoryFragmentInjector {
  void inject(HistoryFragment historyFragment);
}
