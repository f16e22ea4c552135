/*
 * Passes the given word entity to the fragment's routine that posts it in the app language.
 */
package com.ralroto.checker.ui.text

import com.ralroto.checker.models.WordEntity

internal class WordMarkedHandler(private val fragment: SuggestionsFragment) : (WordEntity) -> Unit {
    override fun invoke(it: WordEntity) {
        SuggestionsFragment.runPostEntityInAppLanguage(fragment, it)
    }
}
