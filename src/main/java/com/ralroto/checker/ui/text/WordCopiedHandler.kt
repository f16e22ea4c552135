/*
 * Passes the given word entity to the fragment's pronunciation routine for the selected entity.
 */
package com.ralroto.checker.ui.text

import com.ralroto.checker.models.WordEntity

internal class WordCopiedHandler(private val fragment: SuggestionsFragment) : (WordEntity) -> Unit {
    override fun invoke(it: WordEntity) {
        SuggestionsFragment.runPronounceEntitySelected(fragment, it)
    }
}
