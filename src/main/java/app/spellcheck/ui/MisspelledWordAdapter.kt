/*
 * Shows a flat list where each MisspelledWordHeader is a header row and every other item is a
 * suggestion row. Setters for the list, the accepted suggestions and the language each redraw all
 * rows. Suggestion rows get their misspelled word, the accepted map and a flag that is true for
 * any language but "en"; their clicks go to the constructor callbacks.
 */
package app.spellcheck.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.models.Checkable
import com.ralroto.checker.models.MisspelledWord
import com.ralroto.checker.models.MisspelledWordHeader
import com.ralroto.checker.models.SuggestionWord

class MisspelledWordAdapter(
    private val onClickListener: (misspelledWord: MisspelledWord, selectedSuggestion: SuggestionWord) -> Unit,
    private val onExpandClickListener: (suggestion: SuggestionWord) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val HEADER_TYPE = 0
        const val ITEM_TYPE = 1
    }

    /**
     * Assigned on attachment; scrollToWord reads it, so calling that earlier throws.
     */
    private lateinit var rv: RecyclerView

    private var nestedScrollView: NestedScrollView? = null

    fun setNestedScrollView(scrollView: NestedScrollView?) {
        nestedScrollView = scrollView
    }

    /**
     * Compared to "en" on each bind; any other value turns the translation flag on.
     */
    private var language: String = "en"

    private var items: List<Checkable> = emptyList()

    private var acceptedSuggestions: Map<String, SuggestionWord> = mutableMapOf()

    /**
     * Stores the caller's list as is and rebinds every row, with no diffing.
     */
    fun setItems(listOf: List<Checkable>) {
        this.items = listOf
        notifyDataSetChanged()
    }

    fun submitList(list: List<Checkable>) = setItems(list)

    /** The query is the input language, which decides whether rows show a translation. */
    fun filter(query: String) = setLanguage(query)

    /**
     * Goes through filter to setLanguage, so a query never changes which rows appear.
     */
    fun updateQuery(query: String) = filter(query)

    fun setAcceptedSuggestions(accepted: Map<String, SuggestionWord>) {
        this.acceptedSuggestions = accepted
        notifyDataSetChanged()
    }

    fun setLanguage(it: String) {
        this.language = it
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Example: [header, suggestion, suggestion] gives types 0, 1, 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] !is MisspelledWordHeader) {
            ITEM_TYPE
        } else {
            HEADER_TYPE
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.rv = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            HEADER_TYPE -> (holder as MisspelledWordHeaderViewHolder).bind(items[position] as MisspelledWordHeader)
            // A non-header item that isn't a SuggestionWord is left unbound.
            ITEM_TYPE -> {
                (items[position] as? SuggestionWord)?.let { item ->
                    (holder as SuggestionViewHolder).bind(item.originalMisspelledWord, item, acceptedSuggestions, language != "en")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType) {
            ITEM_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_misspelled_suggestion, parent, false)
                return SuggestionViewHolder(view, onClickListener, onExpandClickListener)
            }
            HEADER_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_misspelled_word, parent, false)
                return MisspelledWordHeaderViewHolder(view)
            }
            else -> {
                // Unknown view types fall back to a header row.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_misspelled_word, parent, false)
                return MisspelledWordHeaderViewHolder(view)
            }
        }
    }

    /**
     * Scrolls the outer view to the y of the attached child at the header's index, plus 300 for
     * index 0 or 500 otherwise; getChildAt counts attached views, so this index matches only when
     * every earlier row is laid out.
     */
    fun scrollToWord(misspelledWord: String) {
        items.forEachIndexed { index, item ->
            if (item is MisspelledWordHeader) {
                if (item.text == misspelledWord) {
                    val child = rv.getChildAt(index)
                    val itemLocationOnScreenY = child.y
                    nestedScrollView?.smoothScrollTo(0, if (index > 0) itemLocationOnScreenY.toInt() + 500 else itemLocationOnScreenY.toInt() + 300)
                    // This ends only the current iteration, so a later header with the same text
                    // scrolls again.
                    return@forEachIndexed
                }
            }
        }
    }
}
