/*
 * Reads dictionary words from one Firestore collection through FirestoreService. fetchWord loads
 * one document by its id and maps it to WordResponse. searchWords runs a prefix search over
 * document ids and returns up to 100 of them.
 */
package com.ralroto.checker.network

import com.ralroto.checker.core.data.FirestoreService
import com.ralroto.checker.models.WordResponse
import com.google.firebase.firestore.FieldPath

interface DictionaryCloudDataSource {
    suspend fun fetchWord(word: String): WordResponse
    suspend fun searchWords(prefix: String): List<String>

    class Base(
        private val service: FirestoreService
    ) : DictionaryCloudDataSource {

        private companion object {
            private const val COLLECTION = "EnDictionaryWords"
            /**
             * Caps each prefix search at 100 document ids.
             */
            private const val LIMIT = 100L
        }

        override suspend fun fetchWord(word: String): WordResponse {
            return service.fetchDocument(
                COLLECTION,
                word,
                WordResponse::class.java
            )
        }

        override suspend fun searchWords(prefix: String): List<String> {
            // Exclusive upper bound of the prefix range: the last character raised by one
            val endPrefix =
                prefix.dropLast(1) +
                        (prefix.last() + 1)

            return service.fetchIds(
                COLLECTION
            ) {
                // Document ids are kept in the half-open range [prefix, endPrefix), which is
                // exactly the set of ids that start with prefix.
                this
                    .whereLessThan(FieldPath.documentId(), endPrefix)
                    .whereGreaterThanOrEqualTo(FieldPath.documentId(), prefix)
                    .limit(LIMIT)
            }
        }
    }
}
