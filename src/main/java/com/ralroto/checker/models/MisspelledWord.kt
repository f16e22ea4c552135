/*
 * Locates one flagged word by its index in the sentence; its range and suggestions can be set
 * after construction.
 */
package com.ralroto.checker.models

data class MisspelledWord(
	val wordInSentenceIndex: Int,
	val originalWord: String,
	var startIndex: Int? = null,
	var endIndex: Int? = null,
	var proposedWords: List<WordEntity>? = null
)
