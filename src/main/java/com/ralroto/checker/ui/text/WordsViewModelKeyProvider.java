package com.ralroto.checker.ui.text;

import dagger.internal.Preconditions;

/** Builds the lookup key of the view model from its class name. */
public final class WordsViewModelKeyProvider {

    /**
     * The key comes from the class name string, so a view model rename must also update
     * viewModelClassName.
     */
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(WordsViewModelName.viewModelClassName());
    }

}
