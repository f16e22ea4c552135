/*
 * Its view-model key is CheckerViewModel's fully qualified class name, as a string.
 */
package spellcheck;

public final class SpellcheckViewModelKeyProvider {
  public static String getViewModelKey() {
    return "com.ralroto.checker.ui.checker.CheckerViewModel";
  }
}
