/*
 * Pairs a word with answer choices, the correct choice index and the user's changeable pick, which
 * defaults to -1.
 */
package com.ralroto.checker.models

data class GameQuestion(val wordEntity: WordEntity, val answers: List<String>,
	val correctIndex: Int, var userAnswer: Int? = -1): ViewItem
