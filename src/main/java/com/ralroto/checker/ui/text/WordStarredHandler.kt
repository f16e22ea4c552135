/*
 * Passes the given word entity to the fragment's routine that copies the selected entity.
 */
package com.ralroto.checker.ui.text

import com.ralroto.checker.models.WordEntity

internal class WordStarredHandler(private val fragment: SuggestionsFragment) : (WordEntity) -> Unit {
    override fun invoke(it: WordEntity) {
        SuggestionsFragment.runCopyEntitySelected(fragment, it)
    }
}
