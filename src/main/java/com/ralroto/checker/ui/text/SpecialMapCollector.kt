package com.ralroto.checker.ui.text

import com.ralroto.checker.models.WordEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow-collector wrapper of SuggestionsViewModel's share-event flow: turns an event into the text to share
 *
 */
class SpecialMapCollector<T>(
    val downstream: FlowCollector<String>,
    val model: SuggestionsViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as DictionaryShareEvent
        // Both run once per event, before the text is chosen, even when that text ends up empty.
        SuggestionsViewModel.callCheckSession(model)
        SuggestionsViewModel.callPrepareShare(model)

        val selectedLang: String = value.selectedCurrentLang
        val entity: WordEntity? = value.text

        // The first adapter position shares the word in the other language than the selected one
        val str = if (value.positionInAdapter == 0 == (selectedLang == "en")) {
            // Chosen for position 0 with "en", or a non-zero position with any other language;
            // otherwise text is used.
            entity?.en
        } else {
            entity?.text
        } ?: ""

        // An empty string is still emitted when the entity or the chosen field is null.
        downstream.emit(str)
    }

}
