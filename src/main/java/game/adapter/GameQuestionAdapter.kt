/*
 * RecyclerView adapter that shows game questions, one row per item, and passes answer taps to the
 * given callback. Callers replace the whole list or toggle answer reveal, and each of these
 * rebinds every row; setState refreshes one row by position. Every item is cast to GameQuestion
 * when bound, so a list with any other ViewItem type throws ClassCastException.
 */
package game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.models.GameQuestion
import com.ralroto.checker.models.GameQuestionAnswer
import com.ralroto.checker.models.ViewItem

class GameQuestionAdapter(
    private val context: Context?,
    private val onAnswerClickListener: (GameQuestionAnswer) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loading = false
    private var revealAnswers = false
    private var items : List<ViewItem> = listOf()
    private var questions : List<GameQuestion> = listOf()

    private fun createViewHolder(viewGroup: ViewGroup): QuestionViewHolder {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.item_game_question2, viewGroup, false)
        return QuestionViewHolder(view, onAnswerClickListener).apply {
            // A non-recyclable holder is not returned to the shared pool, so it is never reused
            // for another position.
            setIsRecyclable(false)
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }

    fun setItems(items: List<ViewItem>) {
        this.items.isEmpty()
        this.items = items
        notifyDataSetChanged()
    }

    fun setRevealAnswers(show: Boolean) {
        revealAnswers = show
        notifyDataSetChanged()
    }

    /**
     * A null value does nothing.
     */
    fun setState(show: Int?) {
        // show is taken as an adapter position and must lie within items' bounds.
        show?.let {
            notifyItemChanged(it)
        }

    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The single revealAnswers flag goes to every bind, so setRevealAnswers(true) reveals
        // answers on all rows at once.
        val item = items[position]
        (holder as QuestionViewHolder).bind(item as GameQuestion, revealAnswers)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolder(parent)
    }
}
