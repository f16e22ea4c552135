/*
 * Shows one history row: the word, its date or a no-date label, and a share button that opens a
 * popup of actions. bind reads the date from a shared list by the holder's adapter position, so
 * that list must be filled in the same order as the adapter's items before binding. Tapping the
 * row sends the entry to the plain click callback. Tapping share builds a menu, sets the favorite
 * icon from the entry's flag, and routes each chosen action to its matching callback.
 */
package com.ralroto.checker.ui.history

import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import com.ralroto.checker.R
import com.ralroto.checker.models.WordEntity

class HistoryViewHolder(
    private val view: View,
    private val dateList: ArrayList<String?>,
    private val onClickListener: (WordEntity) -> Unit,
    private val onPlayClickListener: (WordEntity) -> Unit,
    private val onCopyClickListener: (WordEntity) -> Unit,
    private val onFavoriteClickListener: (WordEntity) -> Unit,
    private val onShareClickListener: (WordEntity) -> Unit,
    private val onDeleteClickListener: (WordEntity) -> Unit
) :
    RecyclerView.ViewHolder(view) {

    fun bind(obj: WordEntity) {
        itemView.findViewById<TextView>(R.id.tvWord).text = obj.text
        // adapterPosition indexes the date list, which the adapter keeps aligned one-to-one with
        // its items.
        itemView.findViewById<TextView>(ViewIds.dateText).text = dateList[adapterPosition]
        // An empty date means the row repeats an earlier timestamp or had none. The date label and
        // text are hidden, and the no-date label is shown instead; a row with a date shows them
        // again, since the holder may have been bound to a row without one.
        val noDate = itemView.findViewById<TextView>(ViewIds.dateText).text == ""
        itemView.findViewById<View>(ViewIds.dateLabel).isGone = noDate
        itemView.findViewById<View>(ViewIds.noDateLabel).isVisible = noDate
        itemView.findViewById<TextView>(ViewIds.dateText).isGone = noDate

        // Listeners are set again on every bind, so the lambdas capture this bind's entry rather
        // than one from an earlier bind.
        itemView.setOnClickListener {
            handleItemClick(obj, it)
        }
        itemView.findViewById<ImageView>(ViewIds.ivShare).setOnClickListener {
            handleShareClick(obj, it)
        }
    }

    private fun handleItemClick(
        obj: WordEntity,
        view: View
    ) {
        onClickListener(obj)
    }

    private fun handleShareClick(
        obj: WordEntity,
        view: View
    ) {
        val btn = itemView.findViewById<ImageView>(ViewIds.ivShare)
        // The popup is anchored to the separate anchor view rather than the share button; the
        // button is passed only to supply the context.
        val anchor = itemView.findViewById<View>(ViewIds.anchor)
        showPopupMenu(obj, btn, anchor, obj.favorite)
    }

    private fun showPopupMenu(
        obj: WordEntity,
        view: View,
        anchor: View,
        isFavorite: Boolean
    ) {
        // Create a MenuBuilder from the history popup menu
        val popup = MenuBuilder(view.context)
        val inflater: MenuInflater = MenuInflater(view.context)
        inflater.inflate(R.menu.history_popup_menu, popup)

        val menuHelper = MenuPopupHelper(view.context, popup, anchor)
        // Makes the popup draw each item's icon beside its title.
        menuHelper.setForceShowIcon(true)

        // The favorite item's icon reflects the flag when the menu opens: filled when favorite,
        // outlined when not.
        popup.findItem(R.id.action_favorites).icon =
            ContextCompat.getDrawable(
                view.context,
                if (isFavorite) R.drawable.ic_favorite_24dp else R.drawable.ic_favorite_border_24dp
            )

        popup.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(
                menu: MenuBuilder,
                item: MenuItem
            ): Boolean {
                // Any id not listed returns false, so the selection is reported as not handled and
                // no callback runs.
                val listener = when (item.itemId) {
                    R.id.action_play -> onPlayClickListener
                    R.id.action_copy -> onCopyClickListener
                    R.id.action_favorites -> onFavoriteClickListener
                    R.id.action_remove -> onDeleteClickListener
                    R.id.action_share -> onShareClickListener
                    else -> return false
                }
                listener(obj)
                return true
            }

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })

        menuHelper.show()
    }
}
