// Stand-in for Cloud Firestore's DocumentSnapshot, QueryDocumentSnapshot, QuerySnapshot and
// @PropertyName (not served): read-only views of documents of the in-process store. toObject
// hands the mapping to Gson, with each field named by its @PropertyName when it has one.
package com.google.firebase.firestore

import com.google.gson.FieldNamingStrategy
import com.google.gson.GsonBuilder

open class DocumentSnapshot internal constructor(val id: String, private val fields: Map<String, Any?>?) {
    open val data: Map<String, Any?>?
        get() = fields?.let { LinkedHashMap(it) }

    fun exists(): Boolean = fields != null

    fun get(field: String): Any? = fields?.get(field)

    fun getString(field: String): String? = get(field) as String?

    fun <T> toObject(valueType: Class<T>): T? = fields?.let { gson.fromJson(gson.toJsonTree(it), valueType) }

    private companion object {
        val gson = GsonBuilder().setFieldNamingStrategy(
            FieldNamingStrategy { it.getAnnotation(PropertyName::class.java)?.value ?: it.name }
        ).create()
    }
}

class QueryDocumentSnapshot internal constructor(id: String, fields: Map<String, Any?>) : DocumentSnapshot(id, fields) {
    override val data: Map<String, Any?>
        get() = super.data!!
}

class QuerySnapshot internal constructor(val documents: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {
    override fun iterator(): Iterator<QueryDocumentSnapshot> = documents.iterator()

    fun isEmpty(): Boolean = documents.isEmpty()
}

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PropertyName(val value: String)
