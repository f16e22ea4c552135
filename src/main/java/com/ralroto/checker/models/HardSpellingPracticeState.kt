/*
 * Bundles a spelling wrapper, a message and a flag for showing try-again.
 */
package com.ralroto.checker.models

data class HardSpellingPracticeState(val showTryAgain: Boolean,
	val spellingWrapper: SpellingWrapper, val message: String)
