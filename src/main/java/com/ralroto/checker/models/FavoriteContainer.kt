/*
 * Groups favorite WordEntity lists under four categories, each empty by default; @Keep stops code
 * shrinkers from removing or renaming it.
 */
package com.ralroto.checker.models

import androidx.annotation.Keep

@Keep
data class FavoriteContainer(
    var spellings: List<WordEntity> = listOf(),
    var checker: List<WordEntity> = listOf(),
    var dictionary: List<WordEntity> = listOf(),
    var hardSpellings: List<WordEntity> = listOf(),
)
