/*
 * Saves the selected suggestion's word text through the spelling view model, keyed by the in-app
 * language stored in the fragment's prefs.
 */
package com.ralroto.checker.ui.checker

import com.ralroto.checker.models.SuggestionWord

internal class SuggestionSelectAction(
    private val fragment: CheckerFragment,
) : (SuggestionWord) -> Unit {
    override fun invoke(entity: SuggestionWord) {
        val language = fragment.prefs.inAppLanguage
        val spellingViewModel = peekSpellingViewModel(fragment)
        spellingViewModel.saveWord(language, entity.word.text)
    }
}
