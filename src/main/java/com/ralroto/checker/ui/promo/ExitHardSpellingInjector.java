/*
 * Declares the component call that injects an ExitHardSpellingFragment's dependencies.
 */
package com.ralroto.checker.ui.promo;

public interface ExitHardSpellingInjector {

    void injectExitHardSpellingFragment(ExitHardSpellingFragment fragment);
}
