/*
 * Holds the fully qualified class name of ContactUsViewModel as a constant.
 */
package com.ralroto.checker.ui.contact;

public final class ContactUsViewModelName {
   public static String getViewModelClassName() {
      return "com.ralroto.checker.ui.contact.ContactUsViewModel";
   }
}
