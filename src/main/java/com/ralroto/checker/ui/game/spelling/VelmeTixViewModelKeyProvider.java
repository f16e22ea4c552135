package com.ralroto.checker.ui.game.spelling;

import dagger.internal.Preconditions;

/**
 * Returns the key derived from the view model class name.
 */
public final class VelmeTixViewModelKeyProvider {
  public static String getViewModelKey() {
    // The key depends only on the class name string. Changing that string changes the key.
    return Preconditions.checkNotNullFromProvides(VelmeTixViewModelClassName.getViewModelClassName());
  }
}
