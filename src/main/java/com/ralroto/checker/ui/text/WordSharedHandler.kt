/*
 * Passes the given word entity to the fragment's routine that posts it in the selected language.
 */
package com.ralroto.checker.ui.text

import com.ralroto.checker.models.WordEntity

internal class WordSharedHandler(private val fragment: SuggestionsFragment) : (WordEntity) -> Unit {
    override fun invoke(it: WordEntity) {
        SuggestionsFragment.runPostEntitySelectedLanguage(fragment, it)
    }
}
