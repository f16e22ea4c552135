/*
 * Holds one suggestion string and its score, either of which may be null.
 */
package com.ralroto.checker.models

data class AzureSuggestion(
    val suggestion: String?,
    val score: Int?,
)
