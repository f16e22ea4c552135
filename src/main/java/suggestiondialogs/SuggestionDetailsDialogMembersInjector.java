/*
 * Assigns the given SharedPrefManager to the dialog's prefs field; the dialog holds exactly what
 * is passed.
 */
package suggestiondialogs;

import com.ralroto.checker.ui.text.dialogs.SuggestionDetailsDialog;
import com.ralroto.checker.utils.SharedPrefManager;

public final class SuggestionDetailsDialogMembersInjector {
  public static void injectSharedPrefManager(SuggestionDetailsDialog instance, SharedPrefManager prefs) {
    instance.prefs = prefs;
  }
}
