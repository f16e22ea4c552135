package entities

import com.ralroto.checker.models.WordEntity
import favorite.model.FavoriteWordEntity

/**
 * A favourite word as the favourites screens and use cases see it; stored as a
 * FavoriteWordEntity row, keyed by text and source (a FavoriteSource ordinal).
 */
data class FavoriteWord(
    var source: Int,
    val text: String,
    val language: String,
    val description: String,
    val transcription: String
) {
    fun toEntity(): FavoriteWordEntity =
        FavoriteWordEntity(source = source, text = text, language = language, description = description, transcription = transcription)

    fun toWordEntity(): WordEntity = WordEntity(
        text = text, favorite = true, description = description, pronunciation = transcription,
        sourceLang = language, favoriteSource = source
    )
}
