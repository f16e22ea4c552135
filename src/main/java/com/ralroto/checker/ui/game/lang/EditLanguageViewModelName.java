/*
 * Holds the fully qualified class name of EditLanguageViewModel as a constant.
 */
package com.ralroto.checker.ui.game.lang;

public final class EditLanguageViewModelName {
   public static String getViewModelClassName() {
      return "com.ralroto.checker.ui.game.lang.EditLanguageViewModel";
   }
}
