/*
 * Identifies a favorites screen by a single FavoriteSource value.
 */
package com.ralroto.checker.models

data class FavoriteScreen(
    val id: FavoriteSource
)
