package dao

import com.ralroto.checker.models.WordEntity

/**
 * Each method is a suspend function: on the JVM it takes a continuation and returns Object, and
 * the continuation's type gives the real result, for example List<Long> for insertAll.
 */
interface WordDao {

    suspend fun insert(wordEntity: WordEntity): Long

    suspend fun getAllWords(): List<WordEntity>

    suspend fun findByWord(word: String): WordEntity?

    suspend fun update(wordEntity: WordEntity): Int

    suspend fun insertAll(words: List<WordEntity>): List<Long>

    suspend fun findByWordAndLanguage(word: String, language: String): WordEntity?

    suspend fun getWordList(): List<WordEntity>
}
