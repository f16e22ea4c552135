/*
 * Suspends for 1100 ms, then shows the word's en text, or empty text if it is null.
 */
package com.ralroto.checker.ui.recognized

import com.ralroto.checker.models.WordEntity
import kotlinx.coroutines.delay

internal suspend fun SpeakFragment.showEnAfterDelay(word: WordEntity) {
    delay(1100)
    showWord(word.en ?: "")
}
