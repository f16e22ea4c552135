/*
 * Holds one saved feedback answer and the id of its question.
 */
package com.ralroto.checker.ui.faq

data class FaqAnswer(
    val userAnswer: String, val questionId: Int
)
