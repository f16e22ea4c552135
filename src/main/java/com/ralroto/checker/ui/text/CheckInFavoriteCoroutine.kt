package com.ralroto.checker.ui.text

import com.ralroto.checker.favorites.domain.BaseDataRepository
import com.ralroto.checker.models.FavoriteSource
import com.ralroto.checker.models.WordEntity
import entities.FavoriteWord

/**
 * Coroutine body for SuggestionsViewModel.checkInFavorite(entity)
 *
 */
class CheckInFavoriteCoroutine(
    val entity: WordEntity,
    private val model: SuggestionsViewModel
) {
    /**
     * Mutates the caller's entity, so the instance published below carries the dictionary source
     * too.
     */
    suspend operator fun invoke() {
        entity.favoriteSource = FavoriteSource.DICTIONARY.ordinal
        val result = repository.get(entity.toFavoriteWord())

        // The entity is only published after a successful lookup; on failure the live data keeps its
        // previous value.
        if (result.isSuccess) {
            model.currentWordLiveData.value = entity
        }
    }

    private val repository: BaseDataRepository<FavoriteWord>
        get() = model.repository

}
