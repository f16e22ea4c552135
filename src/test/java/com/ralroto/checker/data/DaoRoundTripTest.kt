/*
 * Builds the app's databases through the same providers the app uses and checks each DAO with one
 * write-then-read test. The tests cover history words, favourites toggled by text and source, an
 * upgrade from schema 9, FAQ answers that replace one another, and spelling words dealt to days.
 * All DAO calls are suspending, so each test runs inside runBlocking.
 */
package com.ralroto.checker.data

import org.robolectric.RuntimeEnvironment
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.ralroto.checker.favorites.data.FavoriteRepositoryImpl
import com.ralroto.checker.favorites.domain.FavoriteUseCase
import com.ralroto.checker.favorites.domain.GetUseCase
import com.ralroto.checker.models.Spelling
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.ui.faq.FaqAnswer
import entities.FavoriteWord
import kotlinx.coroutines.runBlocking
import modules.AppDatabaseProvider
import modules.FaqAnswerDaoProvider
import modules.FavoriteDaoProvider
import modules.HardSpellingGameDatabaseProvider
import modules.WordDaoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One round trip per DAO, through the databases as the app's providers build them. */
@RunWith(RobolectricTestRunner::class)
class DaoRoundTripTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Built once per test instance; the upgrade test relies on no DAO call having opened the file
     * before it writes its version-9 copy.
     */
    private val appDatabase = AppDatabaseProvider.provideAppDatabase(context)

    @Test
    fun historyWordsAreStoredUpdatedAndListedNewestFirst() = runBlocking {
        val dao = WordDaoProvider.provideWordDao(appDatabase)
        dao.insert(WordEntity(text = "first", timeStamp = "12/15/2026"))
        val id = dao.insert(WordEntity(text = "second", sourceLang = "en", timeStamp = "12/16/2026"))
        // The second argument here is the time stamp of the row inserted above, and the id
        // returned by insert must match the stored row.
        val stored = dao.findByWordAndLanguage("second", "12/16/2026")!!
        assertEquals(id, stored.id)
        dao.update(stored.copy(favorite = true, removed = true))
        // The row marked removed still appears. "second" has both the later time stamp and the
        // larger id, so it comes first under either ordering.
        assertEquals(listOf("second", "first"), dao.getWordList().map { it.text })
        assertTrue(dao.findByWord("second")!!.favorite)
    }

    @Test
    fun favouritesAreToggledByTextAndSourceAndDeleted() = runBlocking {
        val repository = FavoriteRepositoryImpl(FavoriteDaoProvider.provideFavoriteDao(appDatabase))
        val favorite = FavoriteUseCase.Base(repository)
        // Favouriting adds a row for each distinct (text, source) pair, so two "apple" entries
        // with sources 2 and 0 coexist.
        favorite(FavoriteWord(2, "apple", "en", "a fruit", ""))
        favorite(FavoriteWord(0, "apple", "en", "typed", ""))
        val all = GetUseCase.Base(repository)()
        assertEquals(2, all.size)
        assertEquals("a fruit", all.single { it.source == 2 }.description)
        // Calling favourite again for an existing text and source removes it, even with a new
        // description, so the lookup below returns null.
        favorite(FavoriteWord(2, "apple", "en", "a red fruit", ""))
        assertNull(repository.get(FavoriteWord(2, "apple", "", "", "")).getOrThrow())
        repository.delete(FavoriteWord(0, "apple", "", "", ""))
        repository.deleteAll()
        assertTrue(GetUseCase.Base(repository)().isEmpty())
    }

    @Test
    fun anUpgradeFromVersion9MovesFavouritesSavedBeforeTheSourceColumn() = runBlocking {
        // Writes a file that looks like schema version 9 under the app's database name before the
        // DAO is first used, so opening it must run the upgrade.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppDatabaseProvider.DATABASE_NAME).apply { parentFile!!.mkdirs() }, null).apply {
            execSQL("CREATE TABLE WordEntity (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL, favorite INTEGER NOT NULL, pronunciation TEXT, description TEXT, synonyms TEXT, en TEXT, removed INTEGER, sourceLang TEXT, favoriteSource INTEGER, timeStamp TEXT)")
            execSQL("CREATE TABLE FaqAnswer (userAnswer TEXT NOT NULL, questionId INTEGER NOT NULL, PRIMARY KEY(questionId))")
            execSQL("INSERT INTO WordEntity (text, favorite) VALUES ('apple', 1)")
            version = 9
            close()
        }
        // The old favourite, saved with a NULL favoriteSource, comes out of the favourites table
        // with source 0.
        assertEquals(listOf("apple" to 0), appDatabase.favoriteWordDao().getAll().map { it.text to it.source })
    }

    @Test
    fun faqAnswerReplacesTheEarlierAnswerToTheSameQuestion() = runBlocking {
        val dao = FaqAnswerDaoProvider.provideFaqAnswerDao(appDatabase)
        dao.insert(FaqAnswer("positive", 3))
        // questionId is the primary key, so the second insert for question 3 replaces the first
        // instead of adding a row.
        dao.insert(FaqAnswer("negative", 3))
        assertEquals(listOf(FaqAnswer("negative", 3)), dao.getAll())
    }

    @Test
    fun spellingWordsAreDealtToDaysAndMarkedPractised() = runBlocking {
        val dao = HardSpellingGameDatabaseProvider.provideHardVelmeTixDatabase(context).hardSpellingDao
        dao.insertAll(listOf(Spelling(text = "Believe", locale = "en"), Spelling(text = "receive", locale = "en")))
        val believe = dao.getByText("Believe")!!
        dao.update(believe.copy(day = 7, practiced = true))
        assertEquals(listOf("Believe"), dao.getByDay(7).map { it.text })
        // receive was never marked practised, so it matches practised = 0; Believe matches day 7
        // from the list of days.
        assertEquals(listOf("receive"), dao.getByLocaleAndPracticed("en", 0).map { it.text })
        assertEquals(listOf("Believe"), dao.getByLocaleAndDays("en", listOf(7, 8)).map { it.text })
    }
}
