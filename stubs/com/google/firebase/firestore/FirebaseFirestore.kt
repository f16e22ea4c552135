// Stand-in for Cloud Firestore's FirebaseFirestore and its Firebase.firestore extension (the
// Firebase backend can't be had here): an in-process document store, seeded from the class-path
// file firestore-seed.json ({collection: {documentId: {field: value}}}). Writes are kept in memory
// for the life of the process. There is no separate cache: Source.CACHE reads the same store, so
// the FirebaseFirestoreException that the real client throws for an uncached document never comes.
package com.google.firebase.firestore

import com.google.firebase.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import java.util.UUID

class FirebaseFirestore private constructor(
    private val collections: MutableMap<String, MutableMap<String, Map<String, Any?>>>
) {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun read(collection: String, id: String): Map<String, Any?>? =
        synchronized(collections) { collections[collection]?.get(id) }

    internal fun readAll(collection: String): List<Pair<String, Map<String, Any?>>> =
        synchronized(collections) { collections[collection]?.toList().orEmpty() }

    internal fun write(collection: String, id: String, data: Map<String, Any?>) {
        synchronized(collections) { collections.getOrPut(collection) { LinkedHashMap() }[id] = LinkedHashMap(data) }
    }

    internal fun newId(): String = UUID.randomUUID().toString().replace("-", "").take(20)

    internal companion object {
        val instance: FirebaseFirestore by lazy {
            val type = object : TypeToken<LinkedHashMap<String, LinkedHashMap<String, Map<String, Any?>>>>() {}.type
            val seed: MutableMap<String, MutableMap<String, Map<String, Any?>>> =
                FirebaseFirestore::class.java.getResourceAsStream("/firestore-seed.json")!!
                    .use { Gson().fromJson(InputStreamReader(it, Charsets.UTF_8), type) }
            FirebaseFirestore(seed)
        }
    }
}

class FirebaseFirestoreException(message: String) : Exception(message)

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.instance
