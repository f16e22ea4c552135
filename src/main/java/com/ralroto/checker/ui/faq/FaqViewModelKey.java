/*
 * Supplies the FaqViewModel key as a string that has passed a null check.
 */
package com.ralroto.checker.ui.faq;

import dagger.internal.Preconditions;

public final class FaqViewModelKey {
   public static String getViewModelKey() {
      // Throws if the name were null; the name is constant, so this always passes.
      return Preconditions.checkNotNullFromProvides(FaqViewModelName.getViewModelClassName());
   }
}
