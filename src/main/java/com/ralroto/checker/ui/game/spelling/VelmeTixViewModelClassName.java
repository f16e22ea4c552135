package com.ralroto.checker.ui.game.spelling;

/**
 * Returns the fully qualified view model class name.
 */
public final class VelmeTixViewModelClassName {
  public static String getViewModelClassName() {
    // Has to be the view model's exact full class name, because the key is derived from it.
    return "com.ralroto.checker.ui.game.spelling.VelmeTixViewModel";
  }
}
