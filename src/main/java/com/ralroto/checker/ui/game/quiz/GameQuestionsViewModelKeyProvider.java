package com.ralroto.checker.ui.game.quiz;

import keys.ViewModelKeyFormatter;

import providers.ViewModelKeyProvider;

/**
 * Returns the key derived from the view model class name.
 */
public final class GameQuestionsViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key is built only from the class name string. Editing that string changes the key.
    return ViewModelKeyFormatter.format(GameQuestionsViewModelClassName.getViewModelClassName());
  }
}
