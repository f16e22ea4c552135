/*
 * Accepting a suggestion first replaces the word on screen. It then passes the same pair to the
 * checker view model and logs the "type_text_incorrect_accept" analytics event.
 */
package com.ralroto.checker.ui.checker

import app.analytics.AnalyticsTracker
import com.ralroto.checker.models.MisspelledWord
import com.ralroto.checker.models.SuggestionWord

internal class SuggestionAcceptAction(
    private val fragment: CheckerFragment,
) : (MisspelledWord, SuggestionWord) -> Unit {
    override fun invoke(originalWord: MisspelledWord, entity: SuggestionWord) {
        peekReplaceWord(fragment, originalWord, entity)
        val checkerViewModel = peekCheckerViewModel(fragment)
        checkerViewModel.acceptSuggestion(originalWord, entity)
        AnalyticsTracker.logEvent(fragment.context, "type_text_incorrect_accept")
    }
}
