package com.ralroto.checker.ui.promo;

import viewmodelkeys.ViewModelKeyFormatter;

import keyproviders.ViewModelKeyProvider;

/** Builds the lookup key of the view model from its class name. */
public final class ExitHardSpellingViewModelKeyProvider implements ViewModelKeyProvider {

    /**
     * The key comes from the class name string, so renaming the view model means updating
     * viewModelClassName as well.
     */
    public static String viewModelKey() {
        return ViewModelKeyFormatter.format(ExitHardSpellingViewModelName.viewModelClassName());
    }

}
