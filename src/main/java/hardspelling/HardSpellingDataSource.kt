package hardspelling

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

/**
 * The words of the hard-spelling game (Firestore HardSpellingWord), as the exit screen's
 * WordRepository reads them.
 */
interface HardSpellingDataSource {
    /** The text of one word drawn at random; empty when there are none. */
    suspend fun getRandomWord(): String

    class Base : HardSpellingDataSource {
        override suspend fun getRandomWord(): String {
            val documents = Firebase.firestore.collection("HardSpellingWord").get().await().documents
            return documents.randomOrNull()?.getString("text").orEmpty()
        }
    }
}
