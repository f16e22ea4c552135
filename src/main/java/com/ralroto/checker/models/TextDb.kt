/*
 * Holds a Parse file for a database, which may be null, together with its locale and version
 * number.
 */
package com.ralroto.checker.models

import com.parse.ParseFile

data class TextDb(
    val database: ParseFile?,
    val locale: String,
    val version: Int
)
