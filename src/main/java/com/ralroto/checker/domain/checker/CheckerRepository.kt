/*
 * Fronts two lookups: API suggestions from the cloud source are filtered further, and a list of
 * words is matched against a named Firestore collection by its text field.
 */
package com.ralroto.checker.domain.checker

import com.ralroto.checker.models.WordEntity
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import kotlinx.coroutines.tasks.await
import logging.AnalyticsLogger
import mapper.FirestoreMapper
import app.openai.TextChangePair

class CheckerRepository(private val cloudDataSource: CheckerCloudDataSource) {

    /**
     * Dropping a blank changeFrom also removes pairs for words added past the end of the input, so
     * only positional replacements remain.
     */
    suspend fun fetchApiSuggestions(text: String): List<TextChangePair> {
        return cloudDataSource.fetchSuggestions(text).filter {
            it.changeFrom.isNotBlank() && it.changeTo.isNotBlank()
        }
    }

    suspend fun fetchFirebaseSuggestions(words: List<String>, collectionName: String): List<WordEntity?> {
        val firestore = Firebase.firestore
        val facts: List<WordEntity?> = firestore.collection(collectionName)
            .whereIn("text", words)
            .get()
            .await()
            .documents
            .map { document ->
                val fact = WordEntity()
                // Each document fills a freshly created WordEntity, so the returned list holds no
                // nulls despite its declared type.
                FirestoreMapper.mapInto(fact, document)
                AnalyticsLogger.log(fact.toString())
                fact
            }
        return facts
    }
}
