/*
 * Declares the single method that injects dependencies into a FavoriteFragment.
 */
package com.ralroto.checker.favorites.presentation;

public interface FavoriteFragmentInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
