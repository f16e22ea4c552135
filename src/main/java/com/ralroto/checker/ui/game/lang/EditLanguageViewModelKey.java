package com.ralroto.checker.ui.game.lang;

import me.b_2;

import xe.a_2;

public final class EditLanguageViewModelKey implements a_2 {
   public static String getViewModelKey() {
      // Built from EditLanguageViewModelName, so renaming that changes this key.
      return b_2.c(EditLanguageViewModelName.getViewModelClassName());
   }
}
