/*
 * Fills one quiz row from a GameQuestion each time the adapter binds it. Clicks only report a
 * GameQuestionAnswer to the callback. The holder keeps no answer of its own, so the checked option
 * comes solely from question.userAnswer on the next bind.
 */
package game.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.databinding.ItemGameQuestion2Binding
import com.ralroto.checker.models.GameQuestion
import com.ralroto.checker.models.GameQuestionAnswer

/**
 * One quiz question (item_game_question2): the four options as radio buttons. Once the answers are
 * revealed the options are locked, and the right answer and the row's result are shown.
 */
class QuestionViewHolder(
    view: View,
    private val onAnswerClickListener: (GameQuestionAnswer) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding = ItemGameQuestion2Binding.bind(view)

    fun bind(question: GameQuestion, revealAnswers: Boolean) {
        binding.tvQuestion.text = question.wordEntity.text
        // With fewer than four answers, getOrNull leaves the extra buttons blank. For example,
        // three answers leave rb4 empty.
        listOf(binding.rb1, binding.rb2, binding.rb3, binding.rb4).forEachIndexed { index, button ->
            button.text = question.answers.getOrNull(index)
            // A userAnswer of 2 checks only rb3. A value matching no index leaves all four
            // unchecked.
            button.isChecked = question.userAnswer == index
            button.isEnabled = !revealAnswers
            // The listener is set again on each bind, so a recycled holder reports the question it
            // now shows.
            button.setOnClickListener {
                onAnswerClickListener(GameQuestionAnswer(question.wordEntity, index))
            }
        }
        val visibility = if (revealAnswers) View.VISIBLE else View.GONE
        binding.tvRightAnswerHeader.visibility = visibility
        binding.answers2Container.visibility = visibility
        binding.tvPoints.visibility = visibility
        if (revealAnswers) {
            binding.rbCorrect.text = question.answers.getOrNull(question.correctIndex)
            binding.rbCorrect.isChecked = true
            // The result compares userAnswer with correctIndex only. For example, 1 against 3
            // shows incorrect, and an unanswered question counts as incorrect too.
            binding.tvPoints.setText(
                if (question.userAnswer == question.correctIndex) R.string.correct else R.string.incorrect
            )
        }
    }
}
