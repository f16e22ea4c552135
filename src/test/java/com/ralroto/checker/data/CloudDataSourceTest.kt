/*
 * Calls the real cloud sources. The checker talks to a local chat-completions server whose address
 * is set as a system property. The dictionary source searches by prefix and fetches a definition.
 */
package com.ralroto.checker.data

import chat.ChatCompletionsServer
import com.ralroto.checker.core.data.FirestoreService
import com.ralroto.checker.domain.checker.CheckerCloudDataSource
import com.ralroto.checker.network.DictionaryCloudDataSource
import kotlinx.coroutines.runBlocking
import network.ChatApiProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudDataSourceTest {

    @Test
    fun checkerSendsTheTextToTheChatServerAndDiffsItsCorrection() = runBlocking {
        // The property is set to the address that start() returns, so the checker sends its
        // request to the local server.
        System.setProperty(ChatApiProvider.URL_SETTING, ChatCompletionsServer.start())
        try {
            val changes = CheckerCloudDataSource.Base().fetchSuggestions("I beleive this is teh way")
            // Only the misspelt words come back, in text order, as from-to pairs; text with no
            // errors gives an empty list.
            assertEquals(listOf("beleive" to "believe", "teh" to "the"), changes.map { it.changeFrom to it.changeTo })
            assertTrue(CheckerCloudDataSource.Base().fetchSuggestions("this is the way").isEmpty())
        } finally {
            // Stopped in finally, so a failed assertion still releases the server.
            ChatCompletionsServer.stop()
        }
    }

    @Test
    fun dictionarySearchesWordsByPrefixAndFetchesTheirDefinitions() = runBlocking {
        val dictionary = DictionaryCloudDataSource.Base(FirestoreService.Base())
        val words = dictionary.searchWords("app")
        assertTrue(words.isNotEmpty() && words.all { it.startsWith("app") })
        val word = dictionary.fetchWord(words.first())
        assertTrue(word.results.first().definition.isNotBlank())
    }

    @Test(expected = NoSuchElementException::class)
    fun dictionaryRefusesAnEmptyPrefix() {
        // An empty prefix makes the search throw NoSuchElementException, which the annotation
        // expects.
        runBlocking { DictionaryCloudDataSource.Base(FirestoreService.Base()).searchWords("") }
    }
}
