package com.ralroto.checker.ui.text;

import viewmodelkeys.ViewModelKeyFormatter;

import keyproviders.ViewModelKeyProvider;

/** Builds the lookup key of the view model from its class name. */
public final class WordsViewModelKeyProvider implements ViewModelKeyProvider {

    /**
     * The key comes from the class name string, so a view model rename must also update
     * viewModelClassName.
     */
    public static String viewModelKey() {
        return ViewModelKeyFormatter.format(WordsViewModelName.viewModelClassName());
    }

}
