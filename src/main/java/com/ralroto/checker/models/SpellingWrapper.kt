/*
 * Holds a Spelling with its own mutable favorite and practiced flags, separate from the same-named
 * fields inside Spelling.
 */
package com.ralroto.checker.models

data class SpellingWrapper(
    val spelling: Spelling,
    var inFavorite: Boolean,
    var practiced: Boolean
)
