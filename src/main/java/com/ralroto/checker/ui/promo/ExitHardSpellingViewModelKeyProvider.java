package com.ralroto.checker.ui.promo;

import dagger.internal.Preconditions;

/** Builds the lookup key of the view model from its class name. */
public final class ExitHardSpellingViewModelKeyProvider {

    /**
     * The key comes from the class name string, so renaming the view model means updating
     * viewModelClassName as well.
     */
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(ExitHardSpellingViewModelName.viewModelClassName());
    }

}
