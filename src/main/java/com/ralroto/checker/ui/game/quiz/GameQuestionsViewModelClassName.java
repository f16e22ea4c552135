package com.ralroto.checker.ui.game.quiz;

/**
 * Returns the fully qualified view model class name.
 */
public final class GameQuestionsViewModelClassName {
  public static String getViewModelClassName() {
    // Must match the view model's full class name exactly, because the key is built from it.
    return "com.ralroto.checker.ui.game.quiz.GameQuestionsViewModel";
  }
}
