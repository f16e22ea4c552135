// Stand-in for the Parse SDK's ParseObject, ParseQuery, SaveCallback and ParseException (the Parse
// server can't be had): objects saved in the background go into an in-process store by class name,
// and queries read that store back in the order saved, with skip and limit.
package com.parse

import android.os.Handler
import android.os.Looper

open class ParseObject(val className: String) {
    private val values = mutableMapOf<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun getString(key: String): String? = values[key] as? String

    fun saveInBackground(callback: SaveCallback?) {
        synchronized(store) { store.getOrPut(className) { mutableListOf() }.add(this) }
        Handler(Looper.getMainLooper()).post { callback?.done(null) }
    }

    internal companion object {
        val store = mutableMapOf<String, MutableList<ParseObject>>()
    }
}

class ParseQuery<T : ParseObject>(private val className: String) {
    private var skip = 0
    private var limit = -1

    fun setSkip(skip: Int) {
        this.skip = skip
    }

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    @Suppress("UNCHECKED_CAST")
    fun find(): List<T> {
        val saved = synchronized(ParseObject.store) { ParseObject.store[className].orEmpty().toList() }
        val page = saved.drop(skip)
        return (if (limit >= 0) page.take(limit) else page) as List<T>
    }
}

fun interface SaveCallback {
    fun done(e: ParseException?)
}

class ParseException(message: String) : Exception(message)
