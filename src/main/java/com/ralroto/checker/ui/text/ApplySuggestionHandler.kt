/*
 * Puts the chosen suggestion text into the word field, then runs a search for that same text.
 */
package com.ralroto.checker.ui.text

import android.widget.TextView

import app.di.ViewIds

internal class ApplySuggestionHandler(private val fragment: SuggestionsFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.requireView().findViewById<TextView>(ViewIds.tvWord).setText(text)
        SuggestionsFragment.runSearchWord(fragment, text)
    }
}
