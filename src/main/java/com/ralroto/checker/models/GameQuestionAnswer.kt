/*
 * Records which answer index the user chose for a given word.
 */
package com.ralroto.checker.models

data class GameQuestionAnswer(val entity: WordEntity, val userAnswer: Int)
