package com.ralroto.checker.ui.game.quiz;

import dagger.internal.Preconditions;

/**
 * Returns the key derived from the view model class name.
 */
public final class GameQuestionsViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key is built only from the class name string. Editing that string changes the key.
    return Preconditions.checkNotNullFromProvides(GameQuestionsViewModelClassName.getViewModelClassName());
  }
}
