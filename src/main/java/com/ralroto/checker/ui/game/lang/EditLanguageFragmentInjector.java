/*
 * Declares the single method through which a component injects EditLanguageFragment.
 */
package com.ralroto.checker.ui.game.lang;

public interface EditLanguageFragmentInjector {
   void injectEditLanguageFragment(EditLanguageFragment fragment);
}
