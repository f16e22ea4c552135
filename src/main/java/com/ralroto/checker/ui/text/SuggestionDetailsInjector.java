/*
 * Declares the component call that injects a SuggestionDetailsFragment's dependencies.
 */
package com.ralroto.checker.ui.text;

public interface SuggestionDetailsInjector {

    void injectSuggestionDetailsFragment(SuggestionDetailsFragment fragment);
}
