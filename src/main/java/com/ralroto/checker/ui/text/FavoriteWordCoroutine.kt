/*
 * Marks the entity's favorite copy with the dictionary source, saves it through the model's
 * favorite use case and publishes it to favoriteWordLiveData.
 */
package com.ralroto.checker.ui.text

import com.ralroto.checker.models.FavoriteSource
import com.ralroto.checker.models.WordEntity
import logging.AnalyticsLogger

/**
 * Coroutine body for SuggestionsViewModel.favoriteWord(entity)
 *
 */
class FavoriteWordCoroutine(
    val entity: WordEntity,
    private val model: SuggestionsViewModel
) {
    suspend operator fun invoke() {
        try {
            val favoriteWord = entity.toFavoriteWord()
            favoriteWord.source = FavoriteSource.DICTIONARY.ordinal
            model.favoriteUseCase.invoke(favoriteWord)
            model.favoriteWordLiveData.value = favoriteWord.toWordEntity()
        } catch (e: Exception) {
            // Any exception from conversion or saving skips publishing, and only a log entry
            // records it.
            AnalyticsLogger.logError("Suggestions favorite error $e")
        }
    }

}
