/*
 * Both functions wait 1100 ms, then hand the entity's text to the fragment.
 */
package com.ralroto.checker.ui.recognized

import com.ralroto.checker.models.WordEntity
import kotlinx.coroutines.delay

internal suspend fun showTextAfterDelay(
    fragment: SpeakFragment,
    entity: WordEntity
) {
    delay(1100L)
    fragment.showText(entity.text)
}

/**
 * The separate JVM name avoids a clash with the function above, whose JVM signature is identical.
 */
@JvmName("showWordTextAfterDelay")
internal suspend fun SpeakFragment.showTextAfterDelay(word: WordEntity) {
    delay(1100)
    showWord(word.text)
}
