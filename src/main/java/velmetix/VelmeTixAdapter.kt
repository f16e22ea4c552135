/*
 * Feeds a RecyclerView a mixed list of ViewItem rows: DayInfo becomes a day header, GameLanguage
 * becomes a language row, and any other item becomes an add-language row. getItemViewType picks
 * the type, onCreateViewHolder inflates the matching layout and gives the holder its callback, and
 * onBindViewHolder casts back using that same type. setItems replaces the whole list and redraws
 * every row.
 */
package velmetix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.models.DayInfo
import com.ralroto.checker.models.GameLanguage
import com.ralroto.checker.models.ViewItem

class VelmeTixAdapter(
    private val context: Context?,
    private val onDayClickListener: (String) -> Unit,
    private val onClickListener: (GameLanguage) -> Unit,
    private val onAddClickListener: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ViewItem> = emptyList()

    /**
     * Anything that is neither DayInfo nor GameLanguage falls through to ITEM_ADD.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DayInfo -> ITEM_DAY
            is GameLanguage -> ITEM_LANGUAGE
            else -> ITEM_ADD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_DAY -> DayViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_spelling_game_header, parent, false),
                onDayClickListener
            )
            ITEM_LANGUAGE -> LanguageViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_spelling_game_language, parent, false),
                onClickListener
            )
            ITEM_ADD -> AddLanguageViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_spelling_game_add_language, parent, false),
                onAddClickListener
            )
            else -> DayViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_spelling_game_header, parent, false),
                onDayClickListener
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size;
    }

    /**
     * Recomputes the type from the item, so each cast matches the holder that onCreateViewHolder
     * built for that type; an unmatched type binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_DAY -> (holder as DayViewHolder).bind(items[position] as DayInfo)
            ITEM_LANGUAGE -> (holder as LanguageViewHolder).bind(items[position] as GameLanguage)
            ITEM_ADD -> (holder as AddLanguageViewHolder).bind()
        }
    }

    /**
     * Keeps the list reference as given and refreshes every row, with no per-item change tracking.
     */
    fun setItems(list: List<ViewItem>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Type ids returned by getItemViewType and matched in both the create and the bind switches.
     */
    companion object {
        const val ITEM_DAY = 0
        const val ITEM_LANGUAGE = 1
        const val ITEM_ADD = 2
    }
}
