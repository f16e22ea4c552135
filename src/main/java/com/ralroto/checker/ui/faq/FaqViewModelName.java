/*
 * Holds the fully qualified class name of FaqViewModel as a constant.
 */
package com.ralroto.checker.ui.faq;

public final class FaqViewModelName {
   public static String getViewModelClassName() {
      return "com.ralroto.checker.ui.faq.FaqViewModel";
   }
}
