/*
 * Binds one game-day row: its date, formatted by the caller's formatter, and a click handing the
 * day's GameList to the listener.
 */
package holder

import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.databinding.GameListItemBinding
import com.ralroto.checker.ui.game.list.GameList
import com.ralroto.checker.ui.views.AsyncFrameLayout
import java.time.format.DateTimeFormatter

/** A game-list row; bound once its game_list_item has been inflated into [asyncLayout]. */
class GameListViewHolder(
    val asyncLayout: AsyncFrameLayout,
    private val onClickListener: (GameList) -> Unit,
) : RecyclerView.ViewHolder(asyncLayout) {

    fun bind(item: GameList, formatter: DateTimeFormatter) {
        // Needs the inflated row as the layout's child 0, so call this only after the async
        // inflation finishes.
        val binding = GameListItemBinding.bind(asyncLayout.getChildAt(0))
        binding.tvData.text = formatter.format(item.gameDate)
        binding.root.setOnClickListener { onClickListener(item) }
    }
}
