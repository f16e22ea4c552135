/*
 * Returns FavoriteViewModelNames.className() as a key, failing through checkNotNullFromProvides if
 * that value is null.
 */
package com.ralroto.checker.favorites.presentation;

import dagger.internal.Preconditions;

public final class FavoriteViewModelKey {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(FavoriteViewModelNames.className());
  }
}
