/*
 * Defines suspending Firestore reads, one that maps a single document to a class and one that
 * returns the ids a query matches. Base serves both from the local cache first and queries the
 * server only on a cache miss. The collection is looked up through the default Firebase instance
 * on every call.
 */
package com.ralroto.checker.core.data

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

interface FirestoreService {
    suspend fun <T> fetchDocument(
        collectionName: String,
        documentId: String,
        clazz: Class<T>
    ): T

    suspend fun fetchIds(
        collectionName: String,
        buildQuery: CollectionReference.() -> Query
    ): List<String>

    class Base : FirestoreService {
        // Both lookups read the local cache first and go to the server only when it has nothing.
        override suspend fun <T> fetchDocument(
            collectionName: String,
            documentId: String,
            clazz: Class<T>,
        ): T {
            val collection = Firebase.firestore.collection(collectionName)
            val documentReference = collection.document(documentId)
            // A cache read of an uncached document fails with FirebaseFirestoreException; it
            // becomes null so the server fetch below runs instead.
            val source = try {
                documentReference.get(Source.CACHE).await()
            } catch (e: FirebaseFirestoreException) {
                null
            }
            // A cached snapshot that does not exist also falls back to the server; if the server
            // has no document either, toObject gives null and the !! throws NullPointerException.
            return (source?.takeIf { it.exists() } ?: documentReference.get().await()).toObject(clazz)!!
        }

        override suspend fun fetchIds(
            collectionName: String,
            buildQuery: CollectionReference.() -> Query
        ): List<String> {
            val collection = Firebase.firestore.collection(collectionName)
            // The lambda runs with the collection as receiver, so a caller can pass something like
            // { whereEqualTo(field, value) }.
            val query = buildQuery(collection)
            // A failing cache query here is not caught and reaches the caller.
            val source = query.get(Source.CACHE).await()
            // An empty cached result counts as a miss, so a query whose real answer is empty
            // always goes to the server.
            return source.takeIf { !source.isEmpty() }?.map { it.id } ?: query.get().await().map { it.id }
        }
    }
}
