package com.ralroto.checker.ui.contact;

import me.b_2;

import xe.a_2;

public final class ContactUsViewModelKey implements a_2 {
   /**
    * Derived from ContactUsViewModelName, so the key follows any rename there.
    */
   public static String getViewModelKey() {
      return b_2.c(ContactUsViewModelName.getViewModelClassName());
   }
}
