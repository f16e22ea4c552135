/*
 * Loads every stored favorite word, giving an empty list when the repository call fails or returns
 * null.
 */
package com.ralroto.checker.favorites.domain

import entities.FavoriteWord

interface GetUseCase {
    suspend operator fun invoke(): List<FavoriteWord>

    class Base(
        private val repository: BaseDataRepository<FavoriteWord>,
    ) : GetUseCase {

        override suspend operator fun invoke(): List<FavoriteWord> {
            // Starting from an empty list means a failed load falls through and returns that empty
            // list.
            val list = mutableListOf<FavoriteWord>()
            repository.getAll()
                .onSuccess { favorites -> list.addAll(favorites.orEmpty()) }
            return list
        }
    }
}
