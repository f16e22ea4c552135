package suggestiondialogs;

import com.ralroto.checker.ui.text.dialogs.SuggestionDetailsDialog;

/**
 * Hilt_SuggestionDetailsDialog casts its component to this type, so the fragment component
 * implements it.
 */
public interface SuggestionDetailsDialogInjector {
  void injectSuggestionDetailsDialog(SuggestionDetailsDialog suggestionDetailsDialog);
}
