/*
 * Binds GameList entries to rows whose layouts inflate asynchronously. Each holder wraps an
 * AsyncFrameLayout that starts inflating game_list_item as soon as it is created. Binding waits
 * for that inflation and reads the item at that moment. setItems replaces the list and notifies
 * the RecyclerView only when the adapter held nothing before.
 */
package com.ralroto.checker.ui.game.list.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.ui.game.list.GameList
import com.ralroto.checker.ui.views.AsyncFrameLayout
import holder.GameListViewHolder
import java.time.format.DateTimeFormatter

class GameListAdapter(
    private val onClickListener: (GameList) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * "dd MMM" renders 5 June as "05 Jun", with the month name taken from the default locale. The
     * same formatter is passed to every holder.
     */
    val formatter = DateTimeFormatter.ofPattern("dd MMM")

    private var items: List<GameList> = emptyList()

    private fun createItemHolder(parent: ViewGroup): GameListViewHolder {
        val item = AsyncFrameLayout(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            inflateAsync(R.layout.game_list_item)
        }
        return GameListViewHolder(item, onClickListener)
    }

    // Only a load into an empty adapter triggers a refresh.
    fun setItems(list: List<GameList>) {
        // isFirst is taken before the assignment, so it describes the old list and not the new
        // one.
        val isFirst = this.items.isEmpty()
        this.items = list
        if (isFirst) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Every row shares one view type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GameListViewHolder -> {
                holder.asyncLayout.invokeWhenInflated {
                    // The item is looked up by position only when inflation finishes, using
                    // whatever list the adapter holds at that point.
                    val item = this@GameListAdapter.items[position]
                    holder.bind(item, formatter)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent)
    }

    companion object
}
