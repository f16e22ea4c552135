/*
 * Holds one favorite word with an id that defaults to 0, and converts it to a FavoriteWord that
 * receives every field except the id.
 */
package favorite.model

import entities.FavoriteWord

data class FavoriteWordEntity(
    val id: Int = 0,
    val source: Int,
    val text: String,
    val language: String,
    val description: String,
    val transcription: String
) {
    fun toWordRecord(): FavoriteWord =
        FavoriteWord(source, text, language, description, transcription)
}
