/*
 * Passes the given word entity to the fragment's routine that copies it in the app.
 */
package com.ralroto.checker.ui.text

import com.ralroto.checker.models.WordEntity

internal class WordRemovedHandler(private val fragment: SuggestionsFragment) : (WordEntity) -> Unit {
    override fun invoke(it: WordEntity) {
        SuggestionsFragment.runCopyEntityInApp(fragment, it)
    }
}
