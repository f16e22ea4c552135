package com.ralroto.checker.ui.text;

import viewmodelkeys.ViewModelKeyFormatter;

import keyproviders.ViewModelKeyProvider;

/** Builds the lookup key of the view model from its class name. */
public final class SuggestionsViewModelKeyProvider implements ViewModelKeyProvider {

    /**
     * The key is derived from the class name string, so renaming the view model means updating
     * viewModelClassName too.
     */
    public static String viewModelKey() {
        return ViewModelKeyFormatter.format(SuggestionsViewModelName.viewModelClassName());
    }

}
