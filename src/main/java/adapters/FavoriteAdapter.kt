/*
 * Binds favourite words into the rows of a ListAdapter and passes each row action, together with
 * that row's word, to one of four callbacks. Lists given through submitList are compared with
 * DIFF, so only rows whose word changed are rebound. The row's menu button opens a popup whose
 * copy and share items reach onCopied and onShared.
 */
package adapters

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.databinding.ItemFavoriteBinding
import entities.FavoriteWord

/**
 * The favourites list: a row tap, the heart (remove) and the menu's copy and share each hand the
 * row's word to their callback.
 */
class FavoriteAdapter(
    private val onClicked: (FavoriteWord) -> Unit,
    private val onCopied: (FavoriteWord) -> Unit,
    private val onShared: (FavoriteWord) -> Unit,
    private val onRemoved: (FavoriteWord) -> Unit,
) : ListAdapter<FavoriteWord, FavoriteAdapter.FavoriteViewHolder>(DIFF) {

    inner class FavoriteViewHolder(private val binding: ItemFavoriteBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(word: FavoriteWord) {
            binding.tvWord.text = word.text
            binding.tvTranscription.text = word.transcription
            binding.tvDescription.text = word.description
            binding.root.setOnClickListener { onClicked(word) }
            binding.btFavorite.setOnClickListener { onRemoved(word) }
            binding.btMenu.setOnClickListener {
                // The popup is anchored to binding.anchor rather than to the tapped button, and a
                // new popup is built on every tap.
                val popup = PopupMenu(it.context, binding.anchor)
                popup.inflate(R.menu.favorite_popup_menu)
                popup.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.action_copy -> onCopied(word)
                        R.id.action_share -> onShared(word)
                    }
                    // Returning true marks the click as handled for every item, including ids
                    // other than copy and share, which then do nothing.
                    true
                }
                popup.show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FavoriteViewHolder(ItemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) = holder.bind(getItem(position))

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<FavoriteWord>() {
            // A row is identified by its text and source together: the same text from two sources
            // gives two rows, while a changed description alone keeps the row and rebinds it in
            // place.
            override fun areItemsTheSame(old: FavoriteWord, new: FavoriteWord) = old.text == new.text && old.source == new.source
            // Content equality uses FavoriteWord's equals, so any field that equals compares
            // triggers a rebind when it changes.
            override fun areContentsTheSame(old: FavoriteWord, new: FavoriteWord) = old == new
        }
    }
}
