package com.ralroto.checker.ui.faq;

import me.b_2;

public final class FaqViewModelKey implements xe.a_2 {
   public static String getViewModelKey() {
      // Built from FaqViewModelName, so a rename there changes the key.
      return b_2.c(FaqViewModelName.getViewModelClassName());
   }
}
