/*
 * Pairs a WordEntity suggestion with the original text and its MisspelledWord.
 */
package com.ralroto.checker.models

data class SuggestionWord(
        val word: WordEntity,
        val original: String,
        val originalMisspelledWord: MisspelledWord
) : Checkable
