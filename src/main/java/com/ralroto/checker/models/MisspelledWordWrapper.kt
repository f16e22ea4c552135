/*
 * Pairs a flagged word with the suggestion accepted in its place.
 */
package com.ralroto.checker.models

data class MisspelledWordWrapper(val originalWord: MisspelledWord, val acceptedWord: SuggestionWord)
