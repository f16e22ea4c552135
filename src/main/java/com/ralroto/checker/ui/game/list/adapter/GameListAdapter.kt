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
) : RecyclerView.g_2<RecyclerView.c0_2>() {

    /**
     * Day and short month in the default locale, for example "05 Mar".
     */
    val formatter = DateTimeFormatter.ofPattern("dd MMM")

    private var items: List<GameList> = emptyList()

    private fun createItemHolder(parent: ViewGroup): GameListViewHolder {
        // Each row inflates game_list_item asynchronously. Binding waits for it through
        // invokeWhenInflated.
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
        val isFirst = this.items.isEmpty()
        this.items = list
        if (isFirst) {
            h()
        }
    }

    override fun c(): Int = items.size

    /**
     * Every row has the same view type, 1.
     */
    override fun e(position: Int): Int = 1

    override fun o(holder: RecyclerView.c0_2, position: Int) {
        when (holder) {
            is GameListViewHolder -> {
                holder.asyncLayout.invokeWhenInflated {
                    // The item is looked up only once inflation completes, from whatever list is
                    // current then.
                    val item = this@GameListAdapter.items[position]
                    holder.bind(item, formatter)
                }
            }
        }
    }

    override fun q(parent: ViewGroup, viewType: Int): RecyclerView.c0_2 {
        return createItemHolder(parent)
    }

    companion object
}
