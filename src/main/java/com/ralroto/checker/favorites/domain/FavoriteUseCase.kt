/*
 * Toggles whether a word is a favorite: it looks the word up in the repository, inserts it when no
 * match is found and deletes it when one exists.
 */
package com.ralroto.checker.favorites.domain

import entities.FavoriteWord

interface FavoriteUseCase {
    suspend operator fun invoke(word: FavoriteWord)

    class Base(
        private val repository: BaseDataRepository<FavoriteWord>,
    ) : FavoriteUseCase {

        override suspend fun invoke(word: FavoriteWord) {
            // Only the success branch is handled, so a failed lookup leaves storage unchanged.
            repository.get(word)
                .onSuccess { existing ->
                    if (existing == null) {
                        repository.insert(data = word)
                    } else {
                        repository.delete(word)
                    }
                }
        }
    }
}
