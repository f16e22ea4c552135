/*
 * Holds one multiple-choice item: fixed question text, four options and an answer, plus mutable
 * fields for the user's choice.
 */
package com.ralroto.checker.models

data class Question(
    val question: String,
    val optionA: String,
    val optionB: String,
    val optionC: String,
    val optionD: String,
    val answer: String,
    var userAnswerIndex: Int = 0,
    var userAnswer: String? = null,
    var answers: MutableList<String> = arrayListOf(),
    var correctIndex: Int = 0,
)
