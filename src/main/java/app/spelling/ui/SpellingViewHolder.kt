/*
 * Shows one spelling item in a row: its word, transcription and description text, a favorite icon,
 * and a mic icon that depends on whether the word was practiced. Clicks on play, mic and the
 * favorite button go to the callbacks passed in by the adapter. A favorite click first flips the
 * item's flag and redraws the icon, so the row updates before the callback runs.
 */
package app.spelling.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralroto.checker.R
import com.ralroto.checker.models.SpellingWrapper

class SpellingViewHolder(
    private val view: View,
    private val onPlayClickListener: (SpellingWrapper) -> Unit,
    private val onMicClickListener: (SpellingWrapper) -> Unit,
    private val onFavClickListener: (SpellingWrapper) -> Unit
) : RecyclerView.ViewHolder(view) {

    private fun onPlayClick(item: SpellingWrapper, view: View) {
        onPlayClickListener.invoke(item)
    }

    private fun onMicClick(item: SpellingWrapper, view: View) {
        onMicClickListener.invoke(item)
    }

    private fun onFavClick(item: SpellingWrapper, view: View) {
        // This changes the same item object the adapter's list holds, so the new favorite state
        // survives a later rebind of this position.
        item.inFavorite = !item.inFavorite
        updateFavoriteIcon(item)
        onFavClickListener.invoke(item)
    }

    private fun updateFavoriteIcon(item: SpellingWrapper) {
        if (item.inFavorite) {
            itemView.findViewById<ImageView>(R.id.btMenu).setImageDrawable(
                    ContextCompat.getDrawable(itemView.findViewById<ImageView>(R.id.btMenu).context, R.drawable.ic_favorite_24dp)
            )
        } else {
            itemView.findViewById<ImageView>(R.id.btMenu).setImageDrawable(
                    ContextCompat.getDrawable(itemView.findViewById<ImageView>(R.id.btMenu).context, R.drawable.ic_text_fav)
            )
        }
    }

    /**
     * Listeners are set again on every bind because a recycled holder shows a different item, and
     * each lambda captures the current one.
     */
    fun bind(item: SpellingWrapper) {
        itemView.findViewById<TextView>(R.id.tvWordText).text = item.spelling.text
        itemView.findViewById<TextView>(R.id.tvTranslationText).text = item.spelling.transcription
        itemView.findViewById<TextView>(R.id.tvDescriptionText).text = item.spelling.description

        updateFavoriteIcon(item)
        // Practiced words show a done icon and can no longer be recorded
        if (item.practiced) {
            itemView.findViewById<ImageView>(R.id.ivMic).setImageDrawable(
                ContextCompat.getDrawable(itemView.findViewById<ImageView>(R.id.btMenu).context, R.drawable.ic_spelling_done)
            )
        } else {
            itemView.findViewById<ImageView>(R.id.ivMic).setImageDrawable(
                ContextCompat.getDrawable(itemView.findViewById<ImageView>(R.id.btMenu).context, R.drawable.ic_spelling_mic)
            )
        }
        // A disabled view ignores taps, so from the row the mic callback is reached only for words
        // that are not yet practiced.
        itemView.findViewById<ImageView>(R.id.ivMic).isEnabled = !item.practiced
        itemView.findViewById<ImageView>(R.id.ivPlay).setOnClickListener { onPlayClick(item, it) }
        itemView.findViewById<ImageView>(R.id.ivMic).setOnClickListener { onMicClick(item, it) }
        itemView.findViewById<ImageView>(R.id.btMenu).setOnClickListener { onFavClick(item, it) }
    }
}
