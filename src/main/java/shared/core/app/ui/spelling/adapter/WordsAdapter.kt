/*
 * Shows a list of word strings; the caller replaces items, and both the row and its speaker icon
 * send the row's word to one listener.
 */
package shared.core.app.ui.spelling.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.databinding.ItemCorrectSpellingBinding

/** The correctly spelt words (item_correct_spelling); a tap on a row or its speaker hands on the word. */
class WordsAdapter(
    private val context: Context?,
    private val onWordClickListener: (String) -> Unit
) : RecyclerView.Adapter<WordsAdapter.WordViewHolder>() {

    /**
     * Assigning this does not notify the adapter, so the caller must follow it with a notify call.
     */
    var items: List<String> = emptyList()

    class WordViewHolder(val binding: ItemCorrectSpellingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the context given at construction rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WordViewHolder(ItemCorrectSpellingBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val word = items[position]
        holder.binding.tvSpellingText.text = word
        holder.binding.root.setOnClickListener { onWordClickListener(word) }
        holder.binding.ivSpeak.setOnClickListener { onWordClickListener(word) }
    }
}
