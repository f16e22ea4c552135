/*
 * Stores fetched suggestions in the caller's holder, sets its count to 1 and posts that same
 * holder to languageSuggestionsLiveData.
 */
package com.ralroto.checker.ui.text

import com.ralroto.checker.models.LanguageSuggestions
import app.di.ValueHolder

/**
 * Publishes the suggestions fetched by SuggestionsViewModel.fetchSuggestionsForWord
 *
 */
class FetchSuggestionsForWordUpdate(
    val holder: ValueHolder<LanguageSuggestions?>,
    val suggestions: LanguageSuggestions?,
    val model: SuggestionsViewModel
) {
    operator fun invoke() {
        holder.value = suggestions
        holder.count = 1
        model.languageSuggestionsLiveData.value = holder
    }
}
