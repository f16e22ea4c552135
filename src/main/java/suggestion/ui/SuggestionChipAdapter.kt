/*
 * Shows words as clickable chips, each chip passing its word to the constructor callback.
 * setWords, setSourceLanguage and the targetLanguage setter each replace state and call
 * notifyDataSetChanged, which redraws every row. Every position inflates the same layout and
 * holder whatever its view type.
 */
package suggestion.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import com.ralroto.checker.R

class SuggestionChipAdapter(
    private val onClickListener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A chip click listener in interface form; it is itself the adapter's click function.
     */
    interface SuggestionChipListener : (String) -> Unit {
        fun onSuggestionChipClicked(word: String)
        override fun invoke(word: String) = onSuggestionChipClicked(word)
    }

    class WordChipViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindWord(word: String) {
            itemView.findViewById<TextView>(ViewIds.tvWord).text = word
        }
    }

    private var words: List<String> = emptyList()

    private var sourceLanguage: String = "en"

    var targetLanguage: String = "en"
        set(lang) {
            field = lang
            notifyDataSetChanged()
        }

    fun setWords(data: List<String>) {
        words = data
        notifyDataSetChanged()
    }

    fun setSourceLanguage(lang: String) {
        sourceLanguage = lang
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_word_suggestion, parent, false)
        return WordChipViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The index stays valid because words is only replaced through setWords, which notifies
        // right away, and getItemCount reports its size.
        val word = words[position]
        (holder as WordChipViewHolder).bindWord(word)

        // The listener is set on each bind, so a recycled chip passes its newly bound word instead
        // of the old one.
        holder.view.setOnClickListener { onClickListener(word) }
    }

    override fun getItemCount(): Int = words.size

    /**
     * The result depends only on sourceLanguage and not on position. After
     * setSourceLanguage("de"), all items are type 0, and after "en" all items are type 1.
     * onCreateViewHolder does not read the type.
     */
    override fun getItemViewType(position: Int): Int =
        if (sourceLanguage == "en") 1 else 0

    private companion object
}
