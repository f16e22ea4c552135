package com.ralroto.checker.ui;

import me.b_2;

import xe.a_2;

public final class BaseViewModelKey implements a_2 {
  public static String key() {
    // The key is derived from className(), so it changes whenever that string changes.
    return b_2.c(BaseViewModelNames.className());
  }
}
