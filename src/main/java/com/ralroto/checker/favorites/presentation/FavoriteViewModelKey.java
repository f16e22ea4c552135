package com.ralroto.checker.favorites.presentation;

import me.b_2;

import xe.a_2;

/**
 * The key is derived from className(), so it changes whenever that string changes.
 */
public final class FavoriteViewModelKey implements a_2 {
  public static String key() {
    return b_2.c(FavoriteViewModelNames.className());
  }
}
