/*
 * Passes the chosen word entity to the fragment's language-based pronunciation routine.
 */
package com.ralroto.checker.ui.text

import com.ralroto.checker.models.WordEntity

internal class WordChosenHandler(private val fragment: SuggestionsFragment) : (WordEntity) -> Unit {
    override fun invoke(it: WordEntity) {
        SuggestionsFragment.runPronounceEntityByLanguage(fragment, it)
    }
}
