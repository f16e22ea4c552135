/*
 * Wraps suggestions in a new holder with count 1, posts it, then sets flagLiveData to false,
 * ending the state FetchSuggestionsNotEnLoadingUpdate set.
 */
package com.ralroto.checker.ui.text

import com.ralroto.checker.models.LanguageSuggestions
import app.di.ValueHolder

/**
 * Publishes the suggestions fetched by SuggestionsViewModel.fetchSuggestionsNotEn and clears flagLiveData
 *
 */
class FetchSuggestionsNotEnUpdate(
    val suggestions: LanguageSuggestions?,
    val model: SuggestionsViewModel
) {
    operator fun invoke() {
        val holder = ValueHolder(suggestions)
        holder.count = 1
        model.languageSuggestionsLiveData.value = holder
        model.flagLiveData.value = false
    }

}
