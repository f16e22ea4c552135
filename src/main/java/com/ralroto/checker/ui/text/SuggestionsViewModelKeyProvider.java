package com.ralroto.checker.ui.text;

import dagger.internal.Preconditions;

/** Builds the lookup key of the view model from its class name. */
public final class SuggestionsViewModelKeyProvider {

    /**
     * The key is derived from the class name string, so renaming the view model means updating
     * viewModelClassName too.
     */
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(SuggestionsViewModelName.viewModelClassName());
    }

}
