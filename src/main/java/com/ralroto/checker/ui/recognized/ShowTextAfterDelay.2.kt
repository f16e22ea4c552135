package com.ralroto.checker.ui.recognized

import com.ralroto.checker.models.WordEntity
import kotlinx.coroutines.delay

/**
 * Uses the same 1.1 s pause as showEnAfterDelay, then shows the word's own text.
 */
internal suspend fun SpeakFragment.showTextAfterDelay(word: WordEntity) {
    delay(1100)
    showWord(word.text)
}
