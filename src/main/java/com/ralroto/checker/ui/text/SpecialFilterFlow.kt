package com.ralroto.checker.ui.text

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper of SuggestionsViewModel's share-event flow that drops events with blank word text
 *
 */
class SpecialFilterFlow(
    private val upstream: Flow<DictionaryShareEvent>
) : Flow<DictionaryShareEvent> {
    /**
     * Each collect wraps the given collector in a new filter and collects upstream once.
     */
    override suspend fun collect(collector: FlowCollector<DictionaryShareEvent>) {
        upstream.collect(SpecialFilterCollector<DictionaryShareEvent>(collector))
    }
}
