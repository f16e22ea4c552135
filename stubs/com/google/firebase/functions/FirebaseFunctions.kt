// Stand-in for Cloud Functions for Firebase's FirebaseFunctions, HttpsCallableReference,
// HttpsCallableResult and Firebase.functions (the deployed functions can't be had): the app's two
// callables, computed in process from the words of the Firestore stand-in's <Lang>Words
// collections (EnWords, EsWords, ...), each document {text, en, description, ...}.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.firestore

class FirebaseFunctions private constructor() {
    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    internal companion object {
        val instance = FirebaseFunctions()
    }
}

val Firebase.functions: FirebaseFunctions
    get() = FirebaseFunctions.instance

class HttpsCallableReference internal constructor(private val name: String) {
    fun call(data: Any?): Task<HttpsCallableResult> = try {
        val arguments = data as Map<*, *>
        Tasks.forResult(HttpsCallableResult(when (name) {
            "fetchDictionarySuggestionsV2" -> suggestions(arguments["word"] as String, arguments["locale"] as String)
            "translateword" -> translate(arguments["word"] as String, arguments["fromLang"] as String, arguments["toLang"] as String)
            else -> throw IllegalArgumentException("no callable named $name")
        }))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun words(language: String): List<QueryDocumentSnapshot> =
        Firebase.firestore.collection(language.replaceFirstChar { it.uppercase() } + "Words").get().result.documents

    // {data: the locale's words that start with the word or translate it to English, the exact
    // match first; translation: the exact match, or an empty map}
    private fun suggestions(word: String, locale: String): HashMap<String, Any> {
        val key = word.trim().lowercase()
        val matches = words(locale).filter {
            it.getString("text").orEmpty().lowercase().startsWith(key) || it.getString("en")?.lowercase() == key
        }.sortedBy { it.getString("text")?.lowercase() != key }
        val exact = matches.firstOrNull { it.getString("text")?.lowercase() == key }
        return hashMapOf(
            "data" to ArrayList(matches.map { HashMap(it.data) }),
            "translation" to HashMap(exact?.data.orEmpty()),
        )
    }

    // [{text: the word in the non-English language, en: its English}]: from English, the toLang
    // words whose "en" is the word; to English, the fromLang words whose text is the word.
    private fun translate(word: String, fromLang: String, toLang: String): ArrayList<HashMap<String, Any?>> {
        val key = word.trim().lowercase()
        val hits = if (fromLang == "en") {
            words(toLang).filter { it.getString("en")?.lowercase() == key }
        } else {
            words(fromLang).filter { it.getString("text")?.lowercase() == key }
        }
        return ArrayList(hits.map { hashMapOf("text" to it.getString("text"), "en" to it.getString("en")) })
    }
}

class HttpsCallableResult internal constructor(val data: Any?)
