// Stand-in for Cloud Firestore's Query, CollectionReference, DocumentReference, FieldPath and
// Source (not served): queries over the in-process store of FirebaseFirestore that really filter,
// order and limit; add() keeps the new document. Tasks are the served play-services-tasks ones,
// already complete.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Queries built here are immutable: each builder call returns a new Query, and filters, ordering
 * and limit run over the in-process store only when get() is called.
 */
open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionId: String,
    private val filters: List<(QueryDocumentSnapshot) -> Boolean> = emptyList(),
    private val orderField: Any? = null,
    private val limit: Long? = null,
) {
    /**
     * A field name is read as one top-level key, so "a.b" names no nested field, unlike Firestore,
     * which reads dots as a field path.
     */
    fun whereEqualTo(field: String, value: Any?): Query = where(field) { it == value }

    /** Like Firestore, refuses an empty list and one of more than 30 values. */
    fun whereIn(field: String, values: List<Any?>): Query {
        require(values.isNotEmpty() && values.size <= 30) { "whereIn needs 1 to 30 values, got ${values.size}" }
        return where(field) { it in values }
    }

    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query = range(field) { compare(it, value)?.let { c -> c >= 0 } == true }

    fun whereGreaterThanOrEqualTo(field: FieldPath, value: Any): Query = range(field) { compare(it, value)?.let { c -> c >= 0 } == true }

    fun whereLessThan(field: String, value: Any): Query = range(field) { compare(it, value)?.let { c -> c < 0 } == true }

    fun whereLessThan(field: FieldPath, value: Any): Query = range(field) { compare(it, value)?.let { c -> c < 0 } == true }

    fun orderBy(field: String): Query = Query(firestore, collectionId, filters, field, limit)

    fun limit(limit: Long): Query = Query(firestore, collectionId, filters, orderField, limit)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(run()))

    fun get(source: Source): Task<QuerySnapshot> = get()

    private fun where(field: Any, order: Any? = orderField, test: (Any?) -> Boolean) =
        Query(firestore, collectionId, filters + { doc -> valueOf(doc, field).let { it != Missing && test(it) } }, order, limit)

    // A range filter orders the results by its field, as Firestore does when no orderBy is given.
    private fun range(field: Any, test: (Any?) -> Boolean) = where(field, orderField ?: field, test)

    private fun run(): List<QueryDocumentSnapshot> {
        var docs = firestore.readAll(collectionId).map { (id, data) -> QueryDocumentSnapshot(id, data) }
            .sortedBy { it.id }
            .filter { doc -> filters.all { it(doc) } }
        orderField?.let { field ->
            docs = docs.filter { valueOf(it, field) != Missing }
                .sortedWith { a, b -> compare(valueOf(a, field), valueOf(b, field)) ?: 0 }
        }
        return limit?.let { docs.take(it.toInt()) } ?: docs
    }

    private object Missing

    private fun valueOf(doc: QueryDocumentSnapshot, field: Any): Any? =
        if (field is FieldPath) doc.id else doc.data.let { if (it.containsKey(field)) it[field] else Missing }

    private fun compare(a: Any?, b: Any?): Int? = when {
        a is String && b is String -> a.compareTo(b)
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        else -> null
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, val id: String) : Query(firestore, id) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, id, documentPath)

    fun add(data: Map<String, Any?>): Task<DocumentReference> {
        val document = document(firestore.newId())
        firestore.write(id, document.id, data)
        return Tasks.forResult(document)
    }
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionId: String,
    val id: String,
) {
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, firestore.read(collectionId, id)))

    fun get(source: Source): Task<DocumentSnapshot> = get()
}

/** documentId() names the document id in a filter. */
class FieldPath private constructor() {
    companion object {
        private val DOCUMENT_ID = FieldPath()

        @JvmStatic
        fun documentId(): FieldPath = DOCUMENT_ID
    }
}

/**
 * Only CACHE exists here, unlike Firestore, which also has DEFAULT and SERVER.
 */
enum class Source { CACHE }
