/*
 * Hilt_ClearHistoryDialog casts its component to this to inject a ClearHistoryDialog.
 */
package com.ralroto.checker.ui.history;

public interface ClearHistoryDialogInjector {
  void inject(ClearHistoryDialog clearHistoryDialog);
}
