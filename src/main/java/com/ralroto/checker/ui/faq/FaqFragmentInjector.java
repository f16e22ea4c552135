/*
 * Declares the single method through which a component injects FaqFragment.
 */
package com.ralroto.checker.ui.faq;

public interface FaqFragmentInjector {
   void injectFaqFragment(FaqFragment fragment);
}
