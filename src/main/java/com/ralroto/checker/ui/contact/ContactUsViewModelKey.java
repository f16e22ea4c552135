/*
 * Supplies the ContactUsViewModel key as a string that has passed a null check.
 */
package com.ralroto.checker.ui.contact;

import dagger.internal.Preconditions;

public final class ContactUsViewModelKey {
   public static String getViewModelKey() {
      // Throws if the name were null; it is a constant, so this always passes.
      return Preconditions.checkNotNullFromProvides(ContactUsViewModelName.getViewModelClassName());
   }
}
