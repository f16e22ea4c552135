package data

import com.ralroto.checker.models.WordResponse
import com.ralroto.checker.network.DictionaryCloudDataSource

/** The English dictionary that the word search reads: one word's entry, or the words with a prefix. */
class WordsRepository(private val cloudDataSource: DictionaryCloudDataSource) {

    suspend fun getWord(word: String): WordResponse = cloudDataSource.fetchWord(word)

    suspend fun searchWord(prefix: String): List<String> = cloudDataSource.searchWords(prefix)
}
