/*
 * Supplies the fully qualified FavoriteViewModel class name as a fixed string.
 */
package com.ralroto.checker.favorites.presentation;

public final class FavoriteViewModelNames {
  public static String className() {
    return "com.ralroto.checker.favorites.presentation.FavoriteViewModel";
  }
}
