/*
 * Every field has a default, so Spelling() is valid; id and day may be null, while favorite,
 * practiced and day stay mutable.
 */
package com.ralroto.checker.models

data class Spelling(
    val id: Long? = null,
    val text: String = "",
    val transcription: String = "",
    val description: String = "",
    val locale: String = "",
    val order: Int = 0,
    var inFavorite: Boolean = false,
    var practiced: Boolean = false,
    var day: Int? = null
)
