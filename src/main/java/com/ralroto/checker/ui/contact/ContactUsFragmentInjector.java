/*
 * Declares the single method through which a component injects ContactUsFragment.
 */
package com.ralroto.checker.ui.contact;

public interface ContactUsFragmentInjector {
   void injectContactUsFragment(ContactUsFragment fragment);
}
