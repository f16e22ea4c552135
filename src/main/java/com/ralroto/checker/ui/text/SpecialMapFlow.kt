package com.ralroto.checker.ui.text

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper of SuggestionsViewModel's share-event flow that maps events to the text to share
 *
 */
class SpecialMapFlow(
    val upstream: Flow<DictionaryShareEvent>,
    val model: SuggestionsViewModel
) : Flow<String> {
    /**
     * Each upstream event yields exactly one string, so events pass through one-for-one.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SpecialMapCollector<DictionaryShareEvent>(collector, model))
    }
}
