/*
 * Signals that loading has started by setting the model's flagLiveData to true.
 */
package com.ralroto.checker.ui.text

/**
 * Sets flagLiveData for SuggestionsViewModel.fetchSuggestionsNotEn
 *
 */
class FetchSuggestionsNotEnLoadingUpdate(
    private val model: SuggestionsViewModel
) {
    operator fun invoke() {
        model.flagLiveData.value = true
    }
}
