package helpers

import com.ralroto.checker.models.WordEntity

/** The definition text a screen shows for a word: its trimmed description, or "" when it has none. */
object WordFormatter {

    fun describe(entity: WordEntity) = entity.description?.trim().orEmpty()

    fun description(entity: WordEntity) = describe(entity)

    fun format(entity: WordEntity) = describe(entity)

    fun definition(entity: WordEntity) = describe(entity)
}
