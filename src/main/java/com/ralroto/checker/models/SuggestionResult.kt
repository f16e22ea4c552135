/*
 * Pairs a word with a nullable suggestion list; offset is -1 unless one is given.
 */
package com.ralroto.checker.models

data class SuggestionResult(
    val word: String,
    val suggestions: List<String>?,
    val offset: Int = -1,
)
