package com.ralroto.checker.ui.game.spelling;

import keys.ViewModelKeyFormatter;

import providers.ViewModelKeyProvider;

/**
 * Returns the key derived from the view model class name.
 */
public final class VelmeTixViewModelKeyProvider implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key depends only on the class name string. Changing that string changes the key.
    return ViewModelKeyFormatter.format(VelmeTixViewModelClassName.getViewModelClassName());
  }
}
