package com.ralroto.checker.ui.text;

/** Holds the fully qualified class name of the view model. */
public final class SuggestionsViewModelName {

    /**
     * Must equal the view model's fully qualified class name; the key provider formats this
     * string.
     */
    public static String viewModelClassName() {
        return "com.ralroto.checker.ui.text.SuggestionsViewModel";
    }
}
