/*
 * Top-level internal functions that give code elsewhere in this module a way to call
 * CheckerFragment members. Each one only forwards to the member of the same name and returns
 * whatever it returns, adding no checks or state of its own.
 */
package com.ralroto.checker.ui.checker

import com.ralroto.checker.models.MisspelledWord
import com.ralroto.checker.models.SuggestionWord
import com.ralroto.checker.models.WordEntity

// The fragment's members as the handlers beside it reach them.
internal fun peekEnableList(fragment: CheckerFragment) = fragment.enableList()

internal fun peekShowMistakeCount(fragment: CheckerFragment, count: Int) = fragment.showMistakeCount(count)

internal fun peekSuggestionsViewModel(fragment: CheckerFragment) = fragment.suggestionsViewModel

internal fun peekCheckerViewModel(fragment: CheckerFragment) = fragment.checkerViewModel

internal fun peekSpellingViewModel(fragment: CheckerFragment) = fragment.spellingViewModel

/**
 * Whatever the replacement does, including how it treats this misspelling and suggestion, is
 * decided inside the fragment.
 */
internal fun peekReplaceWord(fragment: CheckerFragment, misspelled: MisspelledWord, suggestion: SuggestionWord) =
    fragment.replaceWord(misspelled, suggestion)

internal fun peekShowWordDetails(fragment: CheckerFragment, word: WordEntity, language: String) =
    fragment.showWordDetails(word, language)

internal fun peekUpdateLanguageLabel(fragment: CheckerFragment) = fragment.updateLanguageLabel()

internal fun peekUpdateWordCount(fragment: CheckerFragment) = fragment.updateWordCount()
