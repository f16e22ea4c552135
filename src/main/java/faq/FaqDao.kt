package faq

import favorite.model.FavoriteWordEntity

/**
 * Room DAO over the FavoriteWordEntity table (AppDatabase.favoriteWordDao()). A favourite is
 * keyed by its text and source.
 */
interface FaqDao {
    suspend fun getAll(): List<FavoriteWordEntity>

    suspend fun get(text: String, source: Int): FavoriteWordEntity?

    suspend fun insert(entity: FavoriteWordEntity): Long

    suspend fun delete(text: String, source: Int)

    suspend fun deleteAll()
}
