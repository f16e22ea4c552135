/*
 * Returns SpellingListViewModel's fully qualified class name as its view-model key.
 */
package spellinglist;

public final class SpellingListViewModelKeyProvider {
  public static String getViewModelKey() {
    return "com.ralroto.checker.ui.game.spelling_list.SpellingListViewModel";
  }
}
