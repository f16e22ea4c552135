package app.words

import com.ralroto.checker.models.WordEntity

object WordEntityUtils {
    /** The entities that came back, without nulls and with one entity per text. */
    fun prepare(words: List<WordEntity?>): List<WordEntity> = words.filterNotNull().distinctBy { it.text }
}
