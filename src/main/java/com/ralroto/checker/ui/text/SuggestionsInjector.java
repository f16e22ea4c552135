/*
 * Declares the component call that injects a SuggestionsFragment's dependencies.
 */
package com.ralroto.checker.ui.text;

public interface SuggestionsInjector {

    void injectSuggestionsFragment(SuggestionsFragment fragment);
}
