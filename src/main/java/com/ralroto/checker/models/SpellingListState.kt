/*
 * Pairs a list of wrapped spellings with a title as one immutable value.
 */
package com.ralroto.checker.models

data class SpellingListState(
    val list: List<SpellingWrapper>,
    val title: String
)
