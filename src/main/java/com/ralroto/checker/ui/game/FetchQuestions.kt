/*
 * Loads one page of three quiz questions from the Parse "GameQuestion" class. Each row becomes a
 * Question, which is turned into a GameQuestion. The resulting list replaces the view model's
 * questions value.
 */
package com.ralroto.checker.ui.game

import com.ralroto.checker.models.GameQuestion
import com.ralroto.checker.models.Question
import com.ralroto.checker.models.WordEntity
import com.ralroto.checker.utils.AppPreferences
import com.parse.ParseObject
import com.parse.ParseQuery

suspend fun fetchQuestions(viewModel: GameQuestionsViewModel, page: Int) {

    val gameIndex = AppPreferences.getInstance(viewModel.context).gameIndex

    val query = ParseQuery<ParseObject>("GameQuestion")
    // Pages are three rows wide, so page 2 skips 6 rows and returns rows 7 to 9.
    query.setSkip(page * 3)
    query.setLimit(3)

    val questions = ArrayList<Question>()
    val results = query.find()

    if(results!=null) {
        for(result in results) {
            // A missing column becomes an empty string rather than null.
            val question = result.getString("Question")?:""
            val optionA = result.getString("OptionA")?:""
            val optionB = result.getString("OptionB")?:""
            val optionC = result.getString("OptionC")?:""
            val optionD = result.getString("OptionD")?:""
            val answer = result.getString("Answer")?:""
            questions.add(Question(question, optionA, optionB, optionC, optionD, answer))
        }
    }

    viewModel.questions.value = questions.map {
        // Options are appended in A to D order, so list positions match the letters.
        it.answers.add(it.optionA)
        it.answers.add(it.optionB)
        it.answers.add(it.optionC)
        it.answers.add(it.optionD)
        // If the answer equals optionC this gives 2. It gives -1 when no option matches and the
        // first match when options repeat.
        it.correctIndex = it.answers.indexOf(it.answer)

        GameQuestion(WordEntity(question = it.question),
            it.answers,
            it.correctIndex)
    }

}
