/*
 * Feeds history words into a RecyclerView, inflating item_history rows and passing six callbacks
 * to each holder. setItems stores the list, rebuilds a parallel list of display dates in the same
 * order, and redraws everything. That date list is shared by reference with every holder, so
 * clearing and refilling it in place lets holders read current dates by position.
 */
package com.ralroto.checker.ui.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.models.WordEntity

class HistoryAdapter(
    private val context: Context?,
    private val onClickListener: (WordEntity) -> Unit,
    private val onPlayClickListener: (WordEntity) -> Unit,
    private val onCopyClickListener: (WordEntity) -> Unit,
    private val onFavoriteClickListener: (WordEntity) -> Unit,
    private val onShareClickListener: (WordEntity) -> Unit,
    private val onDeleteClickListener: (WordEntity) -> Unit
) :
    RecyclerView.Adapter<HistoryViewHolder>() {

    private var items: List<WordEntity> = emptyList()
    private var dates: ArrayList<String?> = ArrayList()
    private var displayDates: ArrayList<String?> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HistoryViewHolder {
        return HistoryViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_history, parent, false),
            displayDates,
            onClickListener,
            onPlayClickListener,
            onCopyClickListener,
            onFavoriteClickListener,
            onShareClickListener,
            onDeleteClickListener
        )
    }

    fun setItems(list: List<WordEntity>) {
        items = list
        dates.clear()
        displayDates.clear()
        for (item in list) {
            // A null timestamp becomes empty, so that row shows the no-date label.
            val timeStamp = item.timeStamp ?: ""
            dates.add(timeStamp)
        }
        // Only the first entry of each timestamp keeps its date; repeats get an empty one
        for (date in dates) {
            // contains checks the whole list, so repeats that are not next to each other are
            // blanked too: d1, d2, d1 gives d1, d2, empty.
            if (displayDates.contains(date)) {
                displayDates.add("")
            } else {
                displayDates.add(date)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: HistoryViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
        // Marking the holder not recyclable keeps RecyclerView from reusing it for other
        // positions.
        holder.setIsRecyclable(false)
    }

}
