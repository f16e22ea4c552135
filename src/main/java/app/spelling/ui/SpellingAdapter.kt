/*
 * Feeds a list of spelling items into a RecyclerView, inflating one row per item and handing the
 * three click callbacks to each view holder, which binds the row and invokes them. setItems
 * replaces the whole list at once.
 */
package app.spelling.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.models.SpellingWrapper

class SpellingAdapter(
    private val context: Context?,
    private val onPlayClickListener: ((SpellingWrapper) -> Unit),
    private val onMicClickListener: ((SpellingWrapper) -> Unit),
    private val onFavClickListener: ((SpellingWrapper) -> Unit)
) : RecyclerView.Adapter<SpellingViewHolder>() {

    private var items: List<SpellingWrapper> = listOf()

    fun setItems(list: List<SpellingWrapper>) {
        // Only the reference is swapped and every row is redrawn, with no diffing, so callers must
        // pass the complete new list.
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpellingViewHolder {
        return SpellingViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_spelling_game, parent, false),
            onPlayClickListener, onMicClickListener, onFavClickListener
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SpellingViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
