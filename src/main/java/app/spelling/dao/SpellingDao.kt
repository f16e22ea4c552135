package app.spelling.dao

import com.ralroto.checker.models.Spelling

/**
 * Reads and writes of Spelling rows; every method is a suspend function, so on the JVM it takes
 * a trailing continuation and returns Object.
 */
interface SpellingDao {
    suspend fun insertAll(spellings: List<Spelling>): List<Long>

    suspend fun update(spelling: Spelling)

    suspend fun updateAll(spellings: List<Spelling>)

    suspend fun deleteAll()

    suspend fun getAll(): List<Spelling>

    /**
     * In the implementation, no matching row yields null, and only the first row is used when
     * several share the text.
     */
    suspend fun getByText(text: String): Spelling?

    suspend fun getByLocaleAndDays(locale: String, days: List<Int>): List<Spelling>

    suspend fun getByLocaleAndPracticed(locale: String, practiced: Int): List<Spelling>

    suspend fun getByDay(day: Int): List<Spelling>
}
