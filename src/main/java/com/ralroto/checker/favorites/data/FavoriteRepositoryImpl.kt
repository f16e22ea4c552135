/*
 * Serves FavoriteWord data from FaqDao and converts between the word type and the DAO entity in
 * both directions. Each DAO call runs inside the matching execute helper from BaseDataRepository.
 */
package com.ralroto.checker.favorites.data

import com.ralroto.checker.favorites.domain.BaseDataRepository
import faq.FaqDao
import entities.FavoriteWord

class FavoriteRepositoryImpl(
    private val favoriteDao: FaqDao
) : BaseDataRepository<FavoriteWord> {

    override suspend fun getAll(): Result<List<FavoriteWord>?> = executeList {
        favoriteDao.getAll().map { it.toWordRecord() }
    }

    override suspend fun get(word: FavoriteWord): Result<FavoriteWord?> = executeGetAll {
        // Looks up a word by its text and source pair. A missing row maps to null instead of
        // failing.
        favoriteDao.get(word.text, word.source)?.toWordRecord()
    }

    override suspend fun insert(word: FavoriteWord) {
        executeAdd {
            favoriteDao.insert(word.toEntity())
        }
    }

    override suspend fun delete(word: FavoriteWord) {
        executeDelete {
            val entity = word.toEntity()
            favoriteDao.delete(entity.text, entity.source)
        }
    }

    override suspend fun deleteAll() {
        executeDeleteAll {
            favoriteDao.deleteAll()
        }
    }
}
