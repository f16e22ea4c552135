package com.ralroto.checker.ui.text

import com.ralroto.checker.models.WordEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow-collector wrapper of SuggestionsViewModel's share-event flow: passes on only events whose word text is not blank
 *
 */
class SpecialFilterCollector<T>(
    val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws if T is not DictionaryShareEvent.
        val entity: WordEntity? = (value as DictionaryShareEvent).text

        // A null entity, null text or whitespace-only text drops the event; the untrimmed event is
        // forwarded.
        entity?.text?.trim()?.let {
            if (it.isNotBlank()) {
                downstream.emit(value)
            }
        }
    }
}
