/*
 * Maps the Firestore "definitions" field onto results, defaulting to an empty list.
 */
package com.ralroto.checker.models

import com.google.firebase.firestore.PropertyName

data class WordResponse(
    @PropertyName("definitions")
    @JvmField
    val results: List<WordResult> = emptyList(),
)
