/*
 * Shows FAQ questions in a RecyclerView and reports taps through four callbacks, keeping no state
 * changes of its own. The owner pushes the question list, the selected questions and the stored
 * votes through the three setters, and each setter replaces its snapshot and redraws every row.
 * onBindViewHolder works out whether a row is expanded from the selected list, rebuilds the row's
 * chips on every bind, and marks yes or no as chosen from the answers map. A tap changes nothing
 * here until the owner calls a setter again.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import faq.FaqQuestion
import com.google.android.flexbox.FlexboxLayout
import com.ralroto.checker.R
import com.ralroto.checker.databinding.ItemFaqBinding
import com.ralroto.checker.databinding.ItemFaqViewBinding

/**
 * FAQ rows: a tap on a question selects it, and a selected question shows its answer with "yes" /
 * "no" votes and its answer options. A stored vote shows as the chosen chip.
 */
class FaqAdapter(
    private val context: Context,
    private val callbackSelected: (FaqQuestion) -> Unit,
    private val callbackPositiveAnswer: (FaqQuestion) -> Unit,
    private val callbackNegativeAnswer: (FaqQuestion) -> Unit,
    private val callbackAction: (FaqQuestion) -> Unit,
) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root)

    private var questions: List<FaqQuestion> = emptyList()
    private var selected: List<FaqQuestion> = emptyList()
    private var answers: Map<FaqQuestion, String> = emptyMap()

    fun setQuestions(questions: List<FaqQuestion>) {
        /**
         * toList takes a snapshot, so later edits to the caller's mutable list show only after
         * another setQuestions call; notifyDataSetChanged then rebinds every row because no diff
         * is kept.
         */
        this.questions = questions.toList()
        notifyDataSetChanged()
    }

    fun setSelected(selected: List<FaqQuestion>) {
        this.selected = selected.toList()
        notifyDataSetChanged()
    }

    fun setAnswers(answers: Map<FaqQuestion, String>) {
        this.answers = answers.toMap()
        notifyDataSetChanged()
    }

    override fun getItemCount() = questions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = questions[position]
        // Membership uses FaqQuestion's equals, so a question counts as expanded only when an
        // equal object is in the list last passed to setSelected.
        val expanded = item in selected
        with(holder.binding) {
            question.text = item.question
            answer.text = item.answer
            answer.isVisible = expanded
            answerOptionsContainer.isVisible = expanded
            ivExpand.rotation = if (expanded) 180f else 0f
            root.setOnClickListener { callbackSelected(item) }
            // Holders are reused, so the previous bind's chips must be removed first; without this
            // each rebind would append another yes, no and option set to the row.
            options.removeAllViews()
            // The stored vote is compared as a string: "positive" marks yes, "negative" marks no,
            // and any other value or a missing entry leaves both chips plain.
            addOption(options, context.getString(R.string.yes), answers[item] == "positive") { callbackPositiveAnswer(item) }
            addOption(options, context.getString(R.string.no), answers[item] == "negative") { callbackNegativeAnswer(item) }
            // Option chips are never shown as chosen, and each one passes only the question to
            // callbackAction, so the callback cannot tell which option was tapped.
            item.answerOptions.forEach { option -> addOption(options, option, false) { callbackAction(item) } }
        }
    }

    private fun addOption(parent: FlexboxLayout, text: String, chosen: Boolean, onClick: () -> Unit) {
        // Inflating with attach set to true adds the chip to the flexbox at once, so chips appear
        // in call order: yes, no, then the question's own options.
        val chip = ItemFaqViewBinding.inflate(LayoutInflater.from(context), parent, true).tvSynonym
        chip.text = text
        chip.isSelected = chosen
        chip.setBackgroundResource(if (chosen) R.color.colorPrimary else R.color.light_grey)
        chip.setTextColor(if (chosen) Color.WHITE else Color.BLACK)
        chip.setOnClickListener { onClick() }
    }
}
