/*
 * Supplies the EditLanguageViewModel key as a string that has passed a null check.
 */
package com.ralroto.checker.ui.game.lang;

import dagger.internal.Preconditions;

public final class EditLanguageViewModelKey {
   public static String getViewModelKey() {
      // Throws if the name were null; since it is constant, it always passes.
      return Preconditions.checkNotNullFromProvides(EditLanguageViewModelName.getViewModelClassName());
   }
}
